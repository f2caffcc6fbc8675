// Stand-in for the old VK Android SDK (com.vk.sdk.api.VKResponse), which no registry serves.
package com.vk.sdk.api;

import org.json.JSONObject;

public class VKResponse {
    public VKRequest request;
    /** The whole parsed answer, with its "response" member. */
    public JSONObject json;
}
