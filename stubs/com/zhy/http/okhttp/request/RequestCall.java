/*
 * Stand-in for okhttputils (com.zhy) RequestCall: execute posts the headers and a form body of the
 * params to the url on OkHttpUtils' client. parseNetworkResponse runs on OkHttp's thread;
 * onResponse or onError then run on the main thread. A reply outside 2xx is an error.
 */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Unlike okhttputils, execute never calls onBefore, onAfter or inProgress; it reports only through
 * parseNetworkResponse, onResponse and onError. It always passes id 0, where the library passes
 * the id set on the request builder.
 */
public class RequestCall {

    private final String url;
    private final List<String[]> headers;
    private final Map<String, String> params;

    public RequestCall(String url, List<String[]> headers, Map<String, String> params) {
        this.url = url;
        this.headers = headers;
        this.params = params;
    }

    public <T> void execute(Callback<T> callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
        }
        Request.Builder request = new Request.Builder().url(url);
        for (String[] header : headers) {
            request.addHeader(header[0], header[1]);
        }
        request.post(form.build());

        Handler mainHandler = new Handler(Looper.getMainLooper());
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("request failed, response code is " + r.code());
                    }
                    T result = callback.parseNetworkResponse(r, 0);
                    mainHandler.post(() -> callback.onResponse(result, 0));
                } catch (Exception e) {
                    mainHandler.post(() -> callback.onError(call, e, 0));
                }
            }
        });
    }
}
