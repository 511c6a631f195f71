/*
 * Downloads one URL to a local file path with a new Retrofit client and reports the outcome to a
 * DownloadCallback. The URL is split into its root, used as the base URL, and the full URL, used
 * as the request target. The body is streamed and copied to disk inside the response callback, and
 * every failure is reported with code 1001.
 */
package com.hn.library.control;

import android.text.TextUtils;

import com.hn.library.R;
import com.hn.library.utils.ViewUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.SkipCallbackExecutor;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class FileDownloader {
    public static void download(final String url, final String path, final DownloadCallback callback) {
        String baseUrl = "";
        String filePath = "";
        if (!TextUtils.isEmpty(url)) {
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl != null) {
                baseUrl = httpUrl.resolve("/").toString();
                filePath = httpUrl.toString();
            }
        }

        if (TextUtils.isEmpty(baseUrl)) {
            if (callback != null)
                callback.onFailure2(1001, ViewUtils.getStringById(R.string.the_file_not_exite));
            return;
        }

        // A fresh OkHttpClient and Retrofit instance are built for every call, so no state is kept
        // between downloads.
        Retrofit.Builder builder = new Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).baseUrl(baseUrl)
                .client(new OkHttpClient.Builder().build());

        DownloadService downloadService = builder.build().create(DownloadService.class);

        // Passing the full absolute URL through @Url makes Retrofit request it as is, ignoring the
        // base URL's path.
        Call<ResponseBody> call = downloadService.getFile(filePath);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Only exactly 200 counts as success; any other code, including other 2xx
                    // codes, is reported as a missing file.
                    if (200 != response.code()) {
                        if (callback != null)
                            callback.onFailure2(1001, ViewUtils.getStringById(R.string.the_file_not_exite));
                        return;
                    }
                    InputStream is = response.body().byteStream();
                    File file = new File(path);

                    FileOutputStream fos = new FileOutputStream(file);
                    BufferedInputStream bis = new BufferedInputStream(is);
                    // Copies in 1 KB chunks and flushes after each write; FileOutputStream
                    // replaces any existing file at path.
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = bis.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        fos.flush();
                    }
                    fos.close();
                    bis.close();
                    is.close();
                    if (callback != null)
                        callback.onDownloaded(url, path);

                } catch (Exception e) {
                    if (callback != null)
                        callback.onFailure2(1001, e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (callback != null)
                    callback.onFailure2(1001, t.getMessage());
            }
        });
    }

    public interface DownloadCallback {
        void onDownloaded(String url, String filePath);

        void onFailure2(int code, String msg);
    }

    public interface DownloadService {
        @GET
        @Streaming
        @SkipCallbackExecutor
        Call<ResponseBody> getFile(@Url String fileUrl);
    }
}
