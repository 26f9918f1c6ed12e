package com.renridex.demo.util;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for code that has no Activity at hand.
 */
public class MyApp extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getAppContext() {
        return context;
    }
}
