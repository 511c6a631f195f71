package local.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.rules.ExternalResource;

/** Runs the local backend around each test of the class that holds this rule. */
public class LocalBackendRule extends ExternalResource {

    private LocalBackend backend;

    @Override
    protected void before() throws Exception {
        backend = LocalBackend.start(Integer.getInteger(LocalBackend.PORT_PROPERTY, LocalBackend.DEFAULT_PORT));
    }

    @Override
    protected void after() {
        // the app's work still running ends with its test, as with its process: requests in flight, RxJava's timers
        com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
        io.reactivex.schedulers.Schedulers.shutdown();
        backend.stop();
    }

    public String baseUrl() {
        return backend.baseUrl();
    }

    public String sentCode(String phone) {
        return backend.sentCode(phone);
    }

    public java.util.List<String> reportContents() {
        return backend.reportContents();
    }

    public void approveAnchor(String userId) {
        backend.approveAnchor(userId);
    }

    public void publishVersion(String code, String name, String content) {
        backend.publishVersion(code, name, content);
    }

    /** Posts a form (key, value, key, value...) to the backend as another client would, and answers its envelope. */
    public JsonObject post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(baseUrl() + path).post(form.build()).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
