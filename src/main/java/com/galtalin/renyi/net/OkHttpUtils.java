/*
 * Sends GET and POST requests through one shared OkHttpClient and hands each asynchronous reply to
 * a JsonCallback; both paths build their request through request, which can swap the host.
 */
package com.galtalin.renyi.net;

import com.galtalin.renyi.net.callback.JsonCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpUtils {
    private static final OkHttpClient client = new OkHttpClient();

    public static void getStringDataForGet(String url, JsonCallback callback) {
        client.newCall(request(url).build()).enqueue(callback);
    }

    public static void getStringDataForPost(String url, RequestBody body, JsonCallback callback) {
        client.newCall(request(url).post(body).build()).enqueue(callback);
    }

    // The school.server property, where set, takes the server's place.
    private static Request.Builder request(String url) {
        String server = System.getProperty("school.server");
        // Only that exact host prefix is replaced, so a URL on any other host passes through
        // unchanged.
        return new Request.Builder().url(server == null ? url : url.replace("https://www.school-app.example", server));
    }
}
