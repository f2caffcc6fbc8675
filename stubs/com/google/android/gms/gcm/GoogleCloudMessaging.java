// Stand-in for Google Cloud Messaging (com.google.android.gms.gcm.GoogleCloudMessaging), which no
// registry serves: registration ids are made locally; no messages arrive from a server.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {
    private static GoogleCloudMessaging instance;

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) instance = new GoogleCloudMessaging();
        return instance;
    }

    /** A new id for this install, made locally. */
    public String register(String... senderIds) throws IOException {
        // The sender ids are ignored here.
        return UUID.randomUUID().toString();
    }
}
