/*
 * Entry screen with two buttons. Tapping login opens LoginActivity and tapping the other button
 * opens RegActivity. init does nothing.
 */
package com.example.shanfeng.activities;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.example.shanfeng.R;

public class GuidActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void init() {

    }

    @OnClick({R.id.btn_guide_login, R.id.btn_guide_reg})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_guide_login:
                intent = new Intent(this, LoginActivity.class);
                break;
            case R.id.btn_guide_reg:
                intent = new Intent(this, RegActivity.class);
                break;
        }
        // intent stays null for any other id, so an unmatched click starts nothing.
        if (intent != null) startActivity(intent);
    }
}
