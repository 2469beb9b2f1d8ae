// Stands in for Tencent location SDK's TencentLocationManager
// (com.tencent.map.geolocation:TencentLocationSdk-openplatform, not served).
package com.tencent.map.geolocation;

public class TencentLocationManager {

    private static boolean userAgreePrivacy;

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }
}
