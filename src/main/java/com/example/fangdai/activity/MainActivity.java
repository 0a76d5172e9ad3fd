/*
 * Computes a home-loan quote from a price, a down-payment share and a term, then hands the text
 * from Loan to ResultActivity. eone is the typed price, etwo holds a share from a "1成".."9成"
 * picker, and ethree is kept at price × (1 − share) by both the text watcher and the share picker.
 * The term picker fills efour, and setRate derives the rate in esix from that term and loanType,
 * which the shangye and gonjijin tabs switch. The start click reads eone, ethree, efour and esix
 * back and picks getLoanFund or getLoanPub.
 */
package com.example.fangdai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.fangdai.R;
import com.example.fangdai.utils.Loan;
import com.example.fangdai.utils.TimeUtis;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePalApplication;

public class MainActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.shangye)
    TextView shangye;
    @BindView(R.id.gonjijin)
    TextView gonjijin;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.eone)
    EditText eone;
    @BindView(R.id.etwo)
    TextView etwo;
    @BindView(R.id.ethree)
    TextView ethree;
    @BindView(R.id.efour)
    TextView efour;
    @BindView(R.id.efive)
    TextView efive;
    @BindView(R.id.esix)
    TextView esix;
    @BindView(R.id.start)
    Button start;
    /**
     * 0 at start and after a shangye click, 1 after a gonjijin click; setRate and the start branch
     * both read it.
     */
    private int loanType = 0;
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.one1)
    TextView one1;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.two1)
    ImageView two1;
    @BindView(R.id.three)
    TextView three;
    @BindView(R.id.three1)
    TextView three1;
    @BindView(R.id.four)
    TextView four;
    @BindView(R.id.four1)
    ImageView four1;
    @BindView(R.id.five)
    TextView five;
    @BindView(R.id.five1)
    ImageView five1;
    @BindView(R.id.six)
    TextView six;
    @BindView(R.id.six1)
    ImageView six1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_one);
        // init runs after bind because it uses eone, ethree and efive.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        this.eone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty price blanks ethree instead of reaching parseDouble.
                if (eone.getText().toString().trim().equals("")) {
                    ethree.setText("");
                    return;
                }
                // ethree = eone × (1 − shareOf(etwo)); for example, 100 with "3成" gives 100 × 0.7
                // → "70.00". Double.parseDouble throws on text it cannot parse.
                ethree.setText("" + twoDecimals(Double.parseDouble(eone.getText().toString().trim()) * (1.0d - shareOf(etwo.getText().toString().trim()))));
            }
        });
        this.eone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A focus change to true is ignored; only losing focus acts.
                if (!hasFocus) {
                    // The keyboard is hidden whenever eone loses focus.
                    InputMethodManager imm = (InputMethodManager) LitePalApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
        // efive shows the date from TimeUtis once at startup; clicks on it do nothing in
        // onViewClicked.
        this.efive.setText(TimeUtis.getCurrentDateString());
    }

    @OnClick({R.id.efour, R.id.shangye, R.id.gonjijin, R.id.etwo, R.id.efive, R.id.esix, R.id.start})
    public void onViewClicked(View view) {
        // One handler serves all seven bound clicks; efive, esix and any other id return without
        // acting.
        switch (view.getId()) {
            case R.id.efive:
            default:
                return;
            case R.id.efour:
                // Clearing focus fires eone's focus listener, which hides the keyboard before the
                // picker opens.
                this.eone.clearFocus();
                showyear();
                return;
            case R.id.esix:
                return;
            case R.id.etwo:
                this.eone.clearFocus();
                showshare();
                return;
            case R.id.gonjijin:
                this.view2.setVisibility(View.VISIBLE);
                this.view1.setVisibility(View.INVISIBLE);
                this.loanType = 1;
                // Re-deriving the rate from the current term keeps esix in step with the tab.
                // setRate needs efour to begin with a number followed by 年, or parseInt throws.
                setRate(this.efour.getText().toString().trim());
                return;
            case R.id.shangye:
                this.view1.setVisibility(View.VISIBLE);
                this.view2.setVisibility(View.INVISIBLE);
                this.loanType = 0;
                setRate(this.efour.getText().toString().trim());
                return;
            case R.id.start:
                // The || short-circuits, so empty text never reaches parseDouble; a price of 0
                // also shows the toast.
                if (this.eone.getText().toString().trim().equals("") || Double.parseDouble(this.eone.getText().toString().trim()) == 0) {
                    Toast.makeText(this, "请输入完整数据！", Toast.LENGTH_SHORT).show();
                    return;
                }
                double price = Double.parseDouble(this.eone.getText().toString().trim());
                // Read back from ethree, which already holds the result of twoDecimals.
                double loanAmount = Double.parseDouble(this.ethree.getText().toString().trim());
                Loan loan = new Loan();
                // For "20年(240期)" split gives "20", so months becomes 240.
                String[] split = this.efour.getText().toString().trim().split("年");
                // substring(0, 4) takes the first four characters of esix, e.g. "4.90%" → 4.9.
                // Every rate setRate writes has exactly four characters before %.
                double rate = Double.parseDouble(this.esix.getText().toString().trim().substring(0, 4));
                loan.setMonths(Integer.parseInt(split[0]) * 12);
                loan.setPubRate(rate);
                // The price is scaled by 10000 and truncated, e.g. 100 → 1000000 and 70.00 →
                // 700000. A value above 214748.3647 clamps to Integer.MAX_VALUE in the cast.
                int priceYuan = (int) (price * 10000.0d);
                // loanType 0 uses getLoanFund at the fund rate, otherwise getLoanPub at the pub rate,
                // both set from esix; the result string goes to ResultActivity as extra "str".
                if (this.loanType == 0) {
                    loan.setFundRate(rate);
                    int loanYuan = (int) (loanAmount * 10000.0d);
                    // getLoanFund runs once for the log and again for the extra, with the same
                    // arguments both times.
                    Log.e("monthPay", loan.getLoanFund(loanYuan, priceYuan));
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("str", loan.getLoanFund(loanYuan, priceYuan));
                    startActivity(intent);
                    return;
                }
                int loanYuan = (int) (loanAmount * 10000.0d);
                Log.e("monthPay", loan.getLoanPub(loanYuan, priceYuan));
                Intent intent = new Intent(this, ResultActivity.class);
                intent.putExtra("str", loan.getLoanPub(loanYuan, priceYuan));
                startActivity(intent);
                return;
        }
    }

    /**
     * "#.00" forces two fraction digits but no integer digit, with DecimalFormat's default
     * HALF_EVEN rounding: 70 → "70.00", 0.5 → ".50". parseDouble in the start branch still reads
     * ".50".
     */
    public String twoDecimals(double l) {
        return new DecimalFormat("#.00").format(l);
    }

    /**
     * Maps "1成".."9成" to 0.1..0.9 and any other text to 0.0, so ethree then equals the full price.
     * The first switch picks an index c and the second turns it into a share.
     */
    private double shareOf(String s) {
        char c;
        // The hash only narrows the choice; equals decides, so a different string with the same
        // hash gets 65535, which is the no-match marker.
        switch (s.hashCode()) {
            case 26623:
                if (s.equals("1成")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 26654:
                if (s.equals("2成")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 26685:
                if (s.equals("3成")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 26716:
                if (s.equals("4成")) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case 26747:
                if (s.equals("5成")) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case 26778:
                if (s.equals("6成")) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case 26809:
                if (s.equals("7成")) {
                    c = 6;
                    break;
                }
                c = 65535;
                break;
            case 26840:
                if (s.equals("8成")) {
                    c = 7;
                    break;
                }
                c = 65535;
                break;
            case 26871:
                if (s.equals("9成")) {
                    // '\b' is char value 8, the index for "9成".
                    c = '\b';
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        switch (c) {
            case 0:
                return 0.1d;
            case 1:
                return 0.2d;
            case 2:
                return 0.3d;
            case 3:
                return 0.4d;
            case 4:
                return 0.5d;
            case 5:
                return 0.6d;
            case 6:
                return 0.7d;
            case 7:
                return 0.8d;
            case '\b':
                return 0.9d;
            default:
                return 0.0d;
        }
    }

    private void showshare() {
        // List order matches the picker's index, so options1 0 means "1成".
        final List<String> list = new ArrayList<>();
        list.add("1成");
        list.add("2成");
        list.add("3成");
        list.add("4成");
        list.add("5成");
        list.add("6成");
        list.add("7成");
        list.add("8成");
        list.add("9成");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String s = list.get(options1).trim();
                etwo.setText(s);
                // Setting etwo does not fire eone's watcher, so ethree is recomputed here by the
                // same formula.
                if (eone.getText().toString().trim().equals("")) {
                    ethree.setText("");
                    return;
                }
                ethree.setText("" + twoDecimals(Double.parseDouble(eone.getText().toString().trim()) * (1.0d - shareOf(etwo.getText().toString().trim()))));
            }
        }).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    private void showyear() {
        final List<String> list = new ArrayList<>();
        // 30 entries, from "1年(12期)" to "30年(360期)". The number before 年 is what setRate and the
        // start branch parse.
        for (int i = 1; i < 31; i++) {
            list.add(i + "年(" + (i * 12) + "期)");
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String s = list.get(options1).trim();
                efour.setText(s);
                // Choosing a term refreshes esix at once for the current loanType.
                setRate(s);
            }
        }).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /**
     * Sets esix by loanType and the term s: loanType 1 gives 2.75% up to five years, else 3.25%;
     * loanType 0 gives 4.75%, else 4.90%.
     */
    private void setRate(String s) {
        // For "6年(72期)" ss[0] is "6"; that is above 5, so loanType 0 gives 4.90% and loanType 1
        // gives 3.25%.
        String[] ss = s.split("年");
        if (this.loanType == 1) {
            if (Integer.parseInt(ss[0]) <= 5) {
                this.esix.setText("2.75%");
            } else {
                this.esix.setText("3.25%");
            }
        } else if (Integer.parseInt(ss[0]) <= 5) {
            this.esix.setText("4.75%");
        } else {
            this.esix.setText("4.90%");
        }
    }
}
