package com.cyveto.util;

import android.app.Application;

/**
 * The application: keeps itself in instance for code that has no Context at hand.
 */
public class ApplicationEx extends Application {
    public static ApplicationEx instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
