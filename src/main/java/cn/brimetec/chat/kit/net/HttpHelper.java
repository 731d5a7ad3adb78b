package cn.brimetec.chat.kit.net;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.brimetec.chat.kit.R;
import cn.wildfirechat.remote.GeneralCallback2;

/**
 * Posts JSON to the app server. Its address is the setting "backend.url" (a system property), else the
 * string resource backend_url.
 */
public class HttpHelper {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static String baseUrl() {
        String url = System.getProperty("backend.url");
        return url != null ? url : Utils.getApp().getString(R.string.backend_url);
    }

    /**
     * Blocks the calling thread and returns the answer's body; an HTTP error status throws.
     */
    public static String postSync(String path, Object body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(GsonUtils.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        if (status != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + status);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8.name());
        }
    }

    /**
     * Posts off the main thread and answers on it: the body on success, -1 when the server can't be reached.
     */
    public static void post(String path, Object body, GeneralCallback2 callback) {
        EXECUTOR.execute(() -> {
            try {
                String value = postSync(path, body);
                MAIN.post(() -> callback.onSuccess(value));
            } catch (IOException e) {
                MAIN.post(() -> callback.onFail(-1));
            }
        });
    }
}
