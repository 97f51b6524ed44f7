/*
 * Adapts OkHttp's Callback so subclasses receive the reply body as a string, while failures are
 * only printed.
 */
package com.galtalin.renyi.net.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class JsonCallback implements Callback {
    public abstract void getJsonCallback(String jsonStr);

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Runs on OkHttp's background thread, and string() reads the whole body in one go.
        getJsonCallback(response.body().string());
    }
}
