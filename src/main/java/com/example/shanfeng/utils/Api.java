package com.example.shanfeng.utils;

/**
 * @Description: 请求地址
 */

public interface Api {
    /**
     * Set by the system property api.host, else this default. Every path below is concatenated onto it
     * when this interface is initialised, so it must not end with a slash; each path supplies its own
     * leading one.
     */
    String host=System.getProperty("api.host", "https://app.carlink.example");

    //socket
    String socketHost=System.getProperty("socket.host", "203.0.113.10");
    /**
     * The raw socket endpoint is separate from host, so changing host does not move it: the system
     * properties socket.host and socket.port set it.
     */
    int socketPort=Integer.getInteger("socket.port", 9150);

    //首页banner url
    String banner="http://files.carlink.example/app/banner/banner_1.png";

    //隐私协议和用户协议
    String userProtocol="http://files.carlink.example/app/html/userProtocol.html";
    String privacyProtocol="http://files.carlink.example/app/html/privacyProtocol.html";

    // 登录
    String login=host +"/api/user/login";
    // 注册
    String reg=host +"/api/user/register";
    // 获取验证码
    String send=host +"/api/system/send-sms";
    // 重置密码
    String updatePassword=host +"/api/user/update/password";
    // 文件上传
    String fileUpload=host +"/oss/static/olt/upload/oss";
    // 自动登录
    String autoLogin=host +"/api/user/authLogin";
    // 装车服务
    String fuwu=host +"/pay/order/authService";
    // 装车服务查询
    String fuwuStatus=host +"/pay/order/queryStatus";
    // 我的充值记录
    String charge=host +"/pay/order/userOrder";
    //管理设备列表
    String allDevice=host +"/api/device/list";
    // 用户绑定设备
    String bindDevice=host +"/api/device/has-acc";
    //车辆电压
    String voltage=host +"/api/device/car-v";
    //车辆电压选择
    String carParams=host +"/api/device/car-params";
    //设备版本
    String deviceStatus=host +"/api/device/api-info";
    //设置车辆低电压报警值
    String setVoltage=host +"/api/device/car-set";
    //在线状态查询及电压查询
    String specify=host +"/api/device/gps-specify";
    //最后定位 tid
    String lastPosition=host +"/api/device/gps-last/";
    //车辆报警记录 tid
    String warn=host +"/api/device/warn-specify/";
    //车辆报警记录 type
    String warnType=host +"/api/device/warn-type/";
    //重命名
    String renameDevice=host +"/api/device/update/name";
    //删除绑定的设备
    String unbindDevice=host +"/api/device/remove-acc";
    //充值详情
    String chargeDetail=host +"/pay/order/rechargeOrder";
    //登出
    String logout=host +"/api/user/exit";
}
