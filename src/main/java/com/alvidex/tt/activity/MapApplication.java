/*
 * Application subclass whose onCreate only runs the default initialisation.
 */
package com.alvidex.tt.activity;

import android.app.Application;

public class MapApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }

}
