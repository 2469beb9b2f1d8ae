/*
 * Settings screen that turns taps on switches and rows into setting commands sent over
 * SocketUtils, and also handles local cache clearing and logout. Each device command is sent only
 * after a network check, a bound-device check and a fast-click guard. Most commands then open a
 * wait dialog and start a 6-second timeout. An UPDATE_STATUS event or that timeout closes the
 * dialog and calls reFlashSettings(), which redraws every switch from the public static state
 * strings. Logout fires a server request without waiting for its reply, then wipes the stored
 * user, device, database and credential data and returns to the login screen.
 */
package com.example.shanfeng.activities;

import android.app.ProgressDialog;
import com.example.shanfeng.utils.Api;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.database.BaseDatabase;
import com.example.shanfeng.utils.EventMsg;
import com.example.shanfeng.utils.NetCallBack;
import com.example.shanfeng.utils.NetUtils;
import com.example.shanfeng.utils.OrderUtil;
import com.example.shanfeng.utils.SocketUtils;
import com.example.shanfeng.utils.SystemUtil;
import com.example.shanfeng.utils.Utils;

import java.io.File;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 设置
 */

public class SettingsActivity extends BaseActivity {

    /**
     * Command codes passed as the second argument of OrderUtil.sfSettingCmd; CMD_CODE_HOST_BLE is
     * reused for several sub-actions, told apart by the third argument ("0" to "6").
     */
    public static final String CMD_CODE_AUTO_POWER_ON_OFF = "106";
    public static final String CMD_CODE_HOST_BLE = "104";
    public static final String CMD_CODE_REMOTE_LEARN = "105";
    public static final String CMD_CODE_SET_TRUNK_TIME = "107";
    private static final String TAG = "SettingsActivity";

    /**
     * Static state strings that reFlashSettings() and the click handler compare against "0", "1"
     * and "2". This class only reads them, so they keep their values across instances for the life
     * of the process. For mBleAuth, "2" marks a device without Bluetooth support and blocks the
     * Bluetooth-related switches.
     */
    public static String mAutoLock = "0";
    public static String mAutoPowerOff = "0";
    public static String mAutoPowerOn = "0";
    public static String mBleAuth = "0";
    public static String mHostBle = "0";

    /**
     * Shows the combined size of both cache locations, formatted by unitConvert(); it is set in
     * init() and again after clearing.
     */
    @BindView(R.id.cache_size)
    TextView cacheSize;
    @BindView(R.id.clear_cache)
    TextView clearCache;

    @BindView(R.id.textView_get_BLE_bond_data)
    TextView textView_get_BLE_bond_data;

    @BindView(R.id.textView_Unbind)
    TextView textView_unbind;

    /**
     * This row and the one below it are hidden in init(), so their click cases run only if
     * something makes them visible again.
     */
    @BindView(R.id.textView_BLE_auth_OFF)
    TextView textView_BLE_auth_off;

    @BindView(R.id.textView_BLE_auth_ON)
    TextView textView_BLE_auth_on;

    @BindView(R.id.switch_AutoLock)
    Switch mSwitch_AutoLock;

    @BindView(R.id.switch_HostBle)
    Switch mSwitch_HostBle;

    @BindView(R.id.textView_RemoteLearn)
    TextView mTextView_RemoteLearn;

    @BindView(R.id.textView_del_remote)
    TextView textView_del_remote;

    @BindView(R.id.textView_HostVibrationSetting)
    TextView textView_HostVibrationSetting;

    @BindView(R.id.textView_PhoneAlarmSetting)
    TextView textView_PhoneAlarmSetting;

    @BindView(R.id.textView_Trunk)
    TextView textView_trunk;

    @BindView(R.id.tv_ble_sw_title)
    TextView textViewBleSwTile;

    @BindView(R.id.tv_ble_auto_power_on_title)
    TextView textView_ble_autoPowerOnTitle;

    @BindView(R.id.tv_ble_auto_power_off_title)
    TextView textView_ble_autoPowerOffTitle;

