package com.xy.xylibrary.presenter;

import android.content.Context;

import com.google.gson.JsonObject;

public class DotRequest {
    private static final DotRequest dotRequest = new DotRequest();

    public static DotRequest getDotRequest() {
        return dotRequest;
    }

    /**
     * Reports that the named page or entry was used.
     */
    public void getActivity(Context context, String name) {
        // No callback is passed, so the backend's reply and any error are dropped.
        HttpRequest.get(context, "dot", JsonObject.class, null, "name", name);
    }
}
