/*
 * Builds the text commands written to the device socket. Most share one layout: the current time
 * in milliseconds, the current device's ThId, a type, a subtype, an optional value and a closing
 * "##", all separated by "#". heart uses a different form: ThId, a comma, the user id and "##".
 * Every builder reads App.curDevice, so a device must be selected before any call.
 */
package com.example.shanfeng.utils;

import com.example.shanfeng.App;

public class OrderUtil {

    /**
     * Inputs to sf, which writes each one as its decimal value; for example, SHUANGSHAN 0xF
     * becomes "15" and TRUNK 0xB becomes "11".
     */
    public static int UNDEF = 0x1;  // 撤防
    public static int DEF = 0x2;    // 设防
    public static int START = 0x4;  // 一键启动
    public static int FIND = 0x8;   // 寻车
    public static int JYDEF = 0x6;
    public static int SHUANGSHAN = 0xF;  // 双闪
    public static int OPEN = 0x9;
    public static int CLOSE = 0xA;
    public static int TRUNK = 0xB;  // 打开尾箱

    // 设防/撤防
    public static String brake(boolean isDef){
        // Example: brake(true) at time 1000 with ThId "A1" yields "1000#A1#101#2#1##".
        StringBuilder sb = new StringBuilder();
        sb.append(System.currentTimeMillis()).append("#")
          .append(App.curDevice.getThId()).append("#")
          .append("101").append("#")
          .append("2").append("#");
        if(isDef){
            sb.append("1");
        }else{
            sb.append("0");
        }
        sb.append("##");
        return sb.toString();
    }

    // 设防/撤防
    public static String brake1(boolean isDef){
        // Same layout as brake, but the type field is "108" instead of "101".
        StringBuilder sb = new StringBuilder();
        sb.append(System.currentTimeMillis()).append("#")
                .append(App.curDevice.getThId()).append("#")
                .append("108").append("#")
                .append("2").append("#");
        if(isDef){
            sb.append("1");
        }else{
            sb.append("0");
        }
        sb.append("##");
        return sb.toString();
    }

    /**
     * Fixed fields "108", "1" and "97" come before the value; sf(DEF) gives
     * "<time>#<ThId>#108#1#97#2##".
     */
    public static String sf(int code){
        StringBuilder sb = new StringBuilder();
        sb.append(System.currentTimeMillis()).append("#")
          .append(App.curDevice.getThId()).append("#")
          .append("108").append("#")
          .append("1").append("#")
          .append("97").append("#");

        // A code that matches no constant appends nothing, which leaves the value empty:
        // "...#97###".
        if(code == UNDEF){
            sb.append("1");
        }else if(code == DEF){
            sb.append("2");
        }else if(code == START){
            sb.append("4");
        }else if(code == FIND){
            sb.append("8");
        }else if(code == JYDEF){
            sb.append("6");
        }else if(code == SHUANGSHAN){
            sb.append("15");
        }else if(code == OPEN){
            sb.append("9");
        }else if(code == CLOSE){
            sb.append("10");
        }else if(code == TRUNK){
            sb.append("11");
        }

        sb.append("##");
        return sb.toString();
    }

    /**
     * General form of the layout with the type, code and data supplied by the caller and the
     * subtype fixed to "1"; data is appended unescaped, so any "#" inside it adds fields.
     */
    public static String sfSettingCmd(String cmdType, String cmdCode, String data){
        StringBuilder sb = new StringBuilder();
        sb.append(System.currentTimeMillis()).append("#")
                .append(App.curDevice.getThId()).append("#")
                .append(cmdType).append("#")
                .append("1").append("#")
                .append(cmdCode).append("#")
                .append(data)
                .append("##");
        return sb.toString();
    }


    // 打开关闭防护栏
    public static String openRailings(int deg, double lon, double lat){
        StringBuilder sb = new StringBuilder();
        sb.append(System.currentTimeMillis()).append("#")
                .append(App.curDevice.getThId()).append("#")
                .append("102").append("#");
        // Only deg 0 writes "0"; any other value, including a negative one, writes "1".
        // openRailings(200, 116.3, 39.9) ends "#102#1#200,116.3,39.9##".
        if(deg == 0){
            sb.append("0"); //表示关闭
        }else{
            sb.append("1"); //表示打开防护栏
        }
        sb.append("#")
                .append(deg).append(",")
                .append(lon).append(",")
                .append(lat)
                .append("##");
        return sb.toString();
    }

