// Stand-in for the old VK Android SDK (com.vk.sdk.VKCaptchaDialog), which no registry serves: shows
// the error's message on the top activity instead of a captcha image.
package com.vk.sdk;

import android.app.Activity;
import android.app.AlertDialog;

import com.vk.sdk.api.VKError;

public class VKCaptchaDialog {
    private final VKError captchaError;

    public VKCaptchaDialog(VKError captchaError) {
        this.captchaError = captchaError;
    }

    public void show() {
        Activity activity = VKUIHelper.getTopActivity();
        if (activity != null) new AlertDialog.Builder(activity).setMessage(captchaError.errorMessage).show();
    }
}
