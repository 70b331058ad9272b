/*
 * Thin wrapper that sends warnings to Android's Log under the caller's tag.
 */
package com.selrenix.zssuper.protocol.utils;

import android.util.Log;

public class ZSLog {
    public static void w(String pTag, String pMsg) {
        Log.w(pTag, pMsg);
    }
}
