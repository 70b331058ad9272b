/*
 * Single no-argument call that starts the init step.
 */
package com.selrenix.zssuper.protocol.model.icallback;

public interface IZSInit {
    void onInit();
}
