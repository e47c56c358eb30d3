// Stand-in for the Facebook SDK (not served): the answer to a Graph request.
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {
    private final JSONObject jsonObject;
    private final String error;

    public GraphResponse(JSONObject jsonObject, String error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    /** The answer's JSON, or null when the request failed. */
    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public String getErrorMessage() {
        return error;
    }

    @Override
    public String toString() {
        return "{Response: json: " + jsonObject + ", error: " + error + "}";
    }
}
