/*
 * Lets the user choose a host vibration level from five radio buttons, sends the choice over the
 * socket and waits for the host to answer. A user press on a level different from the static
 * vibrationStr sends a setting command, shows a progress dialog and arms a six-second timeout.
 * Either an UPDATE_STATUS event or the timeout ends the wait, and both redraw the buttons from
 * vibrationStr. This screen only reads vibrationStr, so the selection shown after a send depends
 * on whatever has set it by then.
 */
package com.example.shanfeng.activities;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.utils.EventMsg;
import com.example.shanfeng.utils.OrderUtil;
import com.example.shanfeng.utils.SocketUtils;
import com.example.shanfeng.utils.SystemUtil;
import com.example.shanfeng.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsHostVibrationActivity extends BaseActivity {
    private static final String TAG = "SettingsHostVibrationActivity";
    /**
     * Level as a decimal string from "1" to "5". A null value clears the selection, and a
     * non-numeric value makes reFlashSettings throw NumberFormatException.
     */
    public static String vibrationStr = null;

    @BindView(R.id.radioGroup_VibrationSel)
    RadioGroup radioGroup_VibrationSel;
    ProgressDialog waitForSettingProgressDialog;

    /**
     * True from a send until the status event or the timeout. It stops the runnable from acting on
     * a wait that has already ended.
     */
    private boolean isWaitForSettingAck = false;
    private int setType = 0;

    Handler handler = new Handler();
    // Gives up waiting for the host's answer after the timeout and shows the stored setting again
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isWaitForSettingAck) {
                isWaitForSettingAck = false;

                waitForSettingProgressDialog.dismiss();
                reFlashSettings();
            }
        }
    };

    /**
     * Maps level n to child n-1 of the group; for example, "3" checks child 2. Values outside 1..5
     * leave the current check as it is. The first five children of the group must be the radio
     * buttons in level order.
     */
    private void reFlashSettings() {
        if (vibrationStr != null) {
            int i = Integer.parseInt(vibrationStr);
            if ((i < 6) && (i >= 1)) {
                RadioButton rb = (RadioButton) radioGroup_VibrationSel.getChildAt(i - 1);
                rb.setChecked(true);
            }
        } else {
            radioGroup_VibrationSel.clearCheck();
        }
    }

    private void showWaitForSettingDialog() {
        waitForSettingProgressDialog = new ProgressDialog(this);
        waitForSettingProgressDialog.setTitle("正在设置...");
        waitForSettingProgressDialog.setCancelable(true);
        waitForSettingProgressDialog.show();
        isWaitForSettingAck = true;

        // The wait gives up after 1000 * 6 = 6000 ms, when the runnable dismisses the dialog and
        // restores the stored level. A timeout still pending from an earlier send is replaced.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000 * 6);
    }

    @OnCheckedChanged({R.id.radioButton_HostViberationSel_1,
            R.id.radioButton_HostViberationSel_2,
            R.id.radioButton_HostViberationSel_3,
            R.id.radioButton_HostViberationSel_4,
            R.id.radioButton_HostViberationSel_5})
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // isPressed limits this to user touches, so the setChecked call in reFlashSettings does
        // not send the command again.
        if (isChecked && button.isPressed()) {
            int selOrder;
            switch (button.getId()) {
                case R.id.radioButton_HostViberationSel_1:
                    selOrder = 1;
                    break;
                case R.id.radioButton_HostViberationSel_2:
                    selOrder = 2;
                    break;
                case R.id.radioButton_HostViberationSel_3:
                    selOrder = 3;
                    break;
                case R.id.radioButton_HostViberationSel_4:
                    selOrder = 4;
                    break;
                case R.id.radioButton_HostViberationSel_5:
                    selOrder = 5;
                    break;
                default:
                    selOrder = 6;
                    break;
            }
            // Re-selecting the stored level does nothing; for example, with vibrationStr "2",
            // button 2 gives "2".equals("2") and returns.
            if(Integer.toString(selOrder).equals(vibrationStr))
            {
                return;
            }
            // A tap that is rejected here, or by the checks below, leaves the newly pressed button
            // checked until the next reFlashSettings redraw.
            if (!SystemUtil.isInternetAvailable(this)) {
                toast(R.string.no_network);
                return;
            }

            if (App.curDevice == null) {
                toast(R.string.please_bind_device);
                return;
            }
            if (Utils.isFastClick()) return;

            if (selOrder < 6) {
                // The command carries the fixed fields "108" and "100", then the level as text,
                // for example "4" for the fourth button.
                SocketUtils.send(OrderUtil.sfSettingCmd("108", "100", Integer.toString(selOrder)));
            }
            setType = 2;
            showWaitForSettingDialog();
        }
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMsg msg) {
        // Any status update ends the wait, whether or not it answers this setting. With no current
        // device the event is ignored and the wait lasts until the timeout.
        if (msg.what == EventMsg.UPDATE_STATUS) {
            if(App.curDevice == null) return;
            dismissProgress();
            handler.removeCallbacks(runnable);
            if (waitForSettingProgressDialog != null)
                waitForSettingProgressDialog.dismiss();
            reFlashSettings();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        reFlashSettings();
    }

    @Override
    protected void onDestroy() {
        // Removing the pending timeout keeps it from touching the dialog and the radio group after
        // the activity is gone.
        handler.removeCallbacks(runnable);
        if (waitForSettingProgressDialog != null)
            waitForSettingProgressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_host_vibration_settings;
    }

    @Override
    protected int getTitleRes() {
        return R.string.Setting_HostVibration_Title_Text;
    }
}
