package local.backend;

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
}
