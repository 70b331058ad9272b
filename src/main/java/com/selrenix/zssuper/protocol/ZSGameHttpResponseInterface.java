/*
 * Callbacks for one request's life, each tagged with the key of the task that raised it.
 */
package com.selrenix.zssuper.protocol;

interface ZSGameHttpResponseInterface {
    void onSendRequest(int taskKey);

    void onResponseSuccess(int taskKey, String body);

    void onCancel(int taskKey);

    void onException(int taskKey, Exception ex);
}
