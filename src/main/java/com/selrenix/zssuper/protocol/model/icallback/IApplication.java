/*
 * Receives the host Application's lifecycle calls, each with that Application; ZSGameApplication
 * forwards them, onAttachBaseContext first.
 */
package com.selrenix.zssuper.protocol.model.icallback;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public interface IApplication {
    void onCreate(Application pApplication);

    void onAttachBaseContext(Context pContext, Application pApplication);

    void onConfigurationChanged(Configuration pNewConfig, Application pApplication);

    void onTerminate(Application pApplication);
}