    @BindView(R.id.switch_AutoPowerOn)
    Switch mSwitch_autoPowerOn;

    @BindView(R.id.switch_AutoPowerOff)
    Switch mSwitch_autoPowerOff;

    @BindView(R.id.textView_sleep)
    TextView textView_sleep;

    @BindView(R.id.textView_startFlameout)
    TextView startFlameoutKey;

    /**
     * Hidden in init() together with the two Bluetooth authentication rows.
     */
    @BindView(R.id.textView_power_off)
    TextView textView_power_off;

    @BindView(R.id.textView_refresh)
    TextView textView_refresh;

    @BindView(R.id.textView_restart)
    TextView textView_restart;

    /**
     * One handler serves every listed id, including the Switch views. A Switch toggles its checked
     * state before its click listener runs, so isChecked() in the cases below already holds the
     * user's new choice.
     */
    @OnClick({R.id.clear_cache, R.id.logout,R.id.switch_HostBle,R.id.switch_AutoLock, R.id.textView_get_BLE_bond_data,
            R.id.textView_Unbind, R.id.textView_BLE_auth_ON, R.id.textView_BLE_auth_OFF,
            R.id.textView_RemoteLearn, R.id.textView_del_remote,R.id.textView_HostVibrationSetting,R.id.textView_PhoneAlarmSetting,
            R.id.textView_Trunk,R.id.switch_AutoPowerOn,R.id.switch_AutoPowerOff,R.id.textView_sleep,R.id.textView_startFlameout,
            R.id.textView_power_off,R.id.textView_refresh,R.id.textView_restart})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_cache:
                // Both the app cache directory and the external "k_cache" folder are counted; if
                // their total is 0, a "no cache" toast is shown and the confirm dialog is skipped.
                long size = getCacheFileSize() + getCachePhotoSize();
                if (size == 0) {
                    toast(R.string.no_cache);
                    break;
                }
                showClearCacheDialog();
                break;
            case R.id.logout:
                logout();
                break;

