/*
 * Collects a feedback text and posts it, with the device's ANDROID_ID, through NetWorkManager's
 * api, showing a loading dialog until a reply arrives. onCreate binds the views and makes the
 * toolbar's navigation icon close the screen. The button click checks the text, builds the params
 * map and subscribes with the request on an io thread and the callbacks on the main thread. A
 * status of 1 closes the screen; any other status or an error leaves it open with a retry toast.
 */
package com.example.fangdai.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.fangdai.R;
import com.example.fangdai.bean.FeedBack;
import com.example.fangdai.net.NetWorkManager;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FanKuiActivity extends Activity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.hertmsg)
    EditText hertmsg;
    @BindView(R.id.btn_insert)
    TextView btnInsert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fankui);
        // bind must follow setContentView so the annotated fields resolve; the toolbar calls below
        // would otherwise hit null fields.
        ButterKnife.bind(this);
        this.toolbar.setNavigationIcon(R.mipmap.back);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.btn_insert})
    public void onViewClicked() {
        // Blank or whitespace-only text stops here, so no dialog is shown and no request is sent.
        if (this.hertmsg.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请输入完整信息！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is final so the observer callbacks can reach it; onNext and onError both
        // dismiss it, whatever the outcome.
        final ZLoadingDialog dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE).setLoadingColor(Color.BLACK).setHintText("Loading...").show();
        Map<String, String> params = new HashMap<>();
        params.put("feedback", this.hertmsg.getText().toString().trim());
        params.put("device_no", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        // Callbacks arrive on the main thread, which the toasts and finish() require. onSubscribe
        // keeps no Disposable, so leaving the screen does not cancel the request.
        NetWorkManager.getApi().feedback(params).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FeedBack>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(FeedBack value) {
                dialog.dismiss();
                // Only status 1 counts as success; every other value falls through to the retry
                // toast and keeps the typed text.
                if (value.getStatus() == 1) {
                    Toast.makeText(FanKuiActivity.this, "反馈成功！", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                Toast.makeText(FanKuiActivity.this, "反馈失败！，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                Toast.makeText(FanKuiActivity.this, "反馈失败！，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
