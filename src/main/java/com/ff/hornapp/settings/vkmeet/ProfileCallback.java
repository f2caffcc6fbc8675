/*
 * Receives the parsed profile object once the profile request completes.
 */
package com.ff.hornapp.settings.vkmeet;

import org.json.JSONObject;

interface ProfileCallback
{
    void onProfileReceived(JSONObject profile);
}