    public static String openDefense(boolean isOpen){
        StringBuilder sb = new StringBuilder();
        sb.append(System.currentTimeMillis()).append("#")
                .append(App.curDevice.getThId()).append("#")
                .append("101").append("#")
                .append("8").append("#");
        if(isOpen){
            sb.append("1");
        }else{
            sb.append("0");
        }
        sb.append("##");
        return sb.toString();
    }

    public static String openTrack(boolean isOpen){
        StringBuilder sb = new StringBuilder();
        sb.append(System.currentTimeMillis()).append("#")
                .append(App.curDevice.getThId()).append("#")
                .append("101").append("#")
                .append("9").append("#");
        if(isOpen){
            sb.append("1");
        }else{
            sb.append("0");
        }
        sb.append("##");
        return sb.toString();
    }

    public static String getSpeed(int index){
        // index is written in decimal as the value; index 3 gives "...#101#10#3##".
        return System.currentTimeMillis()+"#"+(App.curDevice.getThId())+"#101#10#"+String.valueOf(index)+"##";
    }

    public static String updateState(){
        return System.currentTimeMillis()+"#"+(App.curDevice.getThId())+"#100#2##";
    }

    public static String restartGps(){
        return System.currentTimeMillis()+"#"+(App.curDevice.getThId())+"#100#6##";
    }

    public static String powerOffGps(){
        return System.currentTimeMillis()+"#"+(App.curDevice.getThId())+"#100#5##";
    }

    public static String refreshGps(){
        return System.currentTimeMillis()+"#"+(App.curDevice.getThId())+"#100#8##";
    }

    /**
     * cmd fills the subtype field and tim the value, both unchecked.
     */
    public static String sleepCtrl(String cmd, String tim){
        return System.currentTimeMillis()+"#"+(App.curDevice.getThId())+"#106#"+cmd+"#"+tim+"##";
    }

    public static String findCar(){
        return System.currentTimeMillis()+"#"+(App.curDevice.getThId())+"#100#4##";
    }

    public static String setBleMac(String mac){
        // The value is "1," followed by mac, e.g. "...#105#1#1,AA:BB##".
        return System.currentTimeMillis()+"#"+(App.curDevice.getThId())+"#105#1#1,"+mac+"##";
    }

    public static String openBle(boolean isOpen){
        if(isOpen){
            return System.currentTimeMillis()+"#"+(App.curDevice.getThId())+"#105#0#1##";
        }else{
            return System.currentTimeMillis()+"#"+(App.curDevice.getThId())+"#105#0#0##";
        }
    }

    public static String updateBle(){
        return System.currentTimeMillis()+"#"+(App.curDevice.getThId())+"#100#6##";
    }

    public static String bmsCharge(boolean isCharge){
        // The flag is written as "1" for true and "0" for false.
        return System.currentTimeMillis()+"#"+(App.curDevice.getThId())+"#108#7#"+(isCharge?"1":"0")+"##";
    }

    public static String bmsDischarge(boolean isDis){
        return System.currentTimeMillis()+"#"+(App.curDevice.getThId())+"#108#6#"+(isDis?"1":"0")+"##";
    }

    /**
     * The four BMS query builders differ only in subtype (1, 11, 2, 12), and all send "0,0" as the
     * value.
     */
    public static String getBmsPara(){
        return System.currentTimeMillis()+"#"+(App.curDevice.getThId())+"#108#1#0,0##";
    }

    public static String getBmsPara2(){
        return System.currentTimeMillis()+"#"+(App.curDevice.getThId())+"#108#11#0,0##";
    }

    public static String getBmsBattery(){
        return System.currentTimeMillis()+"#"+(App.curDevice.getThId())+"#108#2#0,0##";
    }

    public static String getBmsBattery2(){
        return System.currentTimeMillis()+"#"+(App.curDevice.getThId())+"#108#12#0,0##";
    }

    public static String heart(){
        // Returns null when there is no ThId or no user, and the socket code checks for this
        // before sending; App.curDevice itself must still be non-null.
        if(App.curDevice.getThId()==null || App.user == null){
            return null;
        }else{
            return App.curDevice.getThId()+","+App.user.getId()+"##";
        }
    }

    public static String hand(){
        // "96" ends the subtype field directly, giving "...#108#0#96##".
        return System.currentTimeMillis()+"#"+(App.curDevice.getThId())+"#108#0#96"+"##";
    }


}
