/*
 * Provides a fragment that shows the fragment_two layout as its entire view, with no further
 * setup.
 */
package com.example.fangdai.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.fangdai.R;

public class FragmentTwo extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // False is required here because the fragment manager attaches the returned view to its
        // container after onCreateView returns.
        return inflater.inflate(R.layout.fragment_two, container, false);
    }
}
