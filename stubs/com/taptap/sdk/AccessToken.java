// Stand-in for the TapTap login SDK's access token (see TapLoginHelper).
package com.taptap.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class AccessToken {
    private final String accessToken;
    private final String scope;

    AccessToken(String accessToken, String scope) {
        this.accessToken = accessToken;
        this.scope = scope;
    }

    /**
     * The JSON holds only access_token and scope, while the TapTap SDK's token also carries its
     * kid, token type and MAC fields.
     */
    public String toJsonString() {
        try {
            return new JSONObject().put("access_token", accessToken).put("scope", scope).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
