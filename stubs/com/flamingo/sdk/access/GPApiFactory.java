// Stand-in for the GP SDK.
package com.flamingo.sdk.access;

import android.app.Activity;

public class GPApiFactory {
    private static final IGPApi sApi = new GPApiStandIn();

    public static IGPApi getGPApi() {
        return sApi;
    }

    public static void getGPApiForMarshmellow(Activity activity, Callback callback) {
        callback.onCallBack(sApi);
    }
}
