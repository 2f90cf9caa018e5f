// Stand-in for the StartApp SDK's JsonParser: reads JSON into a class with Gson.
package com.startapp.android.publish.common.commonUtils;

import com.google.gson.Gson;

public class JsonParser {

    public static <T> T parse(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
