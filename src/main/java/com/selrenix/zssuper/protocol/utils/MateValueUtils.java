/*
 * Reads one of the app's manifest meta-data entries as text, whatever type it was stored as.
 */
package com.selrenix.zssuper.protocol.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class MateValueUtils {
    public static String getMetaValue(Context pContext, String pKey) {
        Bundle metaData;
        try {
            // Without GET_META_DATA the returned ApplicationInfo carries no metaData bundle.
            metaData = pContext.getPackageManager().getApplicationInfo(pContext.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // An unresolved package gives null, the same as a missing key.
            return null;
        }
        Object value = metaData == null ? null : metaData.get(pKey);
        // String.valueOf turns an int entry such as 1001 into "1001"; a missing bundle or key
        // gives null.
        return value == null ? null : String.valueOf(value);
    }
}
