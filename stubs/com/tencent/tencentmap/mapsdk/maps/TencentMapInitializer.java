// Stands in for Tencent map SDK's TencentMapInitializer (com.tencent.map:tencent-map-vector-sdk, not served).
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {

    private static boolean agreePrivacy;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }
}
