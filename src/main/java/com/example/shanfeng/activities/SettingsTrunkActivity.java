/*
 * Lets the user pick one of nine trunk times, from 20 to 100 in steps of 10, and sends it to the
 * bound device as a setting command over the socket. The public static mTrunkTime holds the last
 * reported value. reFlashState maps that value to a radio check and a millisecond label, and also
 * shows whether bit 0x20 is set in HomeFragment.szfDeviceType. It runs on resume, on each status
 * update event, and when a sent setting gets no answer within 6 s, in which case a timeout toast
 * also appears.
 */
package com.example.shanfeng.activities;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.fragments.HomeFragment;
import com.example.shanfeng.utils.EventMsg;
import com.example.shanfeng.utils.OrderUtil;
import com.example.shanfeng.utils.SocketUtils;
import com.example.shanfeng.utils.SystemUtil;
import com.example.shanfeng.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsTrunkActivity extends BaseActivity {

    private static final String TAG = "SettingsTrunkActivity";
    /**
     * Last reported trunk time as a decimal string; null clears both the check and the label.
     */
    public static String mTrunkTime;
    public static final String CMD_CODE_TRUNK_TIME_SET = "107";
    @BindView(R.id.rb_trunk_1)
    RadioButton mRb_trunk_1;
    @BindView(R.id.rb_trunk_2)
    RadioButton mRb_trunk_2;
    @BindView(R.id.rb_trunk_3)
    RadioButton mRb_trunk_3;
    @BindView(R.id.rb_trunk_4)
    RadioButton mRb_trunk_4;
    @BindView(R.id.rb_trunk_5)
    RadioButton mRb_trunk_5;
    @BindView(R.id.rb_trunk_6)
    RadioButton mRb_trunk_6;
    @BindView(R.id.rb_trunk_7)
    RadioButton mRb_trunk_7;
    @BindView(R.id.rb_trunk_8)
    RadioButton mRb_trunk_8;
    @BindView(R.id.rb_trunk_9)
    RadioButton mRb_trunk_9;
    @BindView(R.id.rbg_trunk)
    RadioGroup mRbg_trunk;
    @BindView(R.id.tv_trunk)
    TextView textView_trunk;
    @BindView(R.id.tv_allowTrunk)
    TextView textView_allowTrunk;


    ProgressDialog waitForSettingProgressDialog;
    private boolean isWaitForSettingAck = false;
    private int setType = 0;

    Handler handler = new Handler();

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Only acts while a send is still waiting; a status update removes this runnable
            // before it can run.
            if (isWaitForSettingAck) {
                isWaitForSettingAck = false;
                // Dismissing and refreshing undo the tapped choice that got no answer, and the
                // toast below then reports the timeout at screen center.
                waitForSettingProgressDialog.dismiss();

                //未响应，刷新UI
                reFlashState();

                Toast mToast = Toast.makeText(getApplicationContext(), "设置失败超时", Toast.LENGTH_SHORT);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();
            }

        }
    };
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMsg event) {

        // Any status update ends the wait and redraws. With no bound device it returns early and
        // leaves the timeout pending.
        if (event.what == EventMsg.UPDATE_STATUS) {
            if (App.curDevice == null) return;
            dismissProgress();

            //关闭超时定时器
            handler.removeCallbacks(runnable);

            if (null != waitForSettingProgressDialog) {
                waitForSettingProgressDialog.dismiss();
            }

            reFlashState();
        }
    }
    //刷新UI显示
    private void reFlashState() {
        // Bit 0x20 of the decimal device type marks trunk control support; for example, "48" is
        // 0x30, so the text turns green. A null or non-numeric type throws NumberFormatException
        // here.
        if((Integer.parseInt(HomeFragment.szfDeviceType) & 0x20) == 0x20)
        {
            textView_allowTrunk.setText("有控制座桶尾箱功能,设备版本："+HomeFragment.szfDeviceType);
            textView_allowTrunk.setTextColor(Color.GREEN);
        }
        else
        {
            textView_allowTrunk.setText("没有控制座桶尾箱功能,设备版本："+HomeFragment.szfDeviceType);
            textView_allowTrunk.setTextColor(Color.RED);
        }
        if(null == mTrunkTime) {
            mRbg_trunk.clearCheck();
            textView_trunk.setText("");
        }
        else {
            // Values are grouped by tens: 20–29 checks the first button, on up to 90–99 for the
            // eighth, and only exactly 100 checks the ninth. Anything else leaves the group
            // cleared. Each branch clears the group first so only one button stays checked.
            int i = ( Integer.parseInt(mTrunkTime));
            if(i >= 20 && i < 30) {
                mRbg_trunk.clearCheck();
                mRb_trunk_1.setChecked(true);
            }
            else if(i >= 30 && i < 40) {
                mRbg_trunk.clearCheck();
                mRb_trunk_2.setChecked(true);
            }
            else if(i >= 40 && i < 50) {
                mRbg_trunk.clearCheck();
                mRb_trunk_3.setChecked(true);
            }
            else if(i >= 50 && i < 60) {
                mRbg_trunk.clearCheck();
                mRb_trunk_4.setChecked(true);
            }
            else if(i >= 60 && i < 70) {
                mRbg_trunk.clearCheck();
                mRb_trunk_5.setChecked(true);
            }
            else if(i >= 70 && i < 80) {
                mRbg_trunk.clearCheck();
                mRb_trunk_6.setChecked(true);
            }
            else if(i >= 80 && i < 90) {
                mRbg_trunk.clearCheck();
                mRb_trunk_7.setChecked(true);
            }
            else if(i >= 90 && i < 100) {
                mRbg_trunk.clearCheck();
                mRb_trunk_8.setChecked(true);
            }
            else if(i == 100) {
                mRbg_trunk.clearCheck();
                mRb_trunk_9.setChecked(true);
            }
            else
            {
                mRbg_trunk.clearCheck();
            }
            // The label shows ten times the raw value in ms, even when no button matched; for
            // example, 45 checks the third button and reads "450ms".
            textView_trunk.setText( Integer.toString(i * 10)+"ms");
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds from the static value each time the activity comes to the foreground.
        reFlashState();


    }

    @Override
    protected void onDestroy() {
        // Removing the timeout stops it from touching the dialog and views after destroy, and
        // dismissing the dialog keeps its window from leaking.
        handler.removeCallbacks(runnable);
        if (null != waitForSettingProgressDialog) {
            waitForSettingProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    @OnCheckedChanged(value = {R.id.rb_trunk_1, R.id.rb_trunk_2, R.id.rb_trunk_3, R.id.rb_trunk_4, R.id.rb_trunk_5,
            R.id.rb_trunk_6, R.id.rb_trunk_7, R.id.rb_trunk_8, R.id.rb_trunk_9
    })
    public void OnCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Only a user's touch passes isPressed, so the setChecked calls in reFlashState send
        // nothing.
        if (checked && compoundButton.isPressed()) {
            String sConfigValue;

            switch (compoundButton.getId()) {
                case R.id.rb_trunk_1:
                    // Each button sends a fixed value. All of 20 to 100 fit a signed byte, so the
                    // string is the same number, for example "100".
                    sConfigValue = Byte.toString((byte) Integer.parseInt("20"));
                    break;
                case R.id.rb_trunk_2:
                    sConfigValue = Byte.toString((byte) Integer.parseInt("30"));
                    break;
                case R.id.rb_trunk_3:
                    sConfigValue = Byte.toString((byte) Integer.parseInt("40"));
                    break;
                case R.id.rb_trunk_4:
                    sConfigValue = Byte.toString((byte) Integer.parseInt("50"));
                    break;
                case R.id.rb_trunk_5:
                    sConfigValue = Byte.toString((byte) Integer.parseInt("60"));
                    break;
                case R.id.rb_trunk_6:
                    sConfigValue = Byte.toString((byte) Integer.parseInt("70"));
                    break;
                case R.id.rb_trunk_7:
                    sConfigValue = Byte.toString((byte) Integer.parseInt("80"));
                    break;
                case R.id.rb_trunk_8:
                    sConfigValue = Byte.toString((byte) Integer.parseInt("90"));
                    break;
                case R.id.rb_trunk_9:
                    sConfigValue = Byte.toString((byte) Integer.parseInt("100"));
                    break;
                default:
                    return;
            }


            // If any check returns early nothing is sent, yet the tapped button stays checked
            // until the next refresh.
            if (!SystemUtil.isInternetAvailable(this)) {
                toast(R.string.no_network);
                return;
            }

            if (App.curDevice == null) {
                toast(R.string.please_bind_device);
                return;
            }

            if (Utils.isFastClick()) return;

            // Wrapped as a "108" command with code "107" and the chosen value.
            String command = OrderUtil.sfSettingCmd("108", CMD_CODE_TRUNK_TIME_SET, sConfigValue);
            SocketUtils.send(command);

            isWaitForSettingAck = true;
            showWaitForSettingDialog();
        }
    }

    /**
     * Rule: each call opens a new dialog and replaces the pending timeout with a new 6 s one; only
     * the newest dialog is kept in the field.
     */
    private void showWaitForSettingDialog() {
        waitForSettingProgressDialog = new ProgressDialog(this);
        waitForSettingProgressDialog.setTitle("正在设置...");
        waitForSettingProgressDialog.setCancelable(true);
        waitForSettingProgressDialog.show();
        isWaitForSettingAck = true;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 6000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings_trunk;
    }

    @Override
    protected int getTitleRes() {
        return R.string.Setting_Trunk_Title_Text;
    }

}
