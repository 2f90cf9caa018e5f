// Stand-in for the StartApp SDK's NetworkSender: POSTs a metadata request as JSON with OkHttp.
package com.startapp.android.publish.common.network;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.startapp.android.publish.common.metaData.MetaDataRequest;

import java.io.IOException;
import java.util.Map;

public class NetworkSender {

    /**
     * Returns the response body. A failed call or an answer other than 2xx throws. The context
     * and the headers (the metadata load passes null) are not used.
     */
    public static String send(Context context, String url, MetaDataRequest request,
            Map<String, String> headers) throws IOException {
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(request));
        Response response = client.newCall(new Request.Builder().url(url).post(body).build()).execute();
        if (!response.isSuccessful()) {
            response.body().close();
            throw new IOException("HTTP " + response.code() + " from " + url);
        }
        return response.body().string();
    }

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();
}
