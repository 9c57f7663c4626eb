/*
 * Stores the Application when it is created, so static helpers such as SharedPreUtils can get a
 * Context.
 */
package org.dalvevel.oifufmmbtaskman;

import android.app.Application;
import android.content.Context;

/**
 * <p>应用入口，为工具类提供全局Context
 */
public class App extends Application {

    private static App sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static Context getContext() {
        // Null until onCreate has run.
        return sInstance;
    }
}
