// Stands in for Tencent map SDK's LatLng (com.tencent.map:tencent-map-vector-sdk, not served).
package com.tencent.tencentmap.mapsdk.maps.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
