/*
 * Parses each success body into a ZSGameResponseResult, so subclasses implement a typed success
 * overload instead of handling raw text.
 */
package com.selrenix.zssuper.protocol;

import org.json.JSONException;
import org.json.JSONObject;

abstract class ZSGameHttpResponseJsonInterface implements ZSGameHttpResponseInterface {

    @Override
    public void onResponseSuccess(int taskKey, String body) {
        ZSGameResponseResult result;
        try {
            // A body that is not a JSON object goes to onException instead, and the typed overload
            // is skipped.
            result = new ZSGameResponseResult(new JSONObject(body));
        } catch (JSONException e) {
            onException(taskKey, e);
            return;
        }
        onResponseSuccess(taskKey, result);
    }

    abstract void onResponseSuccess(int taskKey, ZSGameResponseResult responseResult);
}
