/*
 * Groups one status snapshot: an online flag, an int power value, and four nested beans. Two
 * nested beans hold string flag sets, one holds today and total journey values, and one holds a
 * wall centre and radius. Every field is a plain property with a getter and setter and no logic,
 * and the nested beans are null until set. Nearly all nested values are strings such as "0" or
 * "1", so callers must compare or parse text rather than read booleans or numbers.
 */
package com.example.shanfeng.beans;

public class StatusBean {

    /**
     * Defaults to false, so a snapshot that never sets it reads as offline.
     */
    private boolean online;
    /**
     * Null when no statusGps part was set; check for null before reading its flags.
     */
    private StatusGpsBean statusGps;
    private StatusSzfBean statusSzf;
    private JourneyBean journey;
    private StatusWallBean statusWall;
    /**
     * Defaults to 0 when never set, so a 0 cannot be told apart from a missing value.
     */
    private int power;

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public StatusGpsBean getStatusGps() {
        return statusGps;
    }

    public void setStatusGps(StatusGpsBean statusGps) {
        this.statusGps = statusGps;
    }

    public StatusSzfBean getStatusSzf() {
        return statusSzf;
    }

    public void setStatusSzf(StatusSzfBean statusSzf) {
        this.statusSzf = statusSzf;
    }

    public JourneyBean getJourney() {
        return journey;
    }

    public void setJourney(JourneyBean journey) {
        this.journey = journey;
    }

    public StatusWallBean getStatusWall() {
        return statusWall;
    }

