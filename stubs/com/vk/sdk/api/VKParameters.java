// Stand-in for the old VK Android SDK (com.vk.sdk.api.VKParameters), which no registry serves.
package com.vk.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class VKParameters extends HashMap<String, Object> {
    public VKParameters() {
    }

    public VKParameters(Map<String, ?> from) {
        super(from);
    }

    /** Parameters from name, value pairs. */
    public static VKParameters from(Object... args) {
        VKParameters result = new VKParameters();
        for (int i = 0; i + 1 < args.length; i += 2) result.put(String.valueOf(args[i]), args[i + 1]);
        return result;
    }
}
