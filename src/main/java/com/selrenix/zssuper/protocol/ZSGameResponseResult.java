/*
 * Holds the code, msg and data fields read from one response object.
 */
package com.selrenix.zssuper.protocol;

import org.json.JSONObject;

public class ZSGameResponseResult {
    private int code;
    private String msg;
    private String data;

    /**
     * optInt and optString do not throw: a missing code gives 0, a missing msg or data gives an
     * empty string, and an object in data is kept as its JSON text, e.g. {"uid":1}.
     */
    ZSGameResponseResult(JSONObject pJson) {
        code = pJson.optInt("code");
        msg = pJson.optString("msg");
        data = pJson.optString("data");
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
