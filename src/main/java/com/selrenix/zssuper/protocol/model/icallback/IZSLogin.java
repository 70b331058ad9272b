package com.selrenix.zssuper.protocol.model.icallback;

/**
 * Single no-argument call that starts the login step.
 */
public interface IZSLogin {
    void onLogin();
}
