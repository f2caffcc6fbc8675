// Stand-in for the old VK Android SDK (com.vk.sdk.VKUIHelper), which no registry serves: tracks the
// activity on top, for the SDK's dialogs.
package com.vk.sdk;

import android.app.Activity;
import android.content.Intent;

public class VKUIHelper {
    private static Activity topActivity;

    public static Activity getTopActivity() {
        return topActivity;
    }

    public static void onResume(Activity activity) {
        topActivity = activity;
    }

    public static void onDestroy(Activity activity) {
        if (topActivity == activity) topActivity = null;
    }

    /** No sign-in activity is started here, so there is no result to take. */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
