// Stand-in for the old VK Android SDK (com.vk.sdk.VKSdk), which no registry serves: the sign-in
// service is not reached; authorize issues a locally made token and reports it to the listener.
package com.vk.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class VKSdk {
    private static VKSdkListener listener;
    private static String appId;
    private static VKAccessToken accessToken;

    public static void initialize(VKSdkListener sdkListener, String applicationId, VKAccessToken token) {
        listener = sdkListener;
        appId = applicationId;
        accessToken = token;
    }

    public static VKAccessToken getAccessToken() {
        return accessToken;
    }

    /** Grants the scopes at once: the new token reaches the listener on the main thread. */
    public static void authorize(String... scopes) {
        accessToken = new VKAccessToken(UUID.randomUUID().toString(), "0");
        if (listener != null) new Handler(Looper.getMainLooper()).post(new NewTokenRunnable(listener, accessToken));
    }

    private static final class NewTokenRunnable implements Runnable {
        final VKSdkListener listener;
        final VKAccessToken token;

        NewTokenRunnable(VKSdkListener listener, VKAccessToken token) {
            this.listener = listener;
            this.token = token;
        }

        @Override
        public void run() {
            listener.onReceiveNewToken(token);
        }
    }
}
