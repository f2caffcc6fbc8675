/*
 * Request parameters map holding only the given uuid under "uuid".
 */
package com.ff.hornapp;

import java.util.HashMap;

final class UuidParams extends HashMap {

    final String uuid;

    UuidParams(String uuid) {
        this.uuid = uuid;
        put("uuid", this.uuid);
    }

}
