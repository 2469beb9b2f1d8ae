/*
 * Shows the details of a service before payment and routes the pay button to a result screen. init
 * reads three intent extras, and getFuwuStatus posts them with the user and device ids to
 * Api.fuwu. parseData writes the first element of the returned array into the four text views on
 * the UI thread. The radio buttons keep two opposite payment flags, and onViewClicked chooses the
 * success or failed screen from those flags.
 */
package com.example.shanfeng.activities;

import android.content.Intent;
import com.example.shanfeng.utils.Api;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.utils.NetCallBack;
import com.example.shanfeng.utils.NetUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends BaseActivity {

    @BindView(R.id.tv_pay_start)
    TextView tvPayStart;
    @BindView(R.id.tv_pay_end)
    TextView tvPayEnd;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_pay_unit)
    TextView tvPayUnit;
    @BindView(R.id.rb_wechat)
    RadioButton rbWechat;
    @BindView(R.id.rb_ali)
    RadioButton rbAli;

    /**
     * Kept opposite to each other by onChecked; WeChat is the default choice.
     */
    private Boolean isWechatPay = true, isAliPay = false;
    /**
     * The empty defaults are overwritten in init by getStringExtra, which gives null for an absent
     * extra; getFuwuStatus checks for that.
     */
    private String serviceType = "", serviceCode = "", serviceTimeOut = "";

    @Override
    protected void init() {
        Intent intent = getIntent();
        serviceType = intent.getStringExtra("serviceType");
        serviceCode = intent.getStringExtra("serviceCode");
        serviceTimeOut = intent.getStringExtra("serviceTimeOut");
        //设置数据
        getFuwuStatus();
    }

    /**
     * Sends the request only when all three extras and the device id are non-null; otherwise the
     * views keep their layout text. App.curDevice itself must already be set, or getThId throws
     * NullPointerException.
     */
    private void getFuwuStatus() {
        if (serviceType != null &&
                serviceCode != null &&
                serviceTimeOut != null &&
                App.curDevice.getThId() != null) {
            JSONObject requestData = new JSONObject();
            try {
                requestData.put("accId", App.user.getId());
                requestData.put("devId", App.curDevice.getThId());
                requestData.put("token", App.user.getToken());
                requestData.put("parentCode", "liuliang");
                requestData.put("serviceType", serviceType);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The callback casts the payload to JSONArray and hands it to parseData, which moves
            // the view updates to the UI thread.
            NetUtils.post(Api.fuwu, requestData.toString(),
                    new NetCallBack(this) {
                        @Override
                        public void parse(Object data) {
                            JSONArray jsaData = (JSONArray) data;
                            parseData(jsaData);
                        }

                        @Override
                        public void serviceInfo(boolean IsServiceOk) {
                        }
                    });
        }
    }

    private void parseData(final JSONArray data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject item = null;
                try {
                    // On an empty array getJSONObject(0) throws JSONException, which is caught, so
                    // all four views stay unchanged.
                    item = data.getJSONObject(0);
                    tvPayStart.setText(item.optString("createTime"));
                    // The end time comes from the intent extra, not from the response.
                    tvPayEnd.setText(serviceTimeOut);
                    // An amount of 58 shows as "58.00", and a missing amount shows as "0.00".
                    // Formatting uses the default locale, so the decimal separator can be a comma.
                    tvPayPrice.setText(String.format("%.2f", item.optDouble("amount", 0)));
                    tvPayUnit.setText(item.optString("titleOne"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setData() {
        JSONArray dataJsa = null;

        try {
            dataJsa = new JSONArray();
            JSONObject item;
            for (int i = 0; i < 50; i++) {
                item = new JSONObject();
                item.put("chargeType", "流量充值" + i);
                item.put("chargePrice", "¥ 58.00");
                dataJsa.put(item);
            }
            for (int i = 0; i < dataJsa.length(); i++) {
                JSONObject optJSONObject = dataJsa.optJSONObject(i);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void pay() {
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("userId", App.user.getId());
            if (isWechatPay) {
                requestData.put("payType", "1");
            } else if (isAliPay) {
                requestData.put("payType", "2");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each event sets both flags, so the order in which the two buttons report does not matter.
     * Tapping Ali sends WeChat false, which gives Ali true, and Ali true, which gives the same
     * result.
     */
    @OnCheckedChanged({R.id.rb_wechat, R.id.rb_ali})
    public void onChecked(CompoundButton compoundButton, boolean isCheked) {
        switch (compoundButton.getId()) {
            case R.id.rb_wechat:
                if (isCheked) {
                    isWechatPay = true;
                    isAliPay = false;
                } else {
                    isWechatPay = false;
                    isAliPay = true;
                }
                break;
            case R.id.rb_ali:
                if (isCheked) {
                    isWechatPay = false;
                    isAliPay = true;
                } else {
                    isWechatPay = true;
                    isAliPay = false;
                }
                break;
        }
    }

    @OnClick({R.id.btn_pay, R.id.iv_back})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_pay:
                // Only the flags decide the screen; no payment request is sent from here.
                if (isWechatPay) {
                    Intent intent = new Intent(this, PaySuccessActivity.class);
                    startActivity(intent);
                } else if (isAliPay) {
                    Intent intent = new Intent(this, PayFailedActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }
}
