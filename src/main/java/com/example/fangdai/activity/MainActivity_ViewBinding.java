/*
 * Wires MainActivity's layout to its ButterKnife fields and its click method. The constructor
 * finds each view under source, casts it to the field's type and stores it on the target. The
 * seven clickable views (shangye, gonjijin, etwo, efour, efive, esix, start) are also kept here,
 * and each gets a debouncing listener that forwards to onViewClicked(View). unbind reverses this:
 * it nulls every target field, detaches those listeners and drops the target, so it may run only
 * once.
 */
package com.example.fangdai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.fangdai.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that is how a second unbind is detected.
     */
    private MainActivity target;
    /**
     * Each field keeps a clickable view for unbind. Its digits are the view's id, for example
     * 2131230951 for shangye.
     */
    private View view2131230951;
    /**
     * This field and the five below hold gonjijin, etwo, efour, efive, esix and start, in the
     * order the constructor assigns them; unbind needs them to detach the listeners.
     */
    private View view2131230832;
    private View view2131230814;
    private View view2131230807;
    private View view2131230806;
    private View view2131230812;
    private View view2131230972;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set. MainActivity.onCreate calls ButterKnife.bind(this) after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Clickable views are first found untyped, so the same View can be cast for the field,
        // kept for unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.shangye, "field 'shangye' and method 'onViewClicked'");
        target.shangye = Utils.castView(view, R.id.shangye, "field 'shangye'", TextView.class);
        this.view2131230951 = view;
        // DebouncingOnClickListener filters rapid repeated clicks. doClick passes the view on so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.gonjijin, "field 'gonjijin' and method 'onViewClicked'");
        target.gonjijin = Utils.castView(view2, R.id.gonjijin, "field 'gonjijin'", TextView.class);
        this.view2131230832 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // view1 and view2 stay plain View, with no cast; onViewClicked only toggles their
        // visibility.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", TextView.class);
        target.eone = Utils.findRequiredViewAsType(source, R.id.eone, "field 'eone'", EditText.class);
        target.one1 = Utils.findRequiredViewAsType(source, R.id.one1, "field 'one1'", TextView.class);
        target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.etwo, "field 'etwo' and method 'onViewClicked'");
        target.etwo = Utils.castView(view3, R.id.etwo, "field 'etwo'", TextView.class);
        this.view2131230814 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.two1 = Utils.findRequiredViewAsType(source, R.id.two1, "field 'two1'", ImageView.class);
        target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", TextView.class);
        target.three1 = Utils.findRequiredViewAsType(source, R.id.three1, "field 'three1'", TextView.class);
        target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.efour, "field 'efour' and method 'onViewClicked'");
        target.efour = Utils.castView(view4, R.id.efour, "field 'efour'", TextView.class);
        this.view2131230807 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.four1 = Utils.findRequiredViewAsType(source, R.id.four1, "field 'four1'", ImageView.class);
        target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.efive, "field 'efive' and method 'onViewClicked'");
        target.efive = Utils.castView(view5, R.id.efive, "field 'efive'", TextView.class);
        this.view2131230806 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.five1 = Utils.findRequiredViewAsType(source, R.id.five1, "field 'five1'", ImageView.class);
        target.six = Utils.findRequiredViewAsType(source, R.id.six, "field 'six'", TextView.class);
        View view6 = Utils.findRequiredView(source, R.id.esix, "field 'esix' and method 'onViewClicked'");
        target.esix = Utils.castView(view6, R.id.esix, "field 'esix'", TextView.class);
        this.view2131230812 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.six1 = Utils.findRequiredViewAsType(source, R.id.six1, "field 'six1'", ImageView.class);
        View view7 = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onViewClicked'");
        target.start = Utils.castView(view7, R.id.start, "field 'start'", Button.class);
        this.view2131230972 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ethree has no listener; MainActivity only writes its text and reads it back.
        target.ethree = Utils.findRequiredViewAsType(source, R.id.ethree, "field 'ethree'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared first, so a second call finds null
        // and throws instead of touching a released activity.
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.title = null;
        target.toolbar = null;
        target.shangye = null;
        target.gonjijin = null;
        target.view1 = null;
        target.view2 = null;
        target.one = null;
        target.eone = null;
        target.one1 = null;
        target.two = null;
        target.etwo = null;
        target.two1 = null;
        target.three = null;
        target.three1 = null;
        target.four = null;
        target.efour = null;
        target.four1 = null;
        target.five = null;
        target.efive = null;
        target.five1 = null;
        target.six = null;
        target.esix = null;
        target.six1 = null;
        target.start = null;
        target.ethree = null;
        // Setting the listeners to null releases the anonymous listeners, each of which holds the
        // target.
        this.view2131230951.setOnClickListener(null);
        this.view2131230951 = null;
        this.view2131230832.setOnClickListener(null);
        this.view2131230832 = null;
        this.view2131230814.setOnClickListener(null);
        this.view2131230814 = null;
        this.view2131230807.setOnClickListener(null);
        this.view2131230807 = null;
        this.view2131230806.setOnClickListener(null);
        this.view2131230806 = null;
        this.view2131230812.setOnClickListener(null);
        this.view2131230812 = null;
        this.view2131230972.setOnClickListener(null);
        this.view2131230972 = null;
    }
}
