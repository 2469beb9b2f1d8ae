/*
 * Failed-payment result screen with the charge title, whose only control, tv_button, closes it;
 * init sets up nothing beyond the layout.
 */
package com.example.shanfeng.activities;

import android.view.View;

import butterknife.OnClick;

import com.example.shanfeng.R;

public class PayFailedActivity extends BaseActivity {

    @Override
    protected int getTitleRes() {
        return R.string.title_charge;
    }

    @Override
    protected void init() {

    }

    @OnClick(R.id.tv_button)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_button:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_failed;
    }
}
