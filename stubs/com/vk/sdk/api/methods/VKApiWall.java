// Stand-in for the old VK Android SDK (com.vk.sdk.api.methods.VKApiWall), which no registry serves.
package com.vk.sdk.api.methods;

import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;

public class VKApiWall {
    public VKRequest post(VKParameters params) {
        return new VKRequest("wall.post", params);
    }
}
