/*
 * Decodes incoming text messages and turns them into EventBus events plus static settings read by
 * the screens. parse splits a batch on "##" and hands each piece to parseSubData, which picks a
 * format by content: "#" pieces are device feedback laid out as tag#thId#command#payload, "@"
 * pieces are command results, and the exact text "SUPER_HERO" answers a heartbeat. Most device
 * feedback is applied only when its thId matches App.curDevice, which it mutates. Values for
 * HomeFragment, SettingsActivity and the other settings screens are written to their static fields
 * before the event telling them to refresh is posted.
 */
package com.example.shanfeng.utils;

import android.content.Context;

import com.example.shanfeng.App;
import com.example.shanfeng.activities.SettingsActivity;
import com.example.shanfeng.activities.SettingsHostVibrationActivity;
import com.example.shanfeng.activities.SettingsStartFlameoutActivity;
import com.example.shanfeng.activities.SettingsTrunkActivity;
import com.example.shanfeng.fragments.HomeFragment;
import com.example.shanfeng.services.WebSocketService;

import org.greenrobot.eventbus.EventBus;

public class DataUtils {

    private static final String TAG = "DataUtils";

    private static boolean isTest = false;

    private static Context context;

    public static void parse(String data) {
        if (data == null) return;

        // A null batch is ignored, split drops trailing empty pieces, and an empty piece matches
        // no branch. A non-numeric field in a 91/92 payload makes Integer.parseInt throw out of
        // this method, so the remaining pieces of the same batch are never handled.
        String[] arr = data.split("##");
        for (String s : arr) {
            parseSubData(s);
        }
    }