            case R.id.switch_HostBle:
            {
                // When mBleAuth is "2", the switch is forced back off and a centered toast says
                // the device has no Bluetooth support. No command is sent.
                if (mBleAuth.equals("2"))
                {
                    mSwitch_HostBle.setChecked(false);
                    Toast toast = Toast.makeText(getApplicationContext(), "此设备不支持蓝牙功能", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }

                // A command is sent only when the switch now differs from the stored mHostBle. For
                // example, stored "0" with the switch unchecked means nothing changed, so the
                // handler returns.
                if(mHostBle.equals("0")) {
                    if (!mSwitch_HostBle.isChecked()) return;
                }
                else {
                    if(mSwitch_HostBle.isChecked() ) return;
                }

                if (!SystemUtil.isInternetAvailable(SettingsActivity.this)) {
                    toast(R.string.no_network);
                    return;
                }

                if (App.curDevice == null) {
                    toast(R.string.please_bind_device);
                    return;
                }

                // Debounce guard: a rapid repeat tap returns silently, without a toast.
                if (Utils.isFastClick()) return;

                // The third argument is "1" when the switch is now on and "0" when it is off.
                SocketUtils.send(OrderUtil.sfSettingCmd("108",CMD_CODE_HOST_BLE,mSwitch_HostBle.isChecked() ? "1":"0"));

                showWaitForSettingDialog();
                break;
            }
            case R.id.switch_AutoLock:
            {

                // Same change test as the host Bluetooth switch, against mAutoLock: stored "1"
                // with the switch still checked means no change, so nothing is sent.
                if (mAutoLock.equals("1")) {
                    if (mSwitch_AutoLock.isChecked()) return;
                }
                else  {
                    if (!mSwitch_AutoLock.isChecked()) return;

                }

                if (!SystemUtil.isInternetAvailable(SettingsActivity.this)) {
                    toast(R.string.no_network);
                    return;
                }

                if (App.curDevice == null) {
                    toast(R.string.please_bind_device);
                    return;
                }

                if (Utils.isFastClick()) return;

                // Sent with the literal code "98" rather than one of the named constants; the
                // value is "1" for on and "0" for off.
                if(mSwitch_AutoLock.isChecked())
                    SocketUtils.send(OrderUtil.sfSettingCmd("108","98","1"));
                else
                    SocketUtils.send(OrderUtil.sfSettingCmd("108","98","0"));

                setType = 2;
                showWaitForSettingDialog();

                break;
            }
            case R.id.textView_RemoteLearn:
            {
                // Here the checks run before the confirm dialog opens, whereas the clear-remote
                // and unbind cases run them only after the user confirms.
                if (!SystemUtil.isInternetAvailable(SettingsActivity.this)) {
                    toast(R.string.no_network);
                    return;
                }

                if (App.curDevice == null) {
                    toast(R.string.please_bind_device);
                    return;
                }

                if (Utils.isFastClick()) return;


                //生成AlterDialog
                AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
                // The dialog title reads as host remote-control learning and pairing. The message
                // tells the user to press a remote's disarm key within 5 seconds of the host's
                // beep.
                builder.setTitle("主机遥控学习配对");
                builder.setMessage("确定要学习配对吗？注意无必要时不要随便打开这个功能！点确定触发主机进入学习配对状态，听到主机滴一声后，5秒钟内立刻按下任意一个遥控器的解防键(开锁键)，听到主机响一声马上放开按键，表示学习成功，然后再马上按下另一个遥控器解防键，听到主机响一声表示第二个配对完成，注意5秒钟内不操作主机将自动退出学习配对模式");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Confirming sends CMD_CODE_REMOTE_LEARN with "1"; the clear-remote case
                        // sends the same code with "2".
                        SocketUtils.send(OrderUtil.sfSettingCmd("108",CMD_CODE_REMOTE_LEARN,"1"));

                        showWaitForSettingDialog();
                    }
                });
                AlertDialog alertDialog = builder.create();

                alertDialog.show();
                // Buttons are looked up only after show(), because an AlertDialog creates its
                // buttons when it is first shown. The casts assume the buttons sit in a
                // LinearLayout.
                Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                Button pbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button nebutton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                LinearLayout.LayoutParams buttonLL = (LinearLayout.LayoutParams) nbutton.getLayoutParams();
                LinearLayout.LayoutParams buttonLL1 = (LinearLayout.LayoutParams) pbutton.getLayoutParams();
                LinearLayout.LayoutParams buttonLL2 = (LinearLayout.LayoutParams) nebutton.getLayoutParams();
                // Both buttons get 30-unit text and an equal weight of 10, so they split the
                // button row evenly.
                nbutton.setTextSize(30.0f);

                buttonLL.weight = 10;
                nbutton.setLayoutParams(buttonLL);

                pbutton.setTextSize(30.0f);

                buttonLL1.weight = 10;
                pbutton.setLayoutParams(buttonLL1);
                break;
            }
            case R.id.textView_del_remote:
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
                builder.setTitle("清除主机已配对遥控器");
                builder.setMessage("确定要清除主机遥控器吗？注意清除后需要重新学习配对才能使用遥控器功能，此操作可以防止遥控器丢失后被人捡到控制车辆");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // These checks run inside the positive callback, so they are evaluated at
                        // confirm time, not when the dialog opens.
                        if (!SystemUtil.isInternetAvailable(SettingsActivity.this)) {
                            toast(R.string.no_network);
                            return;
                        }

                        if (App.curDevice == null) {
                            toast(R.string.please_bind_device);
                            return;
                        }

                        if (Utils.isFastClick()) return;

                        // Same command code as remote learning, with sub-action "2".
                        SocketUtils.send(OrderUtil.sfSettingCmd("108",CMD_CODE_REMOTE_LEARN,"2"));

                        showWaitForSettingDialog();
                    }
                });
                AlertDialog alertDialog = builder.create();

                alertDialog.show();
                Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                Button pbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button nebutton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                LinearLayout.LayoutParams buttonLL = (LinearLayout.LayoutParams) nbutton.getLayoutParams();
                LinearLayout.LayoutParams buttonLL1 = (LinearLayout.LayoutParams) pbutton.getLayoutParams();
                LinearLayout.LayoutParams buttonLL2 = (LinearLayout.LayoutParams) nebutton.getLayoutParams();
                nbutton.setTextSize(30.0f);

                buttonLL.weight = 10;
                nbutton.setLayoutParams(buttonLL);

                pbutton.setTextSize(30.0f);

                buttonLL1.weight = 10;
                pbutton.setLayoutParams(buttonLL1);

                break;
            }
            case R.id.textView_get_BLE_bond_data:
            {
                // Sends a query with sub-action "4", then waits for the status update like any
                // other setting.
                if (!SystemUtil.isInternetAvailable(SettingsActivity.this)) {
                    toast(R.string.no_network);
                        return;
                    }

                if (App.curDevice == null) {
                        toast(R.string.please_bind_device);
                        return;
                    }

                    if (Utils.isFastClick()) return;

                    SocketUtils.send(OrderUtil.sfSettingCmd("108",CMD_CODE_HOST_BLE,"4")); //获取蓝牙绑定状态

                    showWaitForSettingDialog();
                break;
                }
            case R.id.textView_BLE_auth_ON:
            {
                if (!SystemUtil.isInternetAvailable(SettingsActivity.this)) {
                    toast(R.string.no_network);
                    return;
                }

                if (App.curDevice == null) {
                    toast(R.string.please_bind_device);
                    return;
                }

                if (Utils.isFastClick()) return;

                // The authentication on and off rows send sub-actions "2" and "3" of
                // CMD_CODE_HOST_BLE.
                SocketUtils.send(OrderUtil.sfSettingCmd("108",CMD_CODE_HOST_BLE,"2")); //蓝牙认证打开

                showWaitForSettingDialog();
                break;
            }
            case R.id.textView_BLE_auth_OFF:
            {
                if (!SystemUtil.isInternetAvailable(SettingsActivity.this)) {
                    toast(R.string.no_network);
                    return;
                }

                if (App.curDevice == null) {
                    toast(R.string.please_bind_device);
                    return;
                }

                if (Utils.isFastClick()) return;

                SocketUtils.send(OrderUtil.sfSettingCmd("108",CMD_CODE_HOST_BLE,"3")); //蓝牙认证关闭

                showWaitForSettingDialog();
                break;
            }

            case R.id.textView_Unbind: {
                AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
                builder.setTitle("解除主机蓝牙绑定");
                builder.setMessage("确定要解除主机蓝牙绑定吗？注意解除绑定后需要重新绑定才能使用蓝牙功能！");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        if (!SystemUtil.isInternetAvailable(SettingsActivity.this)) {
                            toast(R.string.no_network);
                            return;
                        }

                        if (App.curDevice == null) {
                            toast(R.string.please_bind_device);
                            return;
                        }

                        if (Utils.isFastClick()) return;

                        // Unbinding sends sub-action "6" of CMD_CODE_HOST_BLE, only after the user
                        // confirms.
                        SocketUtils.send(OrderUtil.sfSettingCmd("108",CMD_CODE_HOST_BLE,"6"));

                        showWaitForSettingDialog();
                    }
                });
                AlertDialog alertDialog = builder.create();

                alertDialog.show();
                Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                Button pbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button nebutton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                LinearLayout.LayoutParams buttonLL = (LinearLayout.LayoutParams) nbutton.getLayoutParams();
                LinearLayout.LayoutParams buttonLL1 = (LinearLayout.LayoutParams) pbutton.getLayoutParams();
                LinearLayout.LayoutParams buttonLL2 = (LinearLayout.LayoutParams) nebutton.getLayoutParams();
                nbutton.setTextSize(30.0f);

                buttonLL.weight = 10;
                nbutton.setLayoutParams(buttonLL);

                pbutton.setTextSize(30.0f);

                buttonLL1.weight = 10;
                pbutton.setLayoutParams(buttonLL1);

                break;
            }
            case R.id.textView_power_off:
            {
                //生成AlterDialog
                AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
                builder.setTitle("关闭GPS设备");
                // The message warns that once the GPS unit is off, it only comes back after the
                // host's power plug is pulled for 10 seconds and plugged in again.
                builder.setMessage("确定要关闭GPS设备吗，注意一旦关闭了，您需要拔掉防盗主机电源插头10秒钟后再重新插上才能重新打开GPS电源！");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        if (!SystemUtil.isInternetAvailable(SettingsActivity.this)) {
                            toast(R.string.no_network);
                            return;
                        }

                        if (App.curDevice == null) {
                            toast(R.string.please_bind_device);
                            return;
                        }

                        if (Utils.isFastClick()) return;
                        // Unlike the sfSettingCmd commands, this one opens no wait dialog and
                        // starts no timeout, so the screen is not refreshed afterwards.
                        SocketUtils.send(OrderUtil.powerOffGps());
                    }
                });
                AlertDialog alertDialog = builder.create();

                alertDialog.show();

                Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                Button pbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button nebutton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                LinearLayout.LayoutParams buttonLL = (LinearLayout.LayoutParams) nbutton.getLayoutParams();
                LinearLayout.LayoutParams buttonLL1 = (LinearLayout.LayoutParams) pbutton.getLayoutParams();
                LinearLayout.LayoutParams buttonLL2 = (LinearLayout.LayoutParams) nebutton.getLayoutParams();
                nbutton.setTextSize(30.0f);

                buttonLL.weight = 10;
                nbutton.setLayoutParams(buttonLL);

                pbutton.setTextSize(30.0f);

                buttonLL1.weight = 10;
                pbutton.setLayoutParams(buttonLL1);

                break;
            }
            case R.id.textView_restart:
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
                builder.setTitle("重启GPS设备");
                builder.setMessage("确定要重启GPS设备吗，等待重启过程中将无法远程控制设备！");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        if (!SystemUtil.isInternetAvailable(SettingsActivity.this)) {
                            toast(R.string.no_network);
                            return;
                        }

                        if (App.curDevice == null) {
                            toast(R.string.please_bind_device);
                            return;
                        }

                        if (Utils.isFastClick()) return;
                        // Restart also skips the wait dialog and timeout; the dialog only warns
                        // that remote control is unavailable while the unit restarts.
                        SocketUtils.send(OrderUtil.restartGps());
                    }
                });
                AlertDialog alertDialog = builder.create();

                alertDialog.show();

                Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                Button pbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button nebutton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                LinearLayout.LayoutParams buttonLL = (LinearLayout.LayoutParams) nbutton.getLayoutParams();
                LinearLayout.LayoutParams buttonLL1 = (LinearLayout.LayoutParams) pbutton.getLayoutParams();
                LinearLayout.LayoutParams buttonLL2 = (LinearLayout.LayoutParams) nebutton.getLayoutParams();
                nbutton.setTextSize(30.0f);

                buttonLL.weight = 10;
                nbutton.setLayoutParams(buttonLL);

                pbutton.setTextSize(30.0f);

                buttonLL1.weight = 10;
                pbutton.setLayoutParams(buttonLL1);
                break;
            }
            case R.id.textView_refresh:
                // Refresh sends at once, with no confirm dialog and no wait dialog.
                if (!SystemUtil.isInternetAvailable(SettingsActivity.this)) {
                    toast(R.string.no_network);
                    return;
                }

                if (App.curDevice == null) {
                    toast(R.string.please_bind_device);
                    return;
                }

                if (Utils.isFastClick()) return;
                SocketUtils.send(OrderUtil.refreshGps());
                break;

            case R.id.textView_HostVibrationSetting: {

                // The navigation rows below open other settings screens with no network or device
                // checks.
                Intent intent = new Intent(SettingsActivity.this, SettingsHostVibrationActivity.class);
                startActivity(intent);
                break;
            }

            case R.id.textView_PhoneAlarmSetting: {

                Intent intent = new Intent(SettingsActivity.this, SettingsPhoneAlarmActivity.class);
                startActivity(intent);
                break;
            }

        case R.id.textView_Trunk:
            {
            Intent intent = new Intent(SettingsActivity.this,SettingsTrunkActivity.class);
            startActivity(intent);
            break;}

        // Both switches share one handler because a single command carries both states, read from
        // the two switches together.
        case R.id.switch_AutoPowerOn:
        case R.id.switch_AutoPowerOff:
            {
                String cmdString = "0";

                //判断BLE是否开启认证
                if(mBleAuth.equals("2")) {
                    // All three Bluetooth-related switches are reset off, because the click may
                    // have come from either power switch.
                    mSwitch_HostBle.setChecked(false);
                    mSwitch_autoPowerOn.setChecked(false);
                    mSwitch_autoPowerOff.setChecked(false);
                    Toast toast = Toast.makeText(getApplicationContext(), "此设备不支持蓝牙功能", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }

                if (!SystemUtil.isInternetAvailable(SettingsActivity.this)) {
                    toast(R.string.no_network);
                    return;
                }

                if (App.curDevice == null) {
                    toast(R.string.please_bind_device);
                    return;
                }

                if (Utils.isFastClick()) return;

                // Command value traced from both switches: both on gives "17", only power-off on
                // gives "16", only power-on on gives "1", neither on keeps the initial "0".
                if (mSwitch_autoPowerOff.isChecked()) {
                    if (mSwitch_autoPowerOn.isChecked())
                        cmdString = "17";
                    else
                        cmdString = "16";
                } else if (mSwitch_autoPowerOn.isChecked()) cmdString = "1";

                SocketUtils.send(OrderUtil.sfSettingCmd("108",CMD_CODE_AUTO_POWER_ON_OFF,cmdString));

                showWaitForSettingDialog();

                break;
            }

            case R.id.textView_sleep:
            {
                Intent intent = new Intent(SettingsActivity.this, settingsSleepCtrl.class);
                startActivity(intent);
                break;
            }

            case R.id.textView_startFlameout:
            {
                Intent intent = new Intent(SettingsActivity.this,SettingsStartFlameoutActivity.class);
                startActivity(intent);
                break;
            }

        }
    }


    private boolean settingButtonState1 = false;
    private boolean settingButtonState3 = false;
    private boolean settingButtonState6 = false;
    private boolean settingButtonState7 = false;


    /**
     * Copies the static state strings onto the switches ("1" means checked) and marks the three
     * Bluetooth titles with a no-Bluetooth icon when mBleAuth is "2". It runs from init(), on
     * status updates and on the setting timeout, which also puts back any toggle that was never
     * confirmed.
     */
    private void reFlashSettings() {

        Drawable CannotSelectDrawable = getDrawable(R.mipmap.no_ble);
        // setBounds is needed because setCompoundDrawables draws with the bounds the drawable
        // already has, unlike the WithIntrinsicBounds variant; without it the icon would not be
        // drawn.
        CannotSelectDrawable.setBounds(0, 0, CannotSelectDrawable.getMinimumWidth(), CannotSelectDrawable.getMinimumHeight());

        if (mAutoLock.equals("1"))
            mSwitch_AutoLock.setChecked(true);
        else
            mSwitch_AutoLock.setChecked(false);

        if(mHostBle.equals("1"))
            mSwitch_HostBle.setChecked(true);
        else
            mSwitch_HostBle.setChecked(false);

        mSwitch_autoPowerOn.setChecked(mAutoPowerOn.equals("1"));
        mSwitch_autoPowerOff.setChecked(mAutoPowerOff.equals("1"));

        if (mBleAuth.equals("2")) {

            textViewBleSwTile.setCompoundDrawables(null, null, CannotSelectDrawable, null);
            textView_ble_autoPowerOnTitle.setCompoundDrawables(null, null, CannotSelectDrawable, null);
            textView_ble_autoPowerOffTitle.setCompoundDrawables(null, null, CannotSelectDrawable, null);
        } else {
            textViewBleSwTile.setCompoundDrawables(null, null, null, null);
            textView_ble_autoPowerOnTitle.setCompoundDrawables(null, null, null, null);
            textView_ble_autoPowerOffTitle.setCompoundDrawables(null, null, null, null);
        }


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void init() {
        // Hides the two Bluetooth authentication rows and the power-off row before any state is
        // shown.
        textView_BLE_auth_off.setVisibility(View.GONE);
        textView_BLE_auth_on.setVisibility(View.GONE);
        textView_power_off.setVisibility(View.GONE);

        versionName = "V" + SystemUtil.getVersionName(this);
        long size = getCacheFileSize() + getCachePhotoSize();

        // The cache size is shown before the network and device checks, so it appears even when
        // those checks fail.
        cacheSize.setText(unitConvert(size));

        // On either early return, no handshake is sent and reFlashSettings() is not called, so the
        // switches keep their layout defaults.
        if (!SystemUtil.isInternetAvailable(SettingsActivity.this)) {
            toast(R.string.no_network);
            return;
        }

        if (App.curDevice == null) {
            toast(R.string.please_bind_device);
            return;
        }

        // The handshake is sent before the switches are drawn from the stored strings; a later
        // UPDATE_STATUS event redraws them again.
        SocketUtils.send(OrderUtil.hand());


        reFlashSettings();
    }

    private void showClearCacheDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.title_clear_cache)
                .setMessage(R.string.delete_cache_files)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clears the external "k_cache" folder and the app cache directory, then
                        // measures again so the label shows what actually remains, which may be
                        // more than 0 if a delete failed.
                        clearCache(new File(Environment.getExternalStorageDirectory(), "k_cache"));
                        clearCache(getCacheDir());
                        long size = getCacheFileSize() + getCachePhotoSize();
                        cacheSize.setText(unitConvert(size));
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Replaced by a new dialog on each send. isWaitForSettingAck stays true from the send until
     * the timeout runnable clears it.
     */
    ProgressDialog waitForSettingProgressDialog;
    private boolean isWaitForSettingAck = false;
    private int setType = 0;

    private void showWaitForSettingDialog() {
        waitForSettingProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        waitForSettingProgressDialog.setTitle("正在设置...");
        waitForSettingProgressDialog.setCancelable(true);
        waitForSettingProgressDialog.show();

        isWaitForSettingAck = true;
        // If no acknowledgement arrives within 6000 ms, runnable closes the dialog and calls
        // reFlashSettings(). That puts the switches back to the stored static values, undoing an
        // optimistic toggle. A timeout still pending from an earlier send is replaced.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000 * 6);
    }

    /**
     * Recursive total of file lengths. A null or missing path gives 0, a plain file gives its
     * length, and a directory whose listFiles() returns null counts as 0.
     */
    private long getFolderSize(File file) {
        if (file == null) return 0;
        long size = 0;
        if (!file.exists()) return 0;
        if (file.isFile()) {
            return file.length();
        }
        File[] files = file.listFiles();
        if (files == null) return 0;
        for (File file1 : files) {
            size += getFolderSize(file1);
        }
        return size;
    }

    private long getCacheFileSize() {
        return getFolderSize(getCacheDir());
    }

    private long getCachePhotoSize() {
        return getFolderSize(new File(Environment.getExternalStorageDirectory(), "k_cache"));
    }

    /**
     * Picks the unit from the base-1024 logarithm and keeps at most one decimal with digit
     * grouping. For example, 1536 gives log10(1536)/log10(1024) ≈ 1.06, so index 1 and "1.5 kB";
     * 500 gives index 0 and "500 B"; 0 or less gives "0 kB".
     */
    private String unitConvert(long size) {
        String[] units = {"B", "kB", "MB", "GB", "TB"};
        if (size <= 0) return "0 " + units[1];
        int unitIndex = (int) (Math.log10(size) / Math.log10(1024));
        //转换单位的方法
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, unitIndex)) +
                " " + units[unitIndex];
    }

    /**
     * Deletes depth-first, because File.delete() cannot remove a non-empty directory; each
     * directory is deleted only after its children. A path that is neither a file nor a listable
     * directory only gets a delete() attempt.
     */
    private void clearCache(File file) {
        if (file.isFile()) {
            file.delete();
            return;
        }
        File[] files = file.listFiles();
        if (files == null) {
            file.delete();
        } else {
            for (File file1 : files) {
                clearCache(new File(file1.getAbsolutePath()));
            }
            file.delete();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMsg msg) {

        // Any UPDATE_STATUS is taken as the reply to a pending setting. If no device is bound, the
        // event is ignored and the wait dialog stays open until the timeout.
        switch (msg.what) {
            case EventMsg.UPDATE_STATUS:
                if (App.curDevice == null) return;

                dismissProgress();
                // Removing the timeout first stops it from calling reFlashSettings() a second time
                // after this refresh.
                handler.removeCallbacks(runnable);

                if(waitForSettingProgressDialog != null)
                    waitForSettingProgressDialog.dismiss();

                reFlashSettings();
                break;
            default:
                break;
        }
    }

    private String versionName;

    /**
     * Created with no Looper argument during activity construction, so it is bound to the main
     * thread; the timeout runnable therefore runs on the UI thread.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // The flag is set only after the dialog is created in showWaitForSettingDialog(), so
            // the dialog field is not null when this branch runs.
            if (isWaitForSettingAck) {
                isWaitForSettingAck = false;
                waitForSettingProgressDialog.dismiss();
                reFlashSettings();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Cancels a pending timeout so it cannot touch views after destruction, and dismisses the
        // wait dialog so its window does not outlive the activity.
        handler.removeCallbacks(runnable);
        if(waitForSettingProgressDialog != null)
            waitForSettingProgressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_settings;
    }

    public void logout() {
        // The request body is an empty JSON object, "{}", and the callback ignores both the
        // response and the service status. Local logout continues at once, whatever the server
        // answers.
        JSONObject json = new JSONObject();
        NetCallBack callBack = new NetCallBack(this) {
            @Override
            public void parse(Object response) {

            }

            @Override
            public void serviceInfo(boolean IsServiceOk) {

            }
        };
        NetUtils.post(Api.logout, json.toString(), callBack);
        // Local clearing order: stored user and credentials, the current device, every stored base
        // record, then a LOG_OUT event for other subscribers. LoginActivity is started before
        // App.finishAllActivity() runs.
        clearCache();
        if (App.curDevice != null) {
            App.curDevice.clear(this);
        }
        BaseDatabase.getInstance(getApplicationContext()).getBaseDao().deleteAllBases();
        EventBus.getDefault().post(new EventMsg(EventMsg.LOG_OUT));


        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        App.finishAllActivity();
    }


    /**
     * No-argument overload, separate from clearCache(File): it clears the stored user and login
     * preferences rather than files.
     */
    private void clearCache() {
        App.user.clear(this);

        SharedPreferences sharedPreferences = getSharedPreferences("login_info", Context.MODE_PRIVATE);
        // Turning off cache_pwd_flag makes the login preferences stop treating the password as
        // saved.
        sharedPreferences.edit().putBoolean("cache_pwd_flag", false).apply();

        SharedPreferences sharedPreferencesUser = getSharedPreferences("user_info", Context.MODE_PRIVATE);
        // Blanks phone, token and password and sets accId to 0. apply() writes in the background,
        // so the values change in memory at once and reach disk later.
        sharedPreferencesUser.edit().putString("phone", "").putString("token", "").putInt("accId", 0).putString("password", "").apply();
    }
}
