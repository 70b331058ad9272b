// Stand-in for the GP SDK.
package com.flamingo.sdk.access;

public interface Callback {
    void onCallBack(IGPApi ret);
}
