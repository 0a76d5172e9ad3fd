/*
 * Stand-in for Android-PickerView's listener (the library is served by no registry here): told
 * the index of the chosen option as options1.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
