/*
 * Shows and changes the power-saving mode of the current GPS device. The current and pending mode
 * and the sleep and wake-up times live in static fields, so they outlast this activity instance.
 * parseData fills them from the device-status response, and refreshUi renders them into the labels
 * and radio buttons. Status is fetched in onResume and again on the HEART_BEAT_OK or
 * SetSleepMode_SUCCESS events. A tap on a mode button, or a time picked in the picker, sends a
 * sleepCtrl command over SocketUtils with the mode and the time without its colon. For an offline
 * device a notice appears, but the command is still sent.
 */
package com.example.shanfeng.activities;

import android.app.AlertDialog;
import com.example.shanfeng.utils.Api;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.utils.EventMsg;
import com.example.shanfeng.utils.NetCallBack;
import com.example.shanfeng.utils.NetUtils;
import com.example.shanfeng.utils.OrderUtil;
import com.example.shanfeng.utils.PickerUtils;
import com.example.shanfeng.utils.SocketUtils;
import com.example.shanfeng.utils.SystemUtil;
import com.example.shanfeng.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class settingsSleepCtrl extends BaseActivity{
    private static final String TAG = "settingsSleepCtrl";


    /**
     * Formats the picked time for the label and for wakeupTime; setSleepMode later strips the
     * colon from that label text.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    private final SimpleDateFormat timeFormatCmd = new SimpleDateFormat("HHmm", Locale.CHINA);

    private PopupWindow timeSelectPopWin;
    @BindView(R.id.btn_getTime)
    Button button_getTime;
    @BindView(R.id.tv_TimeSelect)
    TextView textView_TimeSelect;
    @BindView(R.id.ly_timeSet)
    LinearLayout linearLayout_timeSet;
    @BindView(R.id.ly_sleepSet)
    LinearLayout linearLayout_sleepSet;
    @BindView(R.id.tv_workState)
    TextView textView_workState;
    @BindView(R.id.tv_sleepTime)
    TextView textView_sleepTime;
    @BindView(R.id.rbg_sleepMode)
    RadioGroup radioGroup_sleepMode;
    @BindView(R.id.rb_normal)
    RadioButton radioButton_normal;
    @BindView(R.id.rb_sleepMode_1)
    RadioButton radioButton_sleepMode_1;
    @BindView(R.id.rb_sleepMode_2)
    RadioButton radioButton_sleepMode_2;
    @BindView(R.id.rb_sleepMode_3)
    RadioButton radioButton_sleepMode_3;
    @BindView(R.id.tv_allowSleepSet)
    TextView textView_allowSleepSet;

    /** 当前省电模式 */
    public static int workState;   // 当前模式
    /**
     * Mode the device will switch to. When the server omits the field it is 0, the normal mode
     * that refreshUi then checks, as the home screen reads it too.
     */
    public static int workStateNew;  // 即将设置的模式
    /**
     * "HHmm" as the status gives it, or "" before a status with the field. refreshUi shows a value
     * shorter than 2 characters without a colon, and leaves the label for such a sleepTimeNew.
     */
    public static String sleepTime = "";
    /**
     * The pending "HHmm" time from the status; refreshUi copies it into the time label with a
     * colon, for example "0730" becomes "07:30".
     */
    public static String sleepTimeNew = "";
    /**
     * Shown in onResume until a status response with a wake-up time replaces the label through
     * refreshUi.
     */
    public static String wakeupTime = "00:00";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // refreshUi runs after super.onCreate because it writes to the bound views.
        super.onCreate(savedInstanceState);

        // refreshUi needs sleepTime and sleepTimeNew non-null; it inserts a colon at index 2 only
        // in values at least 2 characters long.
        refreshUi();
    }

    /**
     * Fills the firmware-support label, the current-state labels and the checked mode button from
     * App.curDevice and the static fields; it reads no network data itself.
     */
    private void refreshUi()
    {
        if (App.curDevice != null) {
            // For example, "5.1.3" splits into ["5","1","3"] and major "5" counts as supported. A
            // version without a dot, or with fewer than three parts, leaves the label untouched.
            String devVer = App.curDevice.getDevVersion();
            if(devVer !=null && devVer.contains("."))
            {
                String [] split = devVer.split("\\.");
                if(split.length >= 3)
                {
                    //V5.x.x  V2.x.x 支持省电设置
                    if(split[0].equals("5") || split[0].equals("2"))
                    {
                        textView_allowSleepSet.setText("支持省电功能,GPS固件版本："+devVer);
                        textView_allowSleepSet.setTextColor(Color.GREEN);
                    }
                    else
                    {
                        textView_allowSleepSet.setText("不支持省电功能,GPS固件版本："+devVer);
                        textView_allowSleepSet.setTextColor(Color.RED);
                    }
                }
            }
        }

        // 当前工作状态
        StringBuffer sleepTimeBuf = new StringBuffer(sleepTime);
        // For example, "0730" becomes "07:30"; an empty or one-character value is used as it is.
        if (sleepTimeBuf.length() >= 2) sleepTimeBuf.insert(2, ":");
        StringBuffer sleepTimeNewBuf = new StringBuffer(sleepTimeNew);
        if (sleepTimeNewBuf.length() >= 2) {
            sleepTimeNewBuf.insert(2, ":");
            textView_TimeSelect.setText(sleepTimeNewBuf);
        }

        // workState is -1 when the status lacked the field. That value goes to the else branch,
        // where the default case overwrites the state text with the normal-mode text and leaves
        // the sleep-time label as it was.
        if(workState == 0)    // 正常模式没有更多信息了
        {
            textView_workState.setText("正常工作");
            textView_sleepTime.setText("无");
        }
        else {
            textView_workState.setText("省电模式" + workState);
            switch (workState) {
                case 1:
                    textView_sleepTime.setText("无");
                    break;
                case 2:
                    textView_sleepTime.setText("无");
                    break;
                case 3:
                    // Only mode 3 shows the sleep time; modes 1 and 2 show the "none" text.
                    textView_sleepTime.setText(sleepTimeBuf);
                    break;
                default:
                    textView_workState.setText("正常工作");
                    break;
            }
        }

        // Every setChecked below fires onCheckedChanged, but the isPressed check there keeps these
        // calls from sending a command.
        radioGroup_sleepMode.clearCheck();
        switch (workStateNew) {
            case 0:
                radioButton_normal.setChecked(true);
                break;
            case 1:
                radioButton_sleepMode_1.setChecked(true);
                break;
            case 2:
                radioButton_sleepMode_2.setChecked(true);
                break;
            case 3:
                radioButton_sleepMode_3.setChecked(true);
                break;
            // Any mode outside 0 to 3 is shown as normal.
            default:
                radioButton_normal.setChecked(true);
                break;
        }
    }

    /**
     * Requests the status of the current device by its thId and hands the JSON object to
     * parseData.
     */
    private void getDeviceStatus() {
        if (App.curDevice == null) return;
        String url = Api.deviceStatus + "/" + App.curDevice.getThId();
        NetUtils.get(url, new NetCallBack(this) {
            @Override
            public void serviceInfo(boolean IsServiceOk) {

            }

            @Override
            public void parse(Object data) {
                // This also closes the progress shown by setSleepMode for an online device, since
                // its success event leads here.
                dismissProgress();
                parseData((JSONObject) data);
            }
        });
    }

    /**
     * Copies the status into the static fields and redraws, all on the UI thread because refreshUi
     * touches views.
     */
    private void parseData(JSONObject data) {
        if (App.curDevice == null) return;


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject json = data.optJSONObject("statusGps");
                // The version is stored even when statusGps is absent, but refreshUi, which shows
                // it, runs only when statusGps is present.
                App.curDevice.setDevVersion(data.optString("devVersion"));
                if (json != null) {

                    workState = json.optInt("workState", -1);   // 如果返回值中为包含此字段，则采用默认值-1，说明不支持此功能
                    workStateNew = json.optInt("workStateNew", 0);
                    // optString returns "" for a missing key, so these fields never become null
                    // and refreshUi's StringBuffer copies stay valid.
                    sleepTime = json.optString("sleepTime");
                    sleepTimeNew = json.optString("sleepTimeNew");
                    refreshUi();

                }
            }
        });
    }

    @Override
    public void onResume() {
        // Status is fetched only with a bound device and a network connection; otherwise the
        // screen keeps the static values.
        if (App.curDevice != null) {
            if (SystemUtil.isInternetAvailable(this)) {
                getDeviceStatus();
            }
        }

        // The label set here is replaced when a response carries a sleepTimeNew of at least two
        // characters.
        textView_TimeSelect.setText(wakeupTime);
        super.onResume();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Checks run in this order: network, bound device, then a fast-click guard; any of them can
     * drop the request before anything is sent.
     */
    private void setSleepMode(int workState,String wakeupTime){
        if (!SystemUtil.isInternetAvailable(this)) {
            toast(R.string.no_network);
            return;
        }
        if (App.curDevice == null) {
            toast(R.string.please_bind_device);
            return;
        }
        if (Utils.isFastClick()) return;

        if(App.curDevice.isOnlines()) {
            showProgress();
        }
        else
        {
            // For an offline device the dialog only informs the user; execution falls through and
            // the command is sent anyway.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("省电设置提醒");
            builder.setMessage("注意，当前设备离线，新的设置只有设备重新连接在线时才会生效！");
            builder.setPositiveButton("知道了", (dialog, which) -> {

            });
            builder.create().show();
        }
        // For example, "07:30" becomes "0730", and mode 3 is sent as "3".
        String time = wakeupTime.replace(":","");
        SocketUtils.send(OrderUtil.sleepCtrl(Integer.toString(workState),time));
    }


    @OnClick({R.id.back, R.id.btn_getTime,R.id.rbg_sleepMode})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_getTime:
                // timeSelectPopWin is dismissed only when it is non-null.
                if (timeSelectPopWin != null)
                    timeSelectPopWin.dismiss();
                // The picker's second listener does nothing, so cancelling leaves the label and
                // wakeupTime unchanged.
                PickerUtils.showTimePickSleepMode(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = timeFormat.format(date);
                        timeFormatCmd.format(date);
                        textView_TimeSelect.setText(time);
                        // Storing the time in the static field keeps it in the label on the next
                        // onResume.
                        wakeupTime = time;
                        // A new time is sent with the current pending mode, so picking a time also
                        // resends that mode.
                        setSleepMode(workStateNew,textView_TimeSelect.getText().toString());
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                break;

        }
    }


    /**
     * Receives both check and uncheck events for all four mode buttons.
     */
    @OnCheckedChanged({R.id.rb_normal, R.id.rb_sleepMode_1, R.id.rb_sleepMode_2,R.id.rb_sleepMode_3})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Unchecking the previous button is ignored; only the newly checked one acts.
        if(!isChecked) return;

        // isPressed separates a user tap from refreshUi's setChecked calls, so only taps change
        // workStateNew and send a command.
        if (buttonView.isPressed()) {
            switch (buttonView.getId()) {
                case R.id.rb_normal:
                    workStateNew = 0;
                    setSleepMode(0,textView_TimeSelect.getText().toString());
                    break;
                case R.id.rb_sleepMode_1:
                    workStateNew = 1;
                    setSleepMode(1,textView_TimeSelect.getText().toString());
                    break;
                case R.id.rb_sleepMode_2:
                    workStateNew =2;
                    setSleepMode(2,textView_TimeSelect.getText().toString());
                    break;
                case R.id.rb_sleepMode_3:
                    workStateNew = 3;
                    setSleepMode(3,textView_TimeSelect.getText().toString());
                    break;
            }
        }

    }


    /**
     * Both events only trigger a new status fetch; the refreshed fields then redraw the screen
     * through parseData.
     */
    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(EventMsg e) {
        switch (e.what) {
            case EventMsg.HEART_BEAT_OK:
            case EventMsg.SetSleepMode_SUCCESS:
                getDeviceStatus();
                break;
        }

    }

    @Override
    protected int getTitleRes() {
        return R.string.Setting_Sleep;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings_sleep_control;
    }
}
