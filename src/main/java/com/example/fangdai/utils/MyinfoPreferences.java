/*
 * Gives lazy, process-wide access to the private "myinfo" SharedPreferences file. Both get and
 * edit create the one instance on their first call and then reuse it.
 */
package com.example.fangdai.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.fangdai.bao.App;

public class MyinfoPreferences {
    private static final String NAME = "myinfo";
    private SharedPreferences mPref;
    /**
     * The field is volatile so that double-checked locking in get and edit never hands out a
     * partly built instance.
     */
    private static volatile MyinfoPreferences mInstance;
    public static final String id = "ID";

    public static SharedPreferences get() {
        if (mInstance == null) {
            synchronized (MyinfoPreferences.class) {
                if (mInstance == null) {
                    mInstance = new MyinfoPreferences();
                }
            }
        }
        return mInstance.mPref;
    }

    public static SharedPreferences.Editor edit() {
        if (mInstance == null) {
            synchronized (MyinfoPreferences.class) {
                if (mInstance == null) {
                    mInstance = new MyinfoPreferences();
                }
            }
        }
        // Each call returns a new Editor, and its changes are saved only after apply or commit.
        return mInstance.mPref.edit();
    }

    private MyinfoPreferences() {
        // App.getContext() must already return a usable context when get or edit is first called.
        mPref = App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
