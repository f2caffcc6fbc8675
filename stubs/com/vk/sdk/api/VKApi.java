// Stand-in for the old VK Android SDK (com.vk.sdk.api.VKApi), which no registry serves.
package com.vk.sdk.api;

import com.vk.sdk.api.methods.VKApiWall;

public class VKApi {
    public static VKApiWall wall() {
        return new VKApiWall();
    }
}
