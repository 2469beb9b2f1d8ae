/*
 * Shows a tracked device's latest position on an AMap map and lets the user pass that position to
 * an external navigation app. init fetches the last position over HTTP, stores its raw WGS-84
 * coordinates on App.curDevice, reverse-geocodes them into the address label and places a marker
 * at the point converted to GCJ-02. Live points then arrive through onMessage as
 * EventMsg.CURRENT_TRACE strings; each one is appended to latLngListGaode and the whole trace is
 * redrawn. onResume starts a repeating socket command that switches tracking on, and onDestroy
 * sends the matching off command and cancels the repeat. The MapView receives every lifecycle
 * callback this activity handles, and the navigation popup reads the stored last coordinates.
 */
package com.example.shanfeng.activities;

import android.content.Intent;
import com.example.shanfeng.utils.Api;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.beans.LastBean;
import com.example.shanfeng.utils.EventMsg;
import com.example.shanfeng.utils.GsonUtil;
import com.example.shanfeng.utils.LocationUtils;
import com.example.shanfeng.utils.NetCallBack;
import com.example.shanfeng.utils.NetCallBackNo;
import com.example.shanfeng.utils.NetUtils;
import com.example.shanfeng.utils.OrderUtil;
import com.example.shanfeng.utils.SocketUtils;
import com.example.shanfeng.utils.SystemUtil;
import com.example.shanfeng.utils.Utils;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地址详情页
 */
public class CurLocationActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {

