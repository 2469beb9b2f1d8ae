/*
 * Carries every EventBus message in the app as one class: what names the event, chosen from the
 * constants here, and data holds an optional payload whose type depends on that code. Senders
 * chain new EventMsg(code).setData(value) and subscribers branch on what, so each value must stay
 * unique across the whole list.
 */
package com.example.shanfeng.utils;

public class EventMsg {

    //eventBus 的 code统一在这里了管理  不要有多处代码一个code
    public static final int REQUEST_ERROR = 0;
    public static final int REQUEST_START = 1;//开始发送
    public static final int REQUEST_SUCCESS = 2;
    public static final int GET_DEVICE_LIST = 3;
    public static final int SWITCH_PAGE = 4;//切换page
    public static final int SELECT_DEVICE = 5;//选择设备
    public static final int WEBSOCKET_CONNECT = 6;//websocket 已连接
    public static final int WEBSOCKET_DISCONNECT = 7;//websocket 断开
    public static final int CONNECT_SUCCESS = 8;//websocket 连接成功
    public static final int SEND_FAIL = 10;
    public static final int SEND_SUCCESS = 11;
    public static final int EXECUTE_FAIL = 12;
    public static final int EXECUTE_SUCCESS = 13;
    public static final int TRACE_POINT = 14;
    public static final int DEFENSE_CLOSED = 15;
    public static final int STATE_ONLINE = 16;
    public static final int STATE_DATA = 17;
    public static final int POP_NAVIGATION = 18;//跳转到登录页
    public static final int SHOW_PROGRESS = 19;
    public static final int DISMISS_PROGRESS = 20;
    public static final int ALERT_DATA = 21;
    public static final int BMS = 28;
    public static final int PAY_SUCCESS = 29;
    public static final int PAY_ERROR = 30;
    public static final int PAY_CANCEL = 31;
    public static final int REQUEST_BATTERY_STATUS_SUCCESS_61 = 32;
    public static final int REQUEST_BMS_SYSTEM_PARAMS54_SUCCESS = 33;
    public static final int REQUEST_BMS_SYSTEM_PARAMS51_SUCCESS = 34;
    public static final int REQUEST_BATTERY_STATUS_SUCCESS_64 = 35;
    public static final int WEBSOCKET_NULL = 36;
    public static final int DISMISS_PROGRESS1 = 37;
    public static final int REQUEST_BMS_HTTP_SUCCESS = 38;
    public static final int FIND_CAR_SUCCESS = 39;
    public static final int UPDATE_STATUS = 40;
    public static final int JYSF_SUCCESS = 41;
    public static final int WARN = 42;
    public static final int CURRENT_TRACE = 43;
    public static final int NET_CONNECT = 44;
    public static final int NET_DISCONNECT = 45;
    public static final int ALARM_SHOW = 46;
    public static final int UPDATE_VOLTAGE = 47;

    public static final int HEART_BEAT_OK = 48;
    public static final int LOG_OUT = 49;
    public static final int isLogOut = 50;//账号在其他地方登录，需要退出
    public static final int isReAutoLogin = 51;//Token无效，需要重新登录
    public static final int isDeviceDelete = 52;//设备被删除


    /**
     * These six fill 22 to 27, between ALERT_DATA and BMS, so values are not in declaration order,
     * and no constant has the value 9; check every existing value before adding a code.
     */
    public static final int DOWNLOAD_FINISH = 25;
    public static final int SELECT_CHANGE = 26;//当前选中的设备地址改变
    public static final int TOKEN_TIMEOUT = 27;
    public static final int GET_FILE_LENGHT = 24;
    public static final int DOWNLOAD_ERROR = 23;
    public static final int UPDATE = 22;
    public static final int VOLTAGE_SELECT_CHANGE = 53;//电压选择改变，通知下设备页
    public static final int serviceEnd = 54;//服务结束
    public static final int serviceEndNotice = 55;
    public static final int SetSleepMode_SUCCESS = 56;
    public static final int DeviceSelectChange = 57;
    public static final int SystemNotice = 58;



    /**
     * Both fields are public, so code can read or change them directly as well as through the
     * accessors.
     */
    public Object data;//传递的数据
    public int what;//传递的数据code码

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public Object getData() {
        return data;
    }

    /**
     * Returns this so the code and payload can be set in one expression when posting.
     */
    public EventMsg setData(Object data) {
        this.data = data;
        return this;
    }

    /**
     * what stays 0 here, which equals REQUEST_ERROR, so a message built without a code reads as
     * that event.
     */
    public EventMsg() {
    }

    public EventMsg(int what) {
        this.what = what;
    }


}
