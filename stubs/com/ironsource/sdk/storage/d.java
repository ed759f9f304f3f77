// Stand-in for the IronSource SDK, which cannot be had here: only the members this project calls.
package com.ironsource.sdk.storage;

import org.json.JSONObject;

public class d {
    private JSONObject json = new JSONObject();

    public JSONObject a() {
        return json;
    }

    public void b(JSONObject json) {
        this.json = json;
    }
}