    private static final String TAG = CurLocationActivity.class.getSimpleName();
    @BindView(R.id.mapViewGaoDe)
    MapView mapViewGaoDe;
    private Marker marker;
    private MarkerOptions markerOption;
    private AMap aMap;
    private final int CODE_LOCATION_PERMISSION = 3;
    /**
     * Not read by any of the drawing methods here; drawTrace declares its own local list with the
     * same name.
     */
    private List<LatLng> latLngList = new ArrayList<>();
    /**
     * Accumulated trace in GCJ-02 map coordinates. drawTrace and onMessage append to it, and
     * nothing here clears it, so each redraw connects every point received since the activity was
     * created.
     */
    private List<LatLng> latLngListGaode = new ArrayList<>();
    private Polyline polyline;
    /**
     * Shared by onResume, which creates it once and posts runnable on it, and onDestroy, which
     * removes that runnable from it.
     */
    private Handler handler;
    /**
     * Periodic task that re-sends the tracking-on command. onResume creates it only while it is
     * null, so later resumes do not start a second loop.
     */
    private Runnable runnable;
    /**
     * Package names passed to isAvailable to check whether each map app is installed before its
     * navigation URI is launched.
     */
    private final String BAIDU_PACKAGENAME = "com.baidu.BaiduMap";//百度地图的包名
    private final String GAODE_PACKAGENAME = "com.autonavi.minimap";//高德地图包名
    private final String TENCENT_PACKAGENAME = "com.tencent.map";//腾讯地图包名
    @BindView(R.id.title_bar)
    View titleBar;
    @BindView(R.id.tv_cur_address)
    TextView tvLocation;
    @BindView(R.id.tv_cur_imei)
    TextView tvCurImei;
    @BindView(R.id.tv_cur_time)
    TextView tvCurTime;
    @BindView(R.id.cl_cur)
    ConstraintLayout cl_cur;
    private float zoomLevel = 18;//缩放等级
    private static final int coordinateType = 2;
    private GeocodeSearch geocodeSearch;//地址解析
    private RegeocodeQuery regeocodeQuery;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_curlocation;
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_curlocation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //高德地图隐私合规接口调用
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);

        mapViewGaoDe = findViewById(R.id.mapViewGaoDe);//高德地图

        // 地图视图需要同步Activity的创建
        if (mapViewGaoDe != null) {
            // MapView needs onCreate with the saved state before it can draw. onResume, onPause
            // and onDestroy below forward the matching calls for the same reason.
            mapViewGaoDe.onCreate(savedInstanceState);
        }


    }

    @Override
    protected void init() {
        // Order matters: parseLastData's callback uses aMap and geocodeSearch, and initMap is what
        // creates both of them.
        initMap();
        parseLastData();
    }

    /**
     * Creates the map controller only once and starts the camera at a fixed wide view at zoom 4.
     * Later draws replace that view with the device position at zoom 16.
     */
    private void initMap() {
        // These consent calls cover the search side of the SDK. If the GeocodeSearch constructor
        // still throws AMapException, the error is only printed and geocodeSearch stays null.
        ServiceSettings.updatePrivacyShow(this, true, true);//高德地图隐私协议接口调用
        ServiceSettings.updatePrivacyAgree(this, true);
        // 初始化地图控制器对象
        if (aMap == null) {
            aMap = mapViewGaoDe.getMap();
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.300299, 106.347656), 4));
            aMap.setMapTextZIndex(2);
            //设置标志（商标信息，图标）的底部边距为-50px
            aMap.getUiSettings().setLogoBottomMargin(-50);
        }

        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Corner points for addPolylinessoild, which joins A to B to C to D into one three-segment
     * line.
     */
    private double Lat_A = 35.909736;
    private double Lon_A = 80.947266;
    private double Lat_B = 35.909736;
    private double Lon_B = 89.947266;

    private double Lat_C = 31.909736;
    private double Lon_C = 89.947266;

    private double Lat_D = 31.909736;
    private double Lon_D = 99.947266;

    private void addPolylinessoild() {
        LatLng pointA = new LatLng(Lat_A, Lon_A);
        LatLng pointB = new LatLng(Lat_B, Lon_B);
        LatLng pointC = new LatLng(Lat_C, Lon_C);
        LatLng pointD = new LatLng(Lat_D, Lon_D);

        // Draws the line with width 10 in an opaque colour of red 1, green 255 and blue 255. The
        // line stays on the map until the next aMap.clear.
        aMap.addPolyline(new PolylineOptions().add(pointA, pointB, pointC, pointD).width(10).color(Color.argb(255, 1, 255, 255)));

    }

    /**
     * Reverse geocoding through Baidu's HTTP API, which is given WGS-84 latitude,longitude
     * (coordtype=wgs84ll). Only a response whose "status" is "0" reaches parse, which then writes
     * formatted_address to the label.
     */
    private void getAddress(String Lat, String Lon) {

        NetUtils.get("http://api.map.baidu.com/reverse_geocoding/v3/?ak=YOUR_BAIDU_AK" +
                "&mcode=YOUR_MCODE&output=json&coordtype=wgs84ll&location="
                + Lat + "," + Lon, new NetCallBackNo(CurLocationActivity.this) {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                // A missing body or text that is not JSON ends the callback without changing the
                // label and without reaching dismissProgress in parse.
                if (body == null) {
                    return;
                }

                String s = body
                        .string();
                JSONObject object = null;
                try {
                    object = new JSONObject(s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (object == null) {
                    return;
                }
                String status = object.optString("status");
                if ("0".equals(status)) {
                    parse(object.optJSONObject("result"));
                }

            }

            @Override
            public void parse(Object obj) {
                CurLocationActivity.this.dismissProgress();
                JSONObject jsonObject = (JSONObject) obj;
                if (jsonObject == null) {
                    return;
                }
                // The network callback does not run on the UI thread, so the TextView update is
                // posted to it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String formatted_address = jsonObject.optString("formatted_address");
                        tvLocation.setText(formatted_address);
                    }
                });


            }
        });
    }

    /**
     * Reverse geocoding through the AMap SDK. The input is raw WGS-84 degrees, and
     * GeocodeSearch.GPS tells the SDK to interpret it that way. The 100 is the search radius in
     * metres. The result arrives asynchronously in onRegeocodeSearched.
     */
    void getAddressGaoDe(String Lat, String Lon) {
        LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(Lat), Double.parseDouble(Lon));
        regeocodeQuery = new RegeocodeQuery(latLonPoint, 100, GeocodeSearch.GPS);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    /**
     * 逆地址编码(坐标转地址)
     *
     * @param result
     * @param rCode
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only a success code updates the address label. Any other code leaves the previous
        // address shown.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            String formatAddress = result.getRegeocodeAddress().getFormatAddress();
            tvLocation.setText(formatAddress);
            formatAddress = formatAddress.substring(Math.min(9, formatAddress.length()));
        }
    }

    /**
     * 地址编码(地址转坐标)
     *
     * @param geocodeResult
     * @param rCode
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    /**
     * With no current device selected there is nothing to query, so the screen keeps its empty
     * labels and the initial wide map view.
     */
    private void parseLastData() {
        if (App.curDevice == null) {
            return;
        }
        // The request URL is Api.lastPosition followed by the device's ThId. NetCallBack hands the
        // parsed JSON object to parse.
        NetUtils.get(Api.lastPosition + App.curDevice.getThId(), new NetCallBack(CurLocationActivity.this) {

            @Override
            public void parse(Object obj) {
                JSONObject data = (JSONObject) obj;
                parseData(data);

            }

            @Override
            public void serviceInfo(boolean IsServiceOk) {

            }
        });

    }

    /**
     * Runs on the UI thread because it touches views and the map. It shows the IMEI and time, then
     * geocodes, records and marks the position.
     */
    private void parseData(JSONObject data) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                LastBean bean = GsonUtil.gsonToBean(data.toString(), LastBean.class);
                tvCurImei.setText(App.curDevice.getCurrNo());
                // A missing or non-numeric time field leaves the time label as it is; the marker is
                // still drawn.
                try {
                    String date2String = Utils.getDate2String(Long.parseLong(bean.getTime()), "yyyy/MM/dd HH:mm:ss");
                    tvCurTime.setText(date2String);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // A latitude or longitude of zero or less counts as no fix. In that case the
                // address, the stored last position and the marker are all left unchanged.
                if (bean.getLat() <= 0 || bean.getLon() <= 0) {
                    return;
                }
                getAddressGaoDe(String.valueOf(bean.getLat()), String.valueOf(bean.getLon()));
                // The raw WGS-84 values are stored, not the converted ones. The navigation methods
                // read them back and convert them themselves.
                App.curDevice.setDevLastLat(bean.getLat());
                App.curDevice.setDevLastLon(bean.getLon());
                // AMap draws in GCJ-02, so the device's WGS-84 fix is shifted before it becomes a
                // marker position. doubles[0] is latitude and doubles[1] is longitude.
                double[] doubles = LocationUtils.gps84_To_Gcj02(bean.getLat(), bean.getLon());
                LatLng latLng = new LatLng(doubles[0], doubles[1]);
                //设置图片（自定义）
                BitmapFactory.Options options = new BitmapFactory.Options();
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.wowz_icon5, options));
                markerOption = new MarkerOptions()
                        .icon(bitmapDescriptor)
                        .position(latLng)
                        .draggable(true);
                //把点添加到地图上
                marker = aMap.addMarker(markerOption);

                //设置缩放等级
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            }
        });

    }

    /**
     * Polls the last position over HTTP and passes each result to drawTrace. The first request
     * runs at once, and each run schedules the next one 1500 ms later on its own local Handler.
     */
    private void start() {
        Handler handler = new Handler(Looper.getMainLooper());
        //每隔1.5秒获取一次最新定位
        handler.post(runnable = new Runnable() {
            @Override
            public void run() {
                if (App.curDevice == null) {
                    return;
                }
                NetUtils.get(Api.lastPosition + App.curDevice.getThId(), new NetCallBack(CurLocationActivity.this) {

                    @Override
                    public void parse(Object obj) {
                        JSONObject data = (JSONObject) obj;
                        drawTrace(data);

                    }

                    @Override
                    public void serviceInfo(boolean IsServiceOk) {

                    }
                });
                handler.postDelayed(this, 1500);
            }
        });
    }

    private void drawTrace(JSONObject data) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // clear removes every overlay, including the previous polyline and marker. That is
                // why the polyline is rebuilt below from the full latLngListGaode and a new marker
                // is added.
                aMap.clear();
                LastBean bean = GsonUtil.gsonToBean(data.toString(), LastBean.class);
                double[] doubles = LocationUtils.gps84_To_Gcj02(bean.getLat(), bean.getLon());
                LatLng latLng = new LatLng(doubles[0], doubles[1]);
                List<LatLng> latLngList = new ArrayList<>();
                //把坐标存起来
                latLngListGaode.add(latLng);
                polyline = aMap.addPolyline(new PolylineOptions().
                        addAll(latLngListGaode).width(10).color(0xFFFF9232));
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Turning off inScaled decodes the icon at its stored pixel size instead of
                // scaling it to the screen density. The other two marker decodes keep the default
                // scaling.
                options.inScaled = false;
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.wowz_icon5, options));
                markerOption = new MarkerOptions()
                        .icon(bitmapDescriptor)
                        .position(latLng)
                        .draggable(true);
                marker = aMap.addMarker(markerOption);
                //设置缩放等级
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            }
        });
    }

    private void drawTrace(List<LatLng> latLngList) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
            }
        });
    }

    /**
     * 绘制折线
     *
     * @param latLngList
     */
    private void drawTraceGaoDe(List<LatLng> latLngList) {
        // Same redraw as drawTrace, but the point was already appended by the caller. The marker
        // and camera go to the last element, so latLngList must not be empty; onMessage adds a
        // point before each call.
        runOnUiThread(new Runnable() {

            @Override

            public void run() {
                aMap.clear();

                polyline = aMap.addPolyline(new PolylineOptions().
                        addAll(latLngListGaode).width(10).color(0xFFFF9232));
                BitmapFactory.Options options = new BitmapFactory.Options();
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.wowz_icon5, options));

                markerOption = new MarkerOptions()
                        .icon(bitmapDescriptor)
                        .position(latLngList.get(latLngList.size() - 1))
                        .draggable(true);
                marker = aMap.addMarker(markerOption);
//                设置缩放等级
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngList.get(latLngList.size() - 1), 16));
            }
        });
    }

    /**
     * latLng is the unconverted WGS-84 point, which matches the GPS coordinate type that
     * getAddressGaoDe declares. time must be a numeric string, since it goes to Long.parseLong
     * with no catch here.
     */
    private void updateView(LatLng latLng, String time) {

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                String lat = String.valueOf(latLng.latitude);
                String lon = String.valueOf(latLng.longitude);


                String date2String = Utils.getDate2String(Long.parseLong(time), "yyyy/MM/dd HH:mm:ss");
                tvCurTime.setText(date2String);

                getAddressGaoDe(lat, lon);
            }
        });

    }

    @OnClick({R.id.btn_cur_navigation, R.id.switch_layer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cur_navigation:
                popNavigation();
                break;
            case R.id.switch_layer:
                switchMapStyle();
                break;
        }
    }

    /**
     * Opens a layer chooser under the title bar and highlights the current map type. Tapping an
     * option switches the map at once, and the popup stays open until it is dismissed, since it is
     * focusable.
     */
    private void switchMapStyle() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layer_switch, cl_cur, false);
        ImageView standardImg = view.findViewById(R.id.standard_ic);
        ImageView satelliteImg = view.findViewById(R.id.satellite_ic);
        int mapType = mapViewGaoDe.getMap().getMapType();
        if (mapType == AMap.MAP_TYPE_NORMAL) {
            standardImg.setBackgroundResource(R.drawable.layer_switch_bg);
            satelliteImg.setBackground(null);
        } else {
            standardImg.setBackground(null);
            satelliteImg.setBackgroundResource(R.drawable.layer_switch_bg);
        }
        view.findViewById(R.id.standard).setOnClickListener(v -> {
            standardImg.setBackgroundResource(R.drawable.layer_switch_bg);
            satelliteImg.setBackground(null);
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        });
        view.findViewById(R.id.satellite).setOnClickListener(v -> {
            standardImg.setBackground(null);
            satelliteImg.setBackgroundResource(R.drawable.layer_switch_bg);
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        });

        final PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 获取屏幕宽度
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int screenWidth = outMetrics.widthPixels;
            // Width is the screen width minus SystemUtil.dip2px(this, 14). Together with the
            // dip2px(this, 7) horizontal offset below, this leaves an equal gap on both sides when
            // the title bar starts at the left edge, for example 1080 px minus 14 units.
            popup.setWidth(screenWidth - SystemUtil.dip2px(this, 14));
        }

        popup.showAsDropDown(titleBar, SystemUtil.dip2px(this, 7), SystemUtil.dip2px(this, 7));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessage(EventMsg msg) {
        if (msg.what == EventMsg.CURRENT_TRACE) {
            String gpsInfo = (String) msg.getData();
            String[] infos = gpsInfo.split(",");
            if (Double.parseDouble(infos[1]) <= 0 || Double.parseDouble(infos[0]) <= 0) {
                return;
            }
            LatLng latLng = new LatLng(Double.parseDouble(infos[1]), Double.parseDouble(infos[0]));
            double[] doubles = LocationUtils.gps84_To_Gcj02(Double.parseDouble(infos[1]),
                    Double.parseDouble(infos[0]));
            LatLng latLngGaode = new LatLng(doubles[0], doubles[1]);
            // Only the GCJ-02 point joins the trace that is drawn. The raw point goes to
            // updateView for the time label and the address lookup.
            latLngListGaode.add(latLngGaode);

            drawTraceGaoDe(latLngListGaode);
            updateView(latLng, infos[2]);

        }
    }

    /**
     * A stored latitude of exactly 0 means no fix has been recorded, so nothing is launched. The
     * URI passes the converted point with coord_type=gcj02, so the app reads it in the same
     * system.
     */
    private void baiduNavigation() {
        if (App.curDevice.getDevLastLat() == 0) {
            return;
        }
        if (isAvailable(BAIDU_PACKAGENAME)) {//传入指定应用包名
            try {
                double[] doubles = LocationUtils.gps84_To_Gcj02(App.curDevice.getDevLastLat(), App.curDevice.getDevLastLon());
                Intent intent = Intent.parseUri("baidumap://map/direction?destination=latlng:" + doubles[0] + "," + doubles[1]
                        + "|name:我的目的地&coord_type=gcj02&mode=driving&src=" + getPackageName(), 0);
                startActivity(intent); //启动调用
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {//未安装
            Toast.makeText(this, getString(R.string.map_baidu_uninstall), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 弹出底部弹窗
     */
    void popNavigation() {
        // Without a stored fix the popup is not shown at all. When it is shown, each app row that
        // fails the installed check gets a "not installed" text, but its click still calls the
        // matching navigation method, which shows a toast.
        if (App.curDevice.getDevLastLat() == 0) {
            return;
        }
        View view = View.inflate(this, R.layout.pop_navigation, null);
        final TextView baidu_map = view.findViewById(R.id.baidu_map);//百度地图
        final TextView gaode_map = view.findViewById(R.id.gaode_map);//高德地图
        final TextView tengxun_map = view.findViewById(R.id.tengxun_map);//腾讯地图
        if (!(isAvailable(BAIDU_PACKAGENAME))) {
            //如果百度地图不存在
            baidu_map.setText(getString(R.string.map_baidu_uninstall));
        }

        if (!(isAvailable(GAODE_PACKAGENAME))) {
            //如果高德地图不存在
            gaode_map.setText(getString(R.string.map_gaode_uninstall));
        }
        if (!(isAvailable(TENCENT_PACKAGENAME))) {
            tengxun_map.setText(getString(R.string.map_tencent_uninstall));
        }
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity when the sheet closes; the last line of this method
                // dims the window to 0.5 while the sheet is open.
                setWindowAlpha(1f);
            }
        });
        popupWindow.setFocusable(true);
        baidu_map.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                baiduNavigation();
            }

        });
        gaode_map.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                gaodeNavigation();
            }

        });
        tengxun_map.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                tencentNavigation();
            }

        });

        view.findViewById(R.id.cancel_map).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }

        });
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.5f);
    }

    /***
     * 设置窗口透明度
     * @param alpha
     */
    @Override
    public void setAlpha(float alpha) {
        // Window alpha 1 is fully opaque and 0.5 is half transparent. getAttributes is changed and
        // then written back with setAttributes, because only that call makes the window apply the
        // change.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    /**
     * 高德地图导航
     */
    private void gaodeNavigation() {
        if (App.curDevice.getDevLastLat() == 0) {
            return;
        }
        if (isAvailable(GAODE_PACKAGENAME)) {//传入指定应用包名
            try {
                // The GCJ-02 latitude and longitude go into the lat and lon parameters. The source
                // application name comes from the app_name string.
                double[] doubles = LocationUtils.gps84_To_Gcj02(App.curDevice.getDevLastLat(), App.curDevice.getDevLastLon());
                Intent intent =
                        Intent.parseUri("androidamap://navi?sourceApplication=" + getString(R.string.app_name) + "&poiname=我的目的地&lat=" + doubles[0] + "&lon=" + doubles[1] + "&dev=0", 0);
                startActivity(intent); //启动调用
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {//未安装
            Toast.makeText(this, getString(R.string.not_install) + getString(R.string.map_gaode), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 腾讯地图导航
     */
    private void tencentNavigation() {
        if (App.curDevice.getDevLastLat() == 0) {
            return;
        }
        double[] doubles = LocationUtils.gps84_To_Gcj02(App.curDevice.getDevLastLat(), App.curDevice.getDevLastLon());
        // The route leaves the start empty. The destination name is the device's location text,
        // URI-encoded so that spaces and non-ASCII characters survive, and tocoord is the GCJ-02
        // point given as latitude,longitude.
        String route = "routeplan?type=drive&from=" + "&fromcoord=" + "&to=" + Uri.encode(App.curDevice.getLocation()) + "&tocoord=" + doubles[0] + "," + doubles[1] + "&policy=1";
        String url = "qqmap://map/" + route + "&referer=" + getString(R.string.app_name);
        if (isAvailable(TENCENT_PACKAGENAME)) {//传入指定应用包名
            try {
                Intent intent = Intent.parseUri(url, 0);
                startActivity(intent); //启动调用
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {//未安装
            Toast.makeText(this, getString(R.string.not_install) + getString(R.string.map_tencent), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * 判断app是否存在
     *
     * @param packname
     * @return
     */
    private boolean isAvailable(String packname) {
        // Collects the package names of all installed apps into a list and checks whether it
        // contains packname. If getInstalledPackages returns null, the list stays empty and the
        // answer is false.
        PackageManager packageManager = getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packname);//判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    @Override
    public void onResume() {
        mapViewGaoDe.onResume();
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (runnable == null) {
            // Sends the tracking-on command 2 s after the first resume and then every 180 s. It
            // returns without rescheduling when no device is selected, which ends the loop.
            runnable = new Runnable() {
                @Override
                public void run() {
                    if (App.curDevice == null) {
                        return;
                    }
                    SocketUtils.send(OrderUtil.openTrack(true));
                    handler.postDelayed(this, 180 * 1000);
                }
            };
            handler.postDelayed(runnable, 2 * 1000);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        mapViewGaoDe.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mapViewGaoDe.onDestroy();
        super.onDestroy();
        // With no current device, the tracking-off command and the callback removal are both
        // skipped.
        if (App.curDevice == null) {
            return;
        }
        SocketUtils.send(OrderUtil.openTrack(false));
        handler.removeCallbacks(runnable);
    }
}
