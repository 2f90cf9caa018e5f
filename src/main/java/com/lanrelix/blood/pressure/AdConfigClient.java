/*
 * Fetches a JSON object over HTTP with a new OkHttp client on each call and returns it. When the
 * request or the parse fails, it logs the message and returns null.
 */
package com.lanrelix.blood.pressure;

import android.util.Log;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigClient {

    /**
     * Keeps the latest response. A call that throws in execute leaves the previous one in place; a
     * call that fails only in parsing still overwrites it.
     */
    static private Response lastResponse;

    // Returns null when the request or the JSON parsing fails
    public static JSONObject fetchAdConfig() {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url("http://adserver.example/advertise/api.php")
                .build();
        JSONObject json = null;
        try {
            lastResponse = client.newCall(request).execute();
            json = new JSONObject(lastResponse.body().string());
        } catch (IOException|JSONException e) {
            Log.e("TAG", "" + e.getLocalizedMessage());
        }
        return json;
    }
}
