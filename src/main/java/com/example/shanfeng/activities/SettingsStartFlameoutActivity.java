/*
 * Lets the user pick the device's flameout mode, fire mode, self-test time and fire time, and
 * sends each pick as a setting command over the socket. The four public static strings hold the
 * last values reported for the device. reFlashState turns them into radio-button checks; it runs
 * on resume, on each status update event, and when a sent setting gets no answer within 6 s. A
 * user tap builds a value that packs the tapped choice together with the other reported field of
 * the same byte. That value is sent through OrderUtil and SocketUtils, and a wait dialog opens
 * that the next status update or the timeout closes.
 */
package com.example.shanfeng.activities;

import android.app.ProgressDialog;
import android.os.Handler;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.utils.EventMsg;
import com.example.shanfeng.utils.OrderUtil;
import com.example.shanfeng.utils.SocketUtils;
import com.example.shanfeng.utils.SystemUtil;
import com.example.shanfeng.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsStartFlameoutActivity extends BaseActivity {

    private static final String TAG = "SettingsStartFlameoutActivity";
    /**
     * Command code for the byte that holds flameout mode in bit 0 and fire mode in bit 4; both
     * mode settings are sent under it.
     */
    public static final String CMD_CODE_FLAMEOUT_START = "101";
    /**
     * Fire time and self-test time share the code "103" because they are the low and high halves
     * of one byte, so each send carries both.
     */
    public static final String CMD_CODE_FIRE_TIME = "103";
    public static final String CMD_CODE_SELF_TEST_TIME = "103";
    /**
     * Last reported values as decimal strings, read with Integer.parseInt. Null means not yet
     * reported: it blocks sends for that byte and leaves the matching groups cleared or unchanged.
     */
    public static String mFlameoutMode;
    public static String mFireMode;
    public static String mSelfTestTime;
    public static String mFireTime;

    @BindView(R.id.radioGroup_FlameoutSel)
    RadioGroup mRadioGroup_FlameoutSel;

    @BindView(R.id.radioGroup_FireSel)
    RadioGroup mRadioGroup_FireSel;

    /**
     * Self-test times 1 to 8 are split over two groups of four, and reFlashState keeps at most one
     * of the pair checked.
     */
    @BindView(R.id.radioGroup_SelfTestTime_1)
    RadioGroup mRadioGroup_SelfTestTime_1;
    @BindView(R.id.radioGroup_SelfTestTime_2)
    RadioGroup mRadioGroup_SelfTestTime_2;

    /**
     * Fire times 2 to 15 span three groups of five, five and four buttons.
     */
    @BindView(R.id.radioGroup_FireTime_1)
    RadioGroup mRadioGroup_FireTime_1;

    @BindView(R.id.radioGroup_FireTime_2)
    RadioGroup mRadioGroup_FireTime_2;

    @BindView(R.id.radioGroup_FireTime_3)
    RadioGroup mRadioGroup_FireTime_3;

    ProgressDialog waitForSettingProgressDialog;
    /**
     * Set when a command is sent; the timeout runnable acts only while it is true.
     */
    private boolean isWaitForSettingAck = false;
    private int setType = 0;

    /**
     * Created along with the activity on the main thread, so the timeout runnable runs there and
     * may touch views.
     */
    Handler handler = new Handler();

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isWaitForSettingAck) {
                isWaitForSettingAck = false;
                // Refreshing from the static values afterwards puts the checks back to the last
                // reported state, which undoes the tap that got no answer.
                waitForSettingProgressDialog.dismiss();

                //未响应，刷新UI
                reFlashState();

            }

        }
    };

    /**
     * Rule: each call replaces the dialog field and the pending timeout, so only the newest
     * dialog can be dismissed through the field, 6 s after its own send.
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

    /**
     * Copies the static values into the radio groups. A non-numeric value throws
     * NumberFormatException out of Integer.parseInt.
     */
    private void reFlashState() {

        if (null == mFlameoutMode) {
            mRadioGroup_FlameoutSel.clearCheck();
        } else {
            int i = Integer.parseInt(mFlameoutMode);

            // Mode values index the group's children directly; a value of 2 or more leaves the
            // current check as it is.
            if (i < 2) {
                RadioButton rb = (RadioButton) mRadioGroup_FlameoutSel.getChildAt(i);
                rb.setChecked(true);

            }
        }

        if (null == mFireMode) {
            mRadioGroup_FireSel.clearCheck();
        } else {
            int i = Integer.parseInt(mFireMode);
            if (i < 2) {
                RadioButton rb = (RadioButton) mRadioGroup_FireSel.getChildAt(i);
                rb.setChecked(true);
            }
        }

        // Unlike the mode groups, a null time leaves its groups untouched instead of clearing
        // them.
        if (null !=mSelfTestTime) {
            int i = Integer.parseInt(mSelfTestTime);
            // Example: 6 is above 4, so child 6 - 5 = 1 of the second group is checked and the
            // first group is cleared; values outside 1 to 8 change nothing.
            if (i > 0 && i < 9) {
                if (i < 5) {
                    RadioButton rb = (RadioButton) mRadioGroup_SelfTestTime_1.getChildAt(i - 1);
                    rb.setChecked(true);
                    mRadioGroup_SelfTestTime_2.clearCheck();
                } else {
                    RadioButton rb = (RadioButton) mRadioGroup_SelfTestTime_2.getChildAt(i - 5);
                    rb.setChecked(true);
                    mRadioGroup_SelfTestTime_1.clearCheck();
                }
            }
        }
        if(null !=mFireTime) {
            int i = Integer.parseInt(mFireTime);
            // Fire time 2 maps to index 0. For example, 13 gives index 11, which is at least 10,
            // so child 1 of the third group is checked and the other two groups are cleared.
            // Values below 2 or above 15 change nothing.
            if (i > 1 && i <= 15) {
                i -= 2;
                if (i < 5) {
                    RadioButton rb = (RadioButton) mRadioGroup_FireTime_1.getChildAt(i);
                    rb.setChecked(true);
                    mRadioGroup_FireTime_2.clearCheck();
                    mRadioGroup_FireTime_3.clearCheck();
                } else if (i < 10) {
                    RadioButton rb = (RadioButton) mRadioGroup_FireTime_2.getChildAt(i - 5);
                    rb.setChecked(true);
                    mRadioGroup_FireTime_3.clearCheck();
                    mRadioGroup_FireTime_1.clearCheck();
                } else {
                    RadioButton rb = (RadioButton) mRadioGroup_FireTime_3.getChildAt(i - 10);
                    rb.setChecked(true);
                    mRadioGroup_FireTime_1.clearCheck();
                    mRadioGroup_FireTime_2.clearCheck();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_flameout;
    }

    @Override
    protected int getTitleRes() {
        return R.string.Setting_StartFlameout_Title_Text;
    }

    @OnCheckedChanged(value = {R.id.radioButton_FlameoutCutoff, R.id.radioButton_FlameoutShort,
            R.id.radioButton_FirePositive, R.id.radioButton_FireNegative,
            R.id.radioButton_SelfTestTime_1, R.id.radioButton_SelfTestTime_2, R.id.radioButton_SelfTestTime_3, R.id.radioButton_SelfTestTime_4,
            R.id.radioButton_SelfTestTime_5, R.id.radioButton_SelfTestTime_6, R.id.radioButton_SelfTestTime_7, R.id.radioButton_SelfTestTime_8,
            R.id.radioButton_FireTime_1, R.id.radioButton_FireTime_2, R.id.radioButton_FireTime_3, R.id.radioButton_FireTime_4, R.id.radioButton_FireTime_5,
            R.id.radioButton_FireTime_6, R.id.radioButton_FireTime_7, R.id.radioButton_FireTime_8, R.id.radioButton_FireTime_9,
            R.id.radioButton_FireTime_10, R.id.radioButton_FireTime_11, R.id.radioButton_FireTime_12, R.id.radioButton_FireTime_13,
            R.id.radioButton_FireTime_14,
    })
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // isPressed is true only for a user's touch, so the setChecked calls in reFlashState do
        // not send commands back to the device.
        if (checked && compoundButton.isPressed()) {
            String sCmdCode;
            String sConfigValue;

            // Each value joins the tapped choice with the other half of its byte as last reported,
            // so nothing is sent while a status frame has not yet reported that half.
            Object group = compoundButton.getParent();
            if (group == mRadioGroup_FlameoutSel || group == mRadioGroup_FireSel
                    ? mFlameoutMode == null || mFireMode == null : mSelfTestTime == null || mFireTime == null) return;

            switch (compoundButton.getId()) {
                case R.id.radioButton_FlameoutCutoff:
                    sCmdCode = CMD_CODE_FLAMEOUT_START;
                    // Cutoff sets bit 0. Bit 4 is copied from the reported fire mode, where "0"
                    // leaves it clear and any other value sets it, giving 1 or 17.
                    if(mFireMode.equals("0")) {
                        sConfigValue = "1";
                    }
                    else {
                        sConfigValue = "17";
                    }
                    break;

                // Short clears bit 0, giving 0 or 16 under the same fire-mode rule.
                case R.id.radioButton_FlameoutShort:
                    sCmdCode = CMD_CODE_FLAMEOUT_START;
                    if(mFireMode.equals("0")) {
                        sConfigValue = "0";
                    }
                    else {
                        sConfigValue = "16";
                    }
                    break;

                // Positive clears bit 4 and keeps bit 0 from the reported flameout mode: "0" gives
                // 0 and anything else gives 1.
                case R.id.radioButton_FirePositive:
                    sCmdCode = CMD_CODE_FLAMEOUT_START;
                    if(mFlameoutMode.equals("0")) {
                        sConfigValue = "0";
                    }
                    else {
                        sConfigValue = "1";
                    }
                    break;

                // Negative sets bit 4, giving 16 or 17.
                case R.id.radioButton_FireNegative:
                    sCmdCode = CMD_CODE_FLAMEOUT_START;
                    if(mFlameoutMode.equals("0")) {
                        sConfigValue = "16";
                    }
                    else {
                        sConfigValue = "17";
                    }
                    break;

                // Self-test choice n goes in the high half as n * 16, added to the reported fire
                // time in the low half; for example, fire time 5 with choice 1 sends "21".
                case R.id.radioButton_SelfTestTime_1:
                    sCmdCode = CMD_CODE_SELF_TEST_TIME;
                    sConfigValue = Byte.toString((byte)(Integer.parseInt(mFireTime)+16));
                    break;

                case R.id.radioButton_SelfTestTime_2:
                    sCmdCode = CMD_CODE_SELF_TEST_TIME;
                    sConfigValue = Byte.toString((byte)(Integer.parseInt(mFireTime)+32));
                    break;

                case R.id.radioButton_SelfTestTime_3:
                    sCmdCode = CMD_CODE_SELF_TEST_TIME;
                    sConfigValue = Byte.toString((byte)(Integer.parseInt(mFireTime)+48));
                    break;

                case R.id.radioButton_SelfTestTime_4:
                    sCmdCode = CMD_CODE_SELF_TEST_TIME;
                    sConfigValue = Byte.toString((byte)(Integer.parseInt(mFireTime)+64));
                    break;

                case R.id.radioButton_SelfTestTime_5:
                    sCmdCode = CMD_CODE_SELF_TEST_TIME;
                    sConfigValue = Byte.toString((byte)(Integer.parseInt(mFireTime)+80));
                    break;

                case R.id.radioButton_SelfTestTime_6:
                    sCmdCode = CMD_CODE_SELF_TEST_TIME;
                    sConfigValue = Byte.toString((byte)(Integer.parseInt(mFireTime)+96));
                    break;

                case R.id.radioButton_SelfTestTime_7:
                    sCmdCode = CMD_CODE_SELF_TEST_TIME;
                    sConfigValue = Byte.toString((byte)(Integer.parseInt(mFireTime)+112));
                    break;

                // 128 plus the fire time does not fit a signed byte, so the cast wraps: fire time
                // 5 gives 133, which is sent as "-123".
                case R.id.radioButton_SelfTestTime_8:
                    sCmdCode = CMD_CODE_SELF_TEST_TIME;
                    sConfigValue = Byte.toString((byte)(Integer.parseInt(mFireTime)+128));
                    break;

                // Fire-time buttons put 2 to 15 in the low half, under the reported self-test time
                // shifted into the high half. For example, self-test 3 with FireTime_1 gives 48 +
                // 2 = 50. A self-test time of 8 or more wraps negative in the byte cast.
                case R.id.radioButton_FireTime_1:
                    sCmdCode = CMD_CODE_FIRE_TIME;
                    sConfigValue = Byte.toString((byte)((Integer.parseInt(mSelfTestTime)<<4) +2));
                    break;

                case R.id.radioButton_FireTime_2:
                    sCmdCode = CMD_CODE_FIRE_TIME;
                    sConfigValue = Byte.toString((byte)((Integer.parseInt(mSelfTestTime)<<4) +3));
                    break;

                case R.id.radioButton_FireTime_3:
                    sCmdCode = CMD_CODE_FIRE_TIME;
                    sConfigValue = Byte.toString((byte)((Integer.parseInt(mSelfTestTime)<<4) +4));
                    break;

                case R.id.radioButton_FireTime_4:
                    sCmdCode = CMD_CODE_FIRE_TIME;
                    sConfigValue = Byte.toString((byte)((Integer.parseInt(mSelfTestTime)<<4) +5));
                    break;

                case R.id.radioButton_FireTime_5:
                    sCmdCode = CMD_CODE_FIRE_TIME;
                    sConfigValue = Byte.toString((byte)((Integer.parseInt(mSelfTestTime)<<4) +6));
                    break;

                case R.id.radioButton_FireTime_6:
                    sCmdCode = CMD_CODE_FIRE_TIME;
                    sConfigValue = Byte.toString((byte)((Integer.parseInt(mSelfTestTime)<<4) +7));
                    break;

                case R.id.radioButton_FireTime_7:
                    sCmdCode = CMD_CODE_FIRE_TIME;
                    sConfigValue = Byte.toString((byte)((Integer.parseInt(mSelfTestTime)<<4) +8));
                    break;

                case R.id.radioButton_FireTime_8:
                    sCmdCode = CMD_CODE_FIRE_TIME;
                    sConfigValue = Byte.toString((byte)((Integer.parseInt(mSelfTestTime)<<4) +9));
                    break;

                case R.id.radioButton_FireTime_9:
                    sCmdCode = CMD_CODE_FIRE_TIME;
                    sConfigValue = Byte.toString((byte)((Integer.parseInt(mSelfTestTime)<<4) +10));
                    break;

                case R.id.radioButton_FireTime_10:
                    sCmdCode = CMD_CODE_FIRE_TIME;
                    sConfigValue = Byte.toString((byte)((Integer.parseInt(mSelfTestTime)<<4) +11));
                    break;

                case R.id.radioButton_FireTime_11:
                    sCmdCode = CMD_CODE_FIRE_TIME;
                    sConfigValue = Byte.toString((byte)((Integer.parseInt(mSelfTestTime)<<4) +12));
                    break;

                case R.id.radioButton_FireTime_12:
                    sCmdCode = CMD_CODE_FIRE_TIME;
                    sConfigValue = Byte.toString((byte)((Integer.parseInt(mSelfTestTime)<<4) +13));
                    break;

                case R.id.radioButton_FireTime_13:
                    sCmdCode = CMD_CODE_FIRE_TIME;
                    sConfigValue = Byte.toString((byte)((Integer.parseInt(mSelfTestTime)<<4) +14));
                    break;

                case R.id.radioButton_FireTime_14:
                    sCmdCode = CMD_CODE_FIRE_TIME;
                    sConfigValue = Byte.toString((byte)((Integer.parseInt(mSelfTestTime)<<4) +15));
                    break;

                default:
                    return;
            }

            // The value is built before these checks. If any check returns early, nothing is sent,
            // no dialog opens, and the tapped button stays checked until the next refresh.
            if (!SystemUtil.isInternetAvailable(this)) {
                toast(R.string.no_network);
                return;
            }

            if (App.curDevice == null) {
                toast(R.string.please_bind_device);
                return;
            }

            if (Utils.isFastClick()) return;

            // Each setting is wrapped as a "108" command that carries the code and the value.
            String command = OrderUtil.sfSettingCmd("108", sCmdCode, sConfigValue);
            SocketUtils.send(command);

            isWaitForSettingAck = true;
            showWaitForSettingDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessage(EventMsg event) {

        // Any status update ends the wait, whether or not it answers the command just sent.
        if (event.what == EventMsg.UPDATE_STATUS) {


            // With no bound device the handler returns before touching the timer, so a pending
            // timeout still fires.
            if (App.curDevice == null) return;
            dismissProgress();

            //关闭超时定时器
            handler.removeCallbacks(runnable);

            // Null until the first send opens a dialog.
            if (null != waitForSettingProgressDialog) {
                waitForSettingProgressDialog.dismiss();
            }

            // Redraws from the static values so the checks match what was last reported.
            reFlashState();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilds the checks from the static values each time the activity comes to the
        // foreground.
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

}
