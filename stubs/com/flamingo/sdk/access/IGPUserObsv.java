// Stand-in for the GP SDK.
package com.flamingo.sdk.access;

public interface IGPUserObsv {
    void onFinish(GPUserResult userResult);
}
