/*
 * Carries a device's bind-day count and its services. Each Service pairs an expiry date and a day
 * count with a status code, a type and a code, and is read only through getters.
 */
package com.example.shanfeng.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * Service status of a device (queryStatus): days since binding and the paid services.
 */
public class ServiceBean {

    private int bindDays;
    /**
     * Starts as an empty list, so getServiceList returns an empty list rather than null unless the
     * field is later set to null.
     */
    private List<Service> serviceList = new ArrayList<>();

    public int getBindDays() {
        return bindDays;
    }

    public List<Service> getServiceList() {
        return serviceList;
    }

    public static class Service {
        private String expireDate;
        private int expireDays;
        /**
         * 0 unavailable, 1 available, 2 trial.
         */
        private int status;
        private String serviceType;
        private String serviceCode;

        public String getExpireDate() {
            return expireDate;
        }

        public int getExpireDays() {
            return expireDays;
        }

        public int getStatus() {
            return status;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getServiceCode() {
            return serviceCode;
        }
    }
}
