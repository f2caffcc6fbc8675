// Stand-in for the old VK Android SDK (com.vk.sdk.api.VKRequest), which no registry serves: one
// HTTP GET of <base><method>?<parameters>, where the base is the system property hornapp.vk.api
// (default https://api.vk.com/method/); the JSON answer reaches the listener on the main thread.
package com.vk.sdk.api;

import android.os.Handler;
import android.os.Looper;

import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKSdk;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

public class VKRequest {
    public final String methodName;
    private final VKParameters parameters;

    public VKRequest(String method) {
        this(method, null);
    }

    public VKRequest(String method, VKParameters parameters) {
        this.methodName = method;
        this.parameters = parameters == null ? new VKParameters() : parameters;
    }

    public void executeWithListener(VKRequestListener listener) {
        new Thread(new ExecuteRunnable(this, listener)).start();
    }

    String url() throws Exception {
        StringBuilder url = new StringBuilder(System.getProperty("hornapp.vk.api", "https://api.vk.com/method/"));
        url.append(methodName).append("?v=5.21");
        VKAccessToken token = VKSdk.getAccessToken();
        if (token != null && !parameters.containsKey("access_token")) url.append("&access_token=").append(URLEncoder.encode(token.accessToken, "UTF-8"));
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            url.append('&').append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        return url.toString();
    }

    /** Answers of a request; each method does nothing unless overridden. */
    public static abstract class VKRequestListener {
        public void onComplete(VKResponse response) {
        }

        public void attemptFailed(VKRequest request, int attemptNumber, int totalAttempts) {
        }

        public void onError(VKError error) {
        }
    }

    /** Fetches and parses the answer off the main thread. */
    private static final class ExecuteRunnable implements Runnable {
        final VKRequest request;
        final VKRequestListener listener;

        ExecuteRunnable(VKRequest request, VKRequestListener listener) {
            this.request = request;
            this.listener = listener;
        }

        @Override
        public void run() {
            Object result;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url()).openConnection();
                InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                connection.disconnect();
                JSONObject json = new JSONObject(body.toString("UTF-8"));
                JSONObject error = json.optJSONObject("error");
                if (error != null) {
                    // The server's error code and message are passed on as they are, with no
                    // captcha handling. The VK SDK sends a captcha error to the VKSdkListener
                    // instead.
                    result = new VKError(error.optInt("error_code"), error.optString("error_msg"));
                } else {
                    VKResponse response = new VKResponse();
                    response.request = request;
                    response.json = json;
                    result = response;
                }
            } catch (Exception e) {
                result = e;
            }
            if (listener != null) new Handler(Looper.getMainLooper()).post(new DeliverRunnable(request, listener, result));
        }
    }

    /** Hands the answer, the API error or the failure to the listener. */
    private static final class DeliverRunnable implements Runnable {
        final VKRequest request;
        final VKRequestListener listener;
        final Object result;

        DeliverRunnable(VKRequest request, VKRequestListener listener, Object result) {
            this.request = request;
            this.listener = listener;
            this.result = result;
        }

        @Override
        public void run() {
            if (result instanceof VKResponse) {
                listener.onComplete((VKResponse) result);
            } else if (result instanceof VKError) {
                listener.onError((VKError) result);
            } else {
                listener.attemptFailed(request, 1, 1);
                listener.onError(new VKError(-105, String.valueOf(result)));
            }
        }
    }
}
