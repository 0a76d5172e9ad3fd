/*
 * Robolectric tests drive the loan calculator screen as a user would. Before each test a fresh
 * MainActivity is started through its manifest launcher entry. The tests then type into the price
 * field, click views and pick items from the latest alert dialog. They check the shown text,
 * toasts and the intent sent to the result screen. The click helper idles the main looper, so work
 * a click posts has run before assertions. One test also builds ResultActivity from the captured
 * intent to check its labelled lines and back arrow.
 */
package com.example.fangdai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.fangdai.R;
import com.example.fangdai.bao.App;
import com.example.fangdai.utils.TimeUtis;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The calculator as a user runs it: App, then the launcher activity of the manifest. Also the
 * README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    /** Starts an activity through its launcher entry of the manifest, as a launcher does. */
    static <T extends Activity> T launch(Class<T> type) {
        Context app = RuntimeEnvironment.getApplication();
        // Matches what a launcher sends: the MAIN action and LAUNCHER category, limited to this
        // app's package.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        boolean listed = false;
        for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(launch, 0)) {
            // The |= makes the check pass if any resolved launcher entry is the requested class.
            listed |= entry.activityInfo.name.equals(type.getName());
        }
        assertTrue(listed);
        // setClassName targets the requested activity while keeping the launcher action and
        // category, and setup drives it through its lifecycle until it is visible.
        return Robolectric.buildActivity(type, launch.setClassName(app, type.getName())).setup().get();
    }

    @Before
    public void start() {
        activity = launch(MainActivity.class);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The toolbar's navigation button, which setNavigationIcon adds. */
    static View backArrow(Activity screen) {
        ViewGroup toolbar = screen.findViewById(R.id.toolbar);
        // Scans the children from index 0 and returns the first ImageButton.
        for (int i = 0; ; i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs tasks a click posted to the main looper, such as showing a dialog, before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pick(int id, int index) {
        click(id);
        // The click just opened a dialog, so the latest alert dialog is that picker, and index
        // chooses its item.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    @Test
    public void startsThroughAppWithDefaults() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals("3成", text(R.id.etwo));
        assertEquals("30年(360期)", text(R.id.efour));
        assertEquals("4.90%", text(R.id.esix));
        assertEquals(TimeUtis.getCurrentDateString(), text(R.id.efive));
    }

    @Test
    public void priceSetsLoanAmountAndLeavingItHidesKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        activity.eone.requestFocus();
        imm.showSoftInput(activity.eone, 0);
        activity.eone.setText("100");
        // With the default 3成 share, a price of 100 gives 100 × 0.7 = 70.00.
        assertEquals("70.00", text(R.id.ethree));
        activity.eone.setText("");
        assertEquals("", text(R.id.ethree));
        activity.eone.clearFocus();
        // Losing focus on the price field must hide the keyboard shown above.
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void sharePickerRecomputesLoanAmount() {
        activity.eone.setText("100");
        pick(R.id.etwo, 1);
        assertEquals("2成", text(R.id.etwo));
        // Index 1 selects 2成, so the amount becomes 100 × 0.8 = 80.00.
        assertEquals("80.00", text(R.id.ethree));
    }

    @Test
    public void termPickerSetsRateByLoanType() {
        // Index 4 is the 5-year, 60-period term, and its rate depends on the selected loan tab:
        // 4.75% for shangye, 2.75% after switching to gonjijin.
        pick(R.id.efour, 4);
        assertEquals("5年(60期)", text(R.id.efour));
        assertEquals("4.75%", text(R.id.esix));
        click(R.id.gonjijin);
        pick(R.id.efour, 4);
        assertEquals("2.75%", text(R.id.esix));
        pick(R.id.efour, 5);
        assertEquals("3.25%", text(R.id.esix));
    }

    @Test
    public void loanTypeTabsMoveUnderlineAndSetRate() {
        click(R.id.gonjijin);
        assertEquals(View.VISIBLE, activity.view2.getVisibility());
        assertEquals(View.INVISIBLE, activity.view1.getVisibility());
        assertEquals("3.25%", text(R.id.esix));
        click(R.id.shangye);
        assertEquals(View.VISIBLE, activity.view1.getVisibility());
        assertEquals(View.INVISIBLE, activity.view2.getVisibility());
        assertEquals("4.90%", text(R.id.esix));
        pick(R.id.efour, 4);
        click(R.id.gonjijin);
        click(R.id.shangye);
        // Switching tabs applies the rate for the term picked earlier, so returning to shangye
        // gives 4.75% rather than the 4.90% default.
        assertEquals("4.75%", text(R.id.esix));
        activity.eone.setText("100");
        click(R.id.start);
        String report = shadowOf(activity).getNextStartedActivity().getStringExtra("str");
        // The report starts with the price in yuan (100 becomes 1000000), the loan 700000, the
        // rate and the monthly payment; passing report as the message shows it on failure.
        assertTrue(report, report.startsWith("1000000\r\n700000\r\n4.75\r\n13129.84\r\n"));
    }

    @Test
    public void emptyOrZeroPriceIsRefused() {
        click(R.id.start);
        activity.eone.setText("0");
        click(R.id.start);
        // The empty price and the price 0 must each raise the toast, and neither may start an
        // activity.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("请输入完整数据！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void calculateOpensResultScreenWithLabelledReport() {
        activity.eone.setText("100");
        click(R.id.start);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("str").startsWith("1000000\r\n700000\r\n"));

        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        String shown = ((TextView) result.findViewById(R.id.result)).getText().toString();
        // Expected lines use ResultActivity's label, full-width colon and value format, for a
        // price of 100 with the default 30-year term at 4.9%.
        for (String line : new String[]{"房屋总价(元)：1000000", "贷款金额(元)：700000", "年利率(%)：4.9",
                "等额本息月供(元)：3715.09", "等额本息还款总额(元)：1337432.4", "等额本金首月月供(元)：4802.78",
                "等额本金次月月供(元)：4794.84", "等额本金还款总额(元)：1215929.17", "还款期数(月)：360"}) {
            // The appended newline makes each check match the whole value, so 4.9 cannot match
            // inside a longer number.
            assertTrue(line, shown.contains(line + "\n"));
        }
        backArrow(result).performClick();
        // The back arrow calls finish, so the result screen is marked finishing.
        assertTrue(result.isFinishing());
        activity.eone.setText("70.5");
        click(R.id.start);
        // A price of 70.5 becomes 705000 yuan, and 70% of that is 493500.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("str").startsWith("705000\r\n493500\r\n"));
    }
}
