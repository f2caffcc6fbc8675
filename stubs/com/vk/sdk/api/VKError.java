// Stand-in for the old VK Android SDK (com.vk.sdk.api.VKError), which no registry serves.
package com.vk.sdk.api;

public class VKError {
    public int errorCode;
    public String errorMessage;

    public VKError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
