// Stands in for Tencent lbssearch's TencentSearch (Tencent map SDK, not served). No map data here:
// geo2address answers, on the main thread, with the point's own coordinates as the address.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.Locale;

public class TencentSearch {

    public TencentSearch(Context context) {
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        LatLng point = param.getLocation();
        Geo2AddressResultObject object = new Geo2AddressResultObject();
        object.result = new Geo2AddressResultObject.Result();
        object.result.formatted_addresses = new Geo2AddressResultObject.FormattedAddresses();
        object.result.formatted_addresses.recommend =
                String.format(Locale.US, "%.6f,%.6f", point.latitude, point.longitude);
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(0, object));
    }
}
