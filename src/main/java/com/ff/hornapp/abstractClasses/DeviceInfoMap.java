/*
 * Payload saved through UserDevice: "device_id" holds the registration id, or an empty string when
 * registration was skipped, and "device_type" is always "android".
 */
package com.ff.hornapp.abstractClasses;

import java.util.HashMap;

final class DeviceInfoMap extends HashMap{
    final PushRegistrationActivity activity;
    final String deviceId;

    DeviceInfoMap(final PushRegistrationActivity activity, final String deviceId){
        this.activity = activity;
        this.deviceId = deviceId;

        put("device_id", deviceId);
        put("device_type", "android");
    }
}
