/*
 * Moves HTTP request lifecycle callbacks onto the main thread. The inner proxy is handed to the
 * request code through getHttpResponseInterface. Each callback it receives is packed into a
 * Message and posted to a Handler on the main looper. handleMessage then unpacks it and calls one
 * of the four abstract methods, so subclass implementations run on the main thread whatever thread
 * reported the event.
 */
package com.selrenix.zssuper.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

abstract class ZSGameHttpResponseHander {
    /**
     * One proxy per handler instance, created with it; its Handler is bound to the main looper as
     * soon as it is constructed.
     */
    private final AsyncQLGameHttpResponseHandlerProxy handlerProxy = new AsyncQLGameHttpResponseHandlerProxy();

    public ZSGameHttpResponseHander() {
    }

    public abstract void onAsyncSendRequest(int requestId);

    public abstract void onAsyncResponseSuccess(int requestId, ZSGameResponseResult responseResult);

    public abstract void onAsyncCancel(int requestId);

    public abstract void onAsyncException(int requestId, Exception exception);

    /**
     * The proxy is returned rather than this object, which forces every callback to pass through
     * the main-thread hop.
     */
    final ZSGameHttpResponseInterface getHttpResponseInterface() {
        return handlerProxy;
    }

    class AsyncQLGameHttpResponseHandlerProxy extends ZSGameHttpResponseJsonInterface implements Handler.Callback {

        /**
         * Message codes. Value 3 is not defined, and any unmatched code goes to the default branch
         * as an exception.
         */
        private static final int ASYNC_MSG_SEND_REQUEST = 0;
        private static final int ASYNC_MSG_RESPONSE_SUCCESS = 1;
        private static final int ASYNC_MSG_CANCEL_SEND = 2;
        private static final int ASYNC_MSG_OTHER_EXCEPTION = 4;

        /**
         * Binding to the main looper is what moves delivery onto the main thread, whichever thread
         * sends the message.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper(), this);

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case ASYNC_MSG_SEND_REQUEST:
                    onAsyncSendRequest(msg.arg1);
                    break;

                case ASYNC_MSG_RESPONSE_SUCCESS:
                    onAsyncResponseSuccess(msg.arg1, (ZSGameResponseResult) msg.obj);
                    break;

                case ASYNC_MSG_CANCEL_SEND:
                    onAsyncCancel(msg.arg1);
                    break;

                case ASYNC_MSG_OTHER_EXCEPTION:
                    onAsyncException(msg.arg1, (Exception) msg.obj);
                    break;

                default:
                    // An unknown message code is reported through onAsyncException instead of
                    // being silently dropped.
                    onAsyncException(msg.arg1, new IllegalArgumentException(
                            "This condition branch is undefined."));
                    break;
            }
            // Returning true marks every message as handled, including the unknown codes.
            return true;
        }

        @Override
        public void onSendRequest(int taskKey) {
            // taskKey is stored in both arg1 and arg2, but handleMessage reads only arg1.
            mHandler.sendMessage(mHandler.obtainMessage(ASYNC_MSG_SEND_REQUEST, taskKey, taskKey));
        }

        @Override
        void onResponseSuccess(int taskKey, ZSGameResponseResult responseResult) {
            // The result travels in msg.obj and is cast back to ZSGameResponseResult in
            // handleMessage.
            mHandler.sendMessage(mHandler.obtainMessage(ASYNC_MSG_RESPONSE_SUCCESS, taskKey, taskKey, responseResult));
        }

        @Override
        public void onCancel(int taskKey) {
            mHandler.sendMessage(mHandler.obtainMessage(ASYNC_MSG_CANCEL_SEND, taskKey, taskKey));
        }

        @Override
        public void onException(int taskKey, Exception ex) {
            // The exception travels in msg.obj and is cast back to Exception before
            // onAsyncException is called.
            mHandler.sendMessage(mHandler.obtainMessage(ASYNC_MSG_OTHER_EXCEPTION, taskKey, taskKey, ex));
        }
    }
}
