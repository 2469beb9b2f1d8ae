/*
 * Carries a message code in what and an optional payload of any type in data. setData returns the
 * same object, so a message can be built as new EventMsg(code).setData(value). Receivers branch on
 * what and must cast data to whatever type the sender used.
 */
package com.example.shanfeng.beans;

public class EventMsg {

    // 请求错误
    public static final int REQUEST_ERROR = 0;
    // 开始请求
    public static final int REQUEST_START = 1;
    // 请求成功
    public static final int REQUEST_SUCCESS = 2;
    /**
     * GET_DEVICE_LIST and SWITCH_PAGE have no description. The codes run from 0 to 40 with no
     * repeats and skip 9, so a new constant must take a value not already in use, such as 9 or 41.
     */
    public static final int GET_DEVICE_LIST = 3;
    public static final int SWITCH_PAGE = 4;
    // 更新当前设备
    public static final int SELECT_DEVICE = 5;
    // websocket 连接
    public static final int WEBSOCKET_CONNECT = 6;
    // websocket 断开
    public static final int WEBSOCKET_DISCONNECT = 7;
    // 连接成功
    public static final int CONNECT_SUCCESS = 8;
    // 发送失败
    public static final int SEND_FAIL = 10;
    // 发送成功
    public static final int SEND_SUCCESS = 11;
    // 任务执行失败
    public static final int EXECUTE_FAIL = 12;
    // 指令执行成功
    public static final int EXECUTE_SUCCESS = 13;
    // 轨迹回放有点
    public static final int TRACE_POINT = 14;
    // 停车未关闭防区
    public static final int DEFENSE_CLOSED = 15;
    // 设备在线
    public static final int STATE_ONLINE = 16;
    // 状态数据
    public static final int STATE_DATA = 17;
    // 弹出导航对话框
    public static final int POP_NAVIGATION = 18;
    //显示拆除条升级提示框
    public static final int SHOW_PROGRESS = 19;
    //关闭拆除条升级提示框
    public static final int DISMISS_PROGRESS = 20;
    //界面报警提醒
    public static final int ALERT_DATA = 21;
    //升级固件
    public static final int UPDATE = 22;
    //下载出错
    public static final int DOWNLOAD_ERROR = 23;
    //下载文件总长度
    public static final int GET_FILE_LENGHT = 24;
    //下载完成
    public static final int DOWNLOAD_FINISH = 25;
    //设备切换
    public static final int SELECT_CHANGE = 26;
    //token过期,热切换用
    public static final int TOKEN_TIMEOUT = 27;
    // 蓝牙中bms数据
    public static final int BMS = 28;
    // 缴费成功消息
    public static final int PAY_SUCCESS = 29;
    // 缴费失败消息
    public static final int PAY_ERROR = 30;
    // 拒绝缴费
    public static final int PAY_CANCEL = 31;
    // 请求61指令回应，电池组信息
    public static final int REQUEST_BATTERY_STATUS_SUCCESS_61 = 32;
    // 请求54指令回应，BMS版本
    public static final int REQUEST_BMS_SYSTEM_PARAMS54_SUCCESS = 33;
    // 请求51指令回应，BMS软硬件版本
    public static final int REQUEST_BMS_SYSTEM_PARAMS51_SUCCESS = 34;
    // 请求64指令回应，电池信息
    public static final int REQUEST_BATTERY_STATUS_SUCCESS_64 = 35;
    //坐坐车蓝牙与车机不分离
    public static final int WEBSOCKET_NULL = 36;
    //关闭进度
    public static final int DISMISS_PROGRESS1 = 37;
    public static final int REQUEST_BMS_HTTP_SUCCESS = 38;
    //寻车成功广播
    public static final int FIND_CAR_SUCCESS = 39;
    public static final int UPDATE_STATUS = 40;

    /**
     * Stays 0, which equals REQUEST_ERROR, when the no-argument constructor is used, so such a
     * message reads as an error until what is assigned.
     */
    public int what;
    /**
     * Null unless setData is called or the field is assigned directly.
     */
    public Object data;

    /**
     * Returns this for chaining; calling it again replaces the earlier payload.
     */
    public EventMsg setData(Object data) {
        this.data = data;
        return this;
    }

    public EventMsg(int what) {
        this.what = what;
    }

    public EventMsg() {

    }

}
