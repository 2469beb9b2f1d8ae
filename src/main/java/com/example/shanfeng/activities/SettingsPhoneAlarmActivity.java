/*
 * Shows and edits two phone-alarm preferences held in static strings: an alarm time choice from
 * five radio buttons and a vibrate switch. onResume draws both controls from the statics. A user
 * press on a radio button stores the choice in its static and, when a user is present, in
 * App.user's cache; App.user is then reloaded from that cache. The vibrate switch updates only its
 * static string.
 */
package com.example.shanfeng.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.beans.User;

public class SettingsPhoneAlarmActivity extends BaseActivity {

    private static final String TAG = "SettingsPhoneAlarmActivity";

    @BindView(R.id.radioGroup_PhoneAlarmTimeSel)
    RadioGroup mRadioGroup_PhoneAlarmTimeSel;
    @BindView(R.id.switch_PhoneVibrate)
    Switch mSwitch_PhoneVibrate;

    /**
     * Choice index from "0" to "4", matching the radio group's child order. Being static, it keeps
     * its value across instances of this screen.
     */
    public static String mPhoneAlarmTimeSel = "1";
    public static String mVibrateEn = "1";        //0 no, 1  yes
    private void reFlashState() {
        // The index maps straight to child i; for example, "3" checks the fourth child. Values of
        // 5 or more clear the selection. A negative value makes getChildAt return null, and
        // non-numeric text throws NumberFormatException.
        int i= Integer.parseInt(mPhoneAlarmTimeSel);
        if (i < 5 ) {
            RadioButton rb = (RadioButton) mRadioGroup_PhoneAlarmTimeSel.getChildAt(i);
            rb.setChecked(true);
        } else {//无法获得id 则全部清空
            mRadioGroup_PhoneAlarmTimeSel.clearCheck();
        }

        if(mVibrateEn.equals("1"))
        {
            mSwitch_PhoneVibrate.setChecked(true);
        }
        else
        {
            mSwitch_PhoneVibrate.setChecked(false);
        }
    }

    @OnCheckedChanged({R.id.radioButton_PhoneAlarmSel_0,
            R.id.radioButton_PhoneAlarmSel_1,
            R.id.radioButton_PhoneAlarmSel_2,
            R.id.radioButton_PhoneAlarmSel_3,
            R.id.radioButton_PhoneAlarmSel_4})
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {

        // isPressed skips the change caused by setChecked in reFlashState, so redrawing the screen
        // does not write the cache.
        if (isChecked && button.isPressed()) {

            switch (button.getId()) {
                case R.id.radioButton_PhoneAlarmSel_0:
                    mPhoneAlarmTimeSel = "0";
                    break;
                case R.id.radioButton_PhoneAlarmSel_1:
                    mPhoneAlarmTimeSel = "1";
                    break;
                case R.id.radioButton_PhoneAlarmSel_2:
                    mPhoneAlarmTimeSel = "2";
                    break;
                case R.id.radioButton_PhoneAlarmSel_3:
                    mPhoneAlarmTimeSel = "3";
                    break;
                case R.id.radioButton_PhoneAlarmSel_4:
                    mPhoneAlarmTimeSel = "4";
                    break;
                default:
            }

            if(App.user != null)
            {
                App.user.setPhoneAlarmTimeSel(mPhoneAlarmTimeSel);
                App.user.writeCache(this);
            }

            // Runs even when App.user was null, so an earlier cached user can replace a null one.
            App.user = User.readCache(this);
        }
    }

    @OnClick({
            R.id.switch_PhoneVibrate})
    public void onClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.switch_PhoneVibrate:
                // The switch has already toggled by the time the click arrives, so its new state
                // is copied as "1" or "0".
                if(mSwitch_PhoneVibrate.isChecked())
                {
                    mVibrateEn = "1";
                } else
                {
                    mVibrateEn = "0";
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        reFlashState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings_phone_alarm;
    }

    @Override
    protected int getTitleRes() {
        return R.string.Setting_PhoneAlarm_Title_Text;
    }
}