    /**
     * The "#" test comes first, so a piece containing both "#" and "@" is always read as device
     * feedback.
     */
    private static void parseSubData(String s) {
        if (s.contains("#")) {
            //远程指令反馈
            String[] arr = s.split("#");
            if (arr.length > 0) {
                // Account and unbind notices are checked before the length test and for any
                // device, so "LOGIN_OUT#x" is enough to post isLogOut.
                if (arr[0].equals("LOGIN_OUT")) {//被顶号了
                    EventMsg msg = new EventMsg(EventMsg.isLogOut);
                    EventBus.getDefault().post(msg);
                    return;
                } else if (arr[0].equals("UN_BIND")) {//设备被删除了
                    EventMsg msg = new EventMsg(EventMsg.isDeviceDelete);
                    EventBus.getDefault().post(msg);
                    return;
                }
            }
            // From here arr[1] is the thId compared with App.curDevice and arr[2] the command
            // code; for example "R#T1#0#1" marks device T1 online if T1 is selected. Pieces with
            // fewer than four fields are dropped.
            if (arr.length < 4) return;

            //以下指令在判断是否为当前设备之前处理
            switch (arr[2]) {
                case "1": //电压等状态，扩展：信号2/4g，卫星数量
                    String[] arrData = arr[3].split(",");
                    String voltage = arrData[0];
                    // Signal type and satellite count (indices 7 and 8) are stored for any device
                    // once nine values are present; only the voltage event waits for the device
                    // check.
                    if (arrData.length >= 9) {
                        HomeFragment.signalLte4G = arrData[7];//信号2/4g
                        HomeFragment.satelliteCnt = arrData[8];//卫星数量
                    }

                    if (App.curDevice == null) return;
                    if (!App.curDevice.getThId().equals(arr[1])) return;//是不是我的车的指令反馈
                    EventBus.getDefault().post(new EventMsg(EventMsg.UPDATE_VOLTAGE).setData(voltage));
                    return;
                // Alarms skip the device check and carry "payload,thId" so subscribers can tell
                // which device raised them. They are posted sticky, and EventBus keeps the latest
                // sticky event of the class, so a subscriber that registers later still receives
                // the newest one.
                case "93": //告警
                    EventBus.getDefault().postSticky(new EventMsg(EventMsg.WARN).setData(arr[3] + "," + arr[1]));
                    return;
                case "3": //告警
                    EventBus.getDefault().postSticky(new EventMsg(EventMsg.WARN).setData(arr[3] + "," + arr[1]));
                    return;
            }

            // Every command below applies only to the selected device; feedback for any other
            // device stops here.
            if (App.curDevice == null) return;
            if (!App.curDevice.getThId().equals(arr[1])) return;//是不是我的车的指令反馈

            // msg stays null for unknown codes and for 81, which posts its own event, so nothing
            // more is sent for them.
            EventMsg msg = null;
            switch (arr[2]) {
                case "64":
                    msg = new EventMsg(EventMsg.REQUEST_BATTERY_STATUS_SUCCESS_64);
                    break;
                case "51":
                    msg = new EventMsg(EventMsg.REQUEST_BMS_SYSTEM_PARAMS51_SUCCESS);
                    break;
                case "54":
                    msg = new EventMsg(EventMsg.REQUEST_BMS_SYSTEM_PARAMS54_SUCCESS);
                    break;
                case "61":
                    msg = new EventMsg(EventMsg.REQUEST_BATTERY_STATUS_SUCCESS_61);

                    break;
                case "91": //设备状态与设置
                case "92": //设备状态与设置
                    String[] arrData = arr[3].split(",");
                    //下面会读取到下标15
                    if (arrData.length < 16) return;
                    // These flags become true only when the field is exactly "1"; "01" or "2"
                    // gives false. Index 13 also drives the Bluetooth auth check below: "33" is
                    // 0x21, its high nibble is 2, so mBleAuth becomes "2".
                    App.curDevice.setOile("1".equals(arrData[8]));//是否开启断油电  1 是
                    App.curDevice.setSecuritys("1".equals(arrData[7]));
                    App.curDevice.setJysf("1".equals(arrData[9]));//是否开启静音设防  1是
                    App.curDevice.setBtOn("1".equals(arrData[13]));//是否开启蓝牙 1是
                    App.curDevice.setSsOn("1".equals(arrData[14]));
                    App.curDevice.setAccOn("1".equals(arrData[10]));//是否开启ACC启动 1是
                    //设备类型
                    HomeFragment.szfDeviceType = Byte.toString((byte) Integer.parseInt(arrData[0]));

                    //自动设防时间
                    SettingsActivity.mAutoLock = arrData[1];

                    //蓝牙认证：高四位为2表示开启
                    if (((byte) Integer.parseInt(arrData[13]) & 0xF0) == 32)
                        SettingsActivity.mBleAuth = "2";
                    else
                        SettingsActivity.mBleAuth = "0";

                    // Each packed field is cut to its low eight bits by the byte cast and split
                    // into nibbles; shifting then masking still gives the right high nibble when
                    // the byte is negative. "33" (0x21) gives fire mode "2" and flameout mode "1",
                    // "200" (0xC8) gives "12" and "8".
                    byte fireFlameoutMode = (byte) Integer.parseInt(arrData[11]);
                    SettingsStartFlameoutActivity.mFireMode = Integer.toString(fireFlameoutMode >> 4 & 0xF);//启动模式
                    SettingsStartFlameoutActivity.mFlameoutMode = Integer.toString(fireFlameoutMode & 0xF);//熄火模式

                    // A value of "0" keeps the earlier self-test and fire times instead of setting
                    // both to "0".
                    if (!arrData[12].equals("0")) {
                        byte selfTestFireTime = (byte) Integer.parseInt(arrData[12]);//自检时间
                        SettingsStartFlameoutActivity.mSelfTestTime = Integer.toString(selfTestFireTime >> 4 & 0xF);
                        SettingsStartFlameoutActivity.mFireTime = Integer.toString(selfTestFireTime & 0xF);
                    }

                    SettingsActivity.mHostBle = arrData[13];//遥控器蓝牙

                    //自动断电时间（高四位）与自动复电时间（低四位）
                    byte autoPowerOffOn = (byte) Integer.parseInt(arrData[15]);
                    // Same split for index 15: "18" (0x12) gives auto power-off "1" and auto
                    // power-on "2".
                    SettingsActivity.mAutoPowerOff = Integer.toString(autoPowerOffOn >> 4 & 0xF);//自动断电
                    SettingsActivity.mAutoPowerOn = Integer.toString(autoPowerOffOn & 0xF);//自动复电

                    SettingsHostVibrationActivity.vibrationStr = arrData[3];

                    // Index 16 is optional: when present, a value outside 20 to 100 sets
                    // mTrunkTime to null; when absent, mTrunkTime keeps its earlier value.
                    if (arrData.length >= 17) {
                        int trunkTime = Integer.parseInt(arrData[16]);
                        if (trunkTime >= 20 && trunkTime <= 100)
                            SettingsTrunkActivity.mTrunkTime = arrData[16];
                        else
                            SettingsTrunkActivity.mTrunkTime = null;
                    }

                    msg = new EventMsg(EventMsg.UPDATE_STATUS);
                    break;
                case "81": //系统通知
                    EventBus.getDefault().post(new EventMsg(EventMsg.SystemNotice).setData(arr[3]));
                    break;
                // Trace data goes out with just the payload and returns before the shared post
                // below.
                case "6": //远程轨迹
                    EventBus.getDefault().post(new EventMsg(EventMsg.CURRENT_TRACE).setData(arr[3]));
                    return;
                // Any payload other than "1" marks the device offline.
                case "0": //在线状态
                    App.curDevice.setOnlines("1".equals(arr[3]));
                    msg = new EventMsg(EventMsg.STATE_ONLINE);
                    break;
            }
            // Events built in the switch carry the whole raw piece, not just the payload, so
            // subscribers must split it themselves.
            if (msg != null) {
                msg.setData(s);
                EventBus.getDefault().post(msg);
            }
        } else if (s.contains("@")) {
            // Results are positional: index 2 is the command code and index 4 the status, where 0
            // means executed, 1 execution failed, 2 sent and 3 sending failed; "a@b@102@x@2" posts
            // SEND_SUCCESS. No device check is made here.
            String[] arrData = s.split("@");
            if (arrData.length < 5) return;
            EventMsg msg = null;

            if (arrData[2].equals("101") || arrData[2].equals("108")) {
                switch (arrData[4]) {
                    case "0":
                        msg = new EventMsg(EventMsg.EXECUTE_SUCCESS);
                        // For commands 101 and 108, success also clears the oil-cut flag on the
                        // current device, if one is chosen.
                        if (App.curDevice != null) App.curDevice.setOile(false);
                        break;
                    case "1":
                        msg = new EventMsg(EventMsg.EXECUTE_FAIL);
                        break;
                    case "2":
                        msg = new EventMsg(EventMsg.SEND_SUCCESS);
                        break;
                    case "3":
                        msg = new EventMsg(EventMsg.SEND_FAIL);
                        break;
                }
            }
            if (arrData[2].equals("102")) {
                switch (arrData[4]) {
                    case "0":
                        msg = new EventMsg(EventMsg.EXECUTE_SUCCESS);
                        break;
                    case "1":
                        msg = new EventMsg(EventMsg.EXECUTE_FAIL);
                        break;
                    case "2":
                        msg = new EventMsg(EventMsg.SEND_SUCCESS);
                        break;
                    case "3":
                        msg = new EventMsg(EventMsg.SEND_FAIL);
                        break;
                }
            }
            // Command 100 posts only when index 3 is "4" and the status is "0"; every other result
            // for it posts nothing.
            if (arrData[4].equals("0") && arrData[3].equals("4") && arrData[2].equals("100")) {
                msg = new EventMsg(EventMsg.FIND_CAR_SUCCESS);
            }
            // For 106 only success differs, posting SetSleepMode_SUCCESS. The codes tested in
            // these blocks are distinct, so at most one of them sets msg.
            if (arrData[2].equals("106")) {
                switch (arrData[4]) {
                    case "0":
                        msg = new EventMsg(EventMsg.SetSleepMode_SUCCESS);
                        break;
                    case "1":
                        msg = new EventMsg(EventMsg.EXECUTE_FAIL);
                        break;
                    case "2":
                        msg = new EventMsg(EventMsg.SEND_SUCCESS);
                        break;
                    case "3":
                        msg = new EventMsg(EventMsg.SEND_FAIL);
                        break;
                }
            }
            if (msg != null) {
                msg.setData(s);
                EventBus.getDefault().post(msg);
            }
        } else if (s.equals("SUPER_HERO")) {
            // Only the exact text "SUPER_HERO" counts; it sets WebSocketService.sendHeart back to
            // 0 before HEART_BEAT_OK is posted.
            WebSocketService.sendHeart = 0;
            EventMsg msg = new EventMsg(EventMsg.HEART_BEAT_OK);
            EventBus.getDefault().post(msg);
        }


    }
}
