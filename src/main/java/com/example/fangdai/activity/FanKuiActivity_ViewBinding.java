/*
 * Wires FanKuiActivity's annotated fields to views found under a root view and routes btn_insert
 * clicks to its onViewClicked; unbind later clears those fields and the listener, and may run only
 * once.
 */
package com.example.fangdai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.fangdai.R;

public class FanKuiActivity_ViewBinding implements Unbinder {
    private FanKuiActivity target;
    private View view2131230776;

    @UiThread
    public FanKuiActivity_ViewBinding(FanKuiActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FanKuiActivity_ViewBinding(final FanKuiActivity target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.hertmsg = Utils.findRequiredViewAsType(source, R.id.hertmsg, "field 'hertmsg'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_insert, "field 'btnInsert' and method 'onViewClicked'");
        target.btnInsert = Utils.castView(view, R.id.btn_insert, "field 'btnInsert'", TextView.class);
        // Kept so unbind can detach the click listener from this exact view.
        this.view2131230776 = view;
        // Debouncing listener, so near-simultaneous repeat taps do not each call onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FanKuiActivity target = this.target;
        // target is nulled on the first unbind, so a second call lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.title = null;
        target.toolbar = null;
        target.hertmsg = null;
        target.btnInsert = null;
        this.view2131230776.setOnClickListener(null);
        this.view2131230776 = null;
    }
}
