/*
 * Shows the loan report passed in the "str" extra as labelled lines, pairing each CRLF-separated
 * value by position with the result_labels string array; the toolbar's back arrow finishes the
 * screen.
 */
package com.example.fangdai.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.example.fangdai.R;

/**
 * Result screen: shows each line of Loan's report, extra "str", beside its label.
 */
public class ResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String[] labels = getResources().getStringArray(R.array.result_labels);
        String[] values = getIntent().getStringExtra("str").split("\r\n");
        StringBuilder text = new StringBuilder();
        // The loop stops at the shorter array, so surplus report values or surplus labels are
        // dropped instead of indexing past the end.
        for (int i = 0; i < values.length && i < labels.length; i++) {
            text.append(labels[i]).append("：").append(values[i]).append("\n");
        }
        ((TextView) findViewById(R.id.result)).setText(text);
    }
}
