// Stand-in for Google Play services (com.google.android.gms.common.api.Api), which no registry
// serves: names an API that a GoogleApiClient is built with.
package com.google.android.gms.common.api;

public final class Api {
    public final String name;

    public Api(String name) {
        this.name = name;
    }
}