    public void setStatusWall(StatusWallBean statusWall) {
        this.statusWall = statusWall;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    /**
     * Several flag names here (elec, oile, secu, sens, shtd) also appear in StatusSzfBean, but the
     * two are separate objects and nothing keeps their values in step.
     */
    public static class StatusGpsBean {
        /**
         * rloo : 0      寻车 0/1
         * lgoo : 0
         * secu : 0      防护 0/1
         * sens : 0      防护能量 0~10
         * oile : 0      断油电
         * skoo : 0
         * elec : 0      启动/熄火
         * horn : 0      鸣笛
         * accs : 0
         * rmtc : 0      远程控制
         * shtd : 0      拆解
         * lock : 0      锁车
         */

        private String rloo;
        /**
         * Each flag is a String, so a value such as "1" must be compared with equals, not ==, and
         * a flag that was never set is null rather than "0".
         */
        private String lgoo;
        private String secu;
        /**
         * A level held as text, so reading it as a number needs a null check and then
         * Integer.parseInt.
         */
        private String sens;
        private String oile;
        private String skoo;
        private String elec;
        private String horn;
        private String accs;
        private String rmtc;
        private String shtd;
        private String lock;
        private String move; //处于移动状态
        private String ccar; //撞车防护，碰撞

        public String getElec() {
            return elec;
        }

        public void setElec(String elec) {
            this.elec = elec;
        }

        public String getHorn() {
            return horn;
        }

        public void setHorn(String horn) {
            this.horn = horn;
        }

        public String getOile() {
            return oile;
        }

        public void setOile(String oile) {
            this.oile = oile;
        }

        public String getShtd() {
            return shtd;
        }

        public void setShtd(String shtd) {
            this.shtd = shtd;
        }

        public String getLock() {
            return lock;
        }

        public void setLock(String lock) {
            this.lock = lock;
        }

        public String getAccs() {
            return accs;
        }

        public void setAccs(String accs) {
            this.accs = accs;
        }

        public String getRmtc() {
            return rmtc;
        }

        public void setRmtc(String rmtc) {
            this.rmtc = rmtc;
        }

        public String getCcar() {
            return ccar;
        }

        public void setCcar(String ccar) {
            this.ccar = ccar;
        }

        public String getSecu() {
            return secu;
        }

        public void setSecu(String secu) {
            this.secu = secu;
        }

        public String getSens() {
            return sens;
        }

        public void setSens(String sens) {
            this.sens = sens;
        }

        public String getRloo() {
            return rloo;
        }

        public void setRloo(String rloo) {
            this.rloo = rloo;
        }

        public String getSkoo() {
            return skoo;
        }

        public void setSkoo(String skoo) {
            this.skoo = skoo;
        }

        public String getMove() {
            return move;
        }

        public void setMove(String move) {
            this.move = move;
        }

        public String getLgoo() {
            return lgoo;
        }

        public void setLgoo(String lgoo) {
            this.lgoo = lgoo;
        }
    }

    /**
     * Holds a live protection state in st and separate entry states in secu, volSecu and authSecu,
     * all as text, so a reader must pick the field its feature needs.
     */
    public static class StatusSzfBean {
        /**
         * elec : 0   实时未启动/已启动
         * oileVal : 0
         * authSecu : 0  防护，实时防区状态
         * vol : 1    供电
         * doorLock : 0  后备箱
         * type : n72r   车型
         * sens : 0  防护能量
         * oile : 0  断/接电
         * elecb : null
         * volSecu : 1  供电或者未供电时，进入防区状态
         * st : 1  实时防护状态
         * secu : 1  进入防区状态，实时失防非失防
         * ldt : 1578379007947
         * shtd : 0
         * baseSecu : null
         */

        private String elec;
        private String authSecu;
        private String vol;
        private String sens;
        private String elecb;
        private String oileVal;
        private String secu;
        private String oile;
        private String doorLock;
        private String shtd;
        private String st; //实时防护状态/失防状态 0表示失防状态，1表示防护状态
        private String type;
        /**
         * Typed Object and null in the sample above, so callers must check its type before
         * casting.
         */
        private Object baseSecu;
        private String volSecu; //进入防区状态
        /**
         * Text even though the sample is a long number. Parse it with Long.parseLong, because
         * Integer.parseInt fails for values above 2147483647.
         */
        private String ldt;

        public String getSt() {
            return st;
        }

        public void setSt(String st) {
            this.st = st;
        }

        public String getLdt() {
            return ldt;
        }

        public void setLdt(String ldt) {
            this.ldt = ldt;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAuthSecu() {
            return authSecu;
        }

        public void setAuthSecu(String authSecu) {
            this.authSecu = authSecu;
        }

        public String getVol() {
            return vol;
        }

        public void setVol(String vol) {
            this.vol = vol;
        }

        public String getSens() {
            return sens;
        }

        public void setSens(String sens) {
            this.sens = sens;
        }

        public String getElec() {
            return elec;
        }

        public void setElec(String elec) {
            this.elec = elec;
        }

        public String getElecb() {
            return elecb;
        }

        public void setElecb(String elecb) {
            this.elecb = elecb;
        }

        public String getOileVal() {
            return oileVal;
        }

        public void setOileVal(String oileVal) {
            this.oileVal = oileVal;
        }

        public String getSecu() {
            return secu;
        }

        public void setSecu(String secu) {
            this.secu = secu;
        }

        public String getOile() {
            return oile;
        }

        public void setOile(String oile) {
            this.oile = oile;
        }

        public String getVolSecu() {
            return volSecu;
        }

        public void setVolSecu(String volSecu) {
            this.volSecu = volSecu;
        }

        public String getDoorLock() {
            return doorLock;
        }

        public void setDoorLock(String doorLock) {
            this.doorLock = doorLock;
        }

        public String getShtd() {
            return shtd;
        }

        public void setShtd(String shtd) {
            this.shtd = shtd;
        }

        public Object getBaseSecu() {
            return baseSecu;
        }

        public void setBaseSecu(Object baseSecu) {
            this.baseSecu = baseSecu;
        }
    }

    /**
     * today and total are strings here, while DeviceBean keeps its own today and total as int, so
     * copying them across needs a null check and Integer.parseInt.
     */
    public static class JourneyBean {

        private String today;
        private String total;

        public String getToday() {
            return today;
        }

        public void setToday(String today) {
            this.today = today;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * Centre and radius are text here, while DeviceBean holds wallLon and wallLat as Double and
     * wallRadius as int, so copying across needs Double.parseDouble and Integer.parseInt with null
     * checks.
     */
    public static class StatusWallBean {

        private String radius;
        private String lon;
        private String lat;

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getRadius() {
            return radius;
        }

        public void setRadius(String radius) {
            this.radius = radius;
        }
    }
}
