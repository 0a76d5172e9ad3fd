/*
 * Stand-in for LitePal's LitePalApplication (LitePal is served by no registry here): an
 * Application that keeps its context for the static getContext().
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
