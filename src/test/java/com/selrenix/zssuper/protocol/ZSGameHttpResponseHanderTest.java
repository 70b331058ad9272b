/*
 * Checks that callbacks raised on a worker thread through the handler's task interface are queued
 * to the main looper. They must arrive there in their original order, with success bodies parsed
 * and bad JSON turned into an exception callback.
 */
package com.selrenix.zssuper.protocol;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZSGameHttpResponseHanderTest {
    private final List<String> mCalls = new ArrayList<>();

    /**
     * Anonymous subclass whose four async callbacks each record one line, so the order of delivery
     * can be compared.
     */
    private final ZSGameHttpResponseHander mHandler = new ZSGameHttpResponseHander() {
        @Override
        public void onAsyncSendRequest(int requestId) {
            record("send " + requestId);
        }

        @Override
        public void onAsyncResponseSuccess(int requestId, ZSGameResponseResult result) {
            record("success " + requestId + " " + result.getCode() + " " + result.getMsg() + " " + result.getData());
        }

        @Override
        public void onAsyncCancel(int requestId) {
            record("cancel " + requestId);
        }

        @Override
        public void onAsyncException(int requestId, Exception exception) {
            record("exception " + requestId + " " + exception.getClass().getSimpleName());
        }
    };

    private void record(String call) {
        // Fails the test if any callback runs off the main thread.
        assertSame(Looper.getMainLooper(), Looper.myLooper());
        mCalls.add(call);
    }

    @Test
    public void taskCallbacksFromAnotherThreadArriveOnTheMainThread() throws InterruptedException {
        // The interface a request task calls; the test calls it from another thread.
        final ZSGameHttpResponseInterface task = mHandler.getHttpResponseInterface();
        Thread worker = new Thread(() -> {
            task.onSendRequest(7);
            // data is an object, so getData yields its JSON text, {"uid":1}.
            task.onResponseSuccess(7, "{\"code\":2,\"msg\":\"ok\",\"data\":{\"uid\":1}}");
            task.onCancel(8);
            // Not JSON, so this is expected to arrive as an exception callback with JSONException.
            task.onResponseSuccess(9, "not json");
            task.onException(10, new IOException());
        });
        worker.start();
        worker.join();
        // Nothing is delivered yet: the worker only posts, and Robolectric's paused main looper
        // has not run.
        assertTrue(mCalls.isEmpty());
        // Runs the posted messages in order on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("send 7", "success 7 2 ok {\"uid\":1}", "cancel 8", "exception 9 JSONException",
                "exception 10 IOException"), mCalls);
    }
}
