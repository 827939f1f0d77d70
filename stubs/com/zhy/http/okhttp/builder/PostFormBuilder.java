/*
 * Stand-in for okhttputils (com.zhy) PostFormBuilder: collects the url, headers and form params
 * of a POST request; build turns them into a RequestCall.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PostFormBuilder {

    private String url;
    private final List<String[]> headers = new ArrayList<>();
    private Map<String, String> params;

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder addHeader(String name, String value) {
        headers.add(new String[]{name, value});
        return this;
    }

    public PostFormBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(url, headers, params);
    }
}
