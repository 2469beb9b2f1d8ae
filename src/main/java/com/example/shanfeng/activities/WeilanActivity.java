/*
 * Shows and edits a circular geofence for the current device on an AMap view. The radius is held
 * in newRadius and moves in 100 m steps between 0 and 1000. It is sent to the device through
 * SocketUtils with OrderUtil.openRailings, and setStatus then mirrors it on the buttons, seek bar,
 * text, map circle and App.curDevice. While the screen is resumed, a Handler loop asks the device
 * to track every three minutes, and onPause and onDestroy stop that loop. Positions come from an
 * HTTP last-position lookup and from CURRENT_TRACE events; they are stored on App.curDevice and
 * passed through gps84_To_Gcj02 only when drawn.
 */
package com.example.shanfeng.activities;

import android.content.Context;
import com.example.shanfeng.utils.Api;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.beans.LastBean;
import com.example.shanfeng.utils.EventMsg;
import com.example.shanfeng.utils.GsonUtil;
import com.example.shanfeng.utils.LocationUtils;
import com.example.shanfeng.utils.NetCallBack;
import com.example.shanfeng.utils.NetUtils;
import com.example.shanfeng.utils.OrderUtil;
import com.example.shanfeng.utils.SocketUtils;
import com.example.shanfeng.utils.SystemUtil;
import com.example.shanfeng.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WeilanActivity extends BaseActivity {



    @BindView(R.id.sb_weilan)
    AppCompatSeekBar sbWeilan;
    @BindView(R.id.btn_weilan_tobig)
    Button btnWeilanTobig;
    @BindView(R.id.btn_weilan_off)
    Button btnWeilanOff;
    @BindView(R.id.btn_weilan_on)
    Button btnWeilanOn;
    @BindView(R.id.tv_weilan_info)
    TextView tvWeilanInfo;
    @BindView(R.id.btn_weilan_tosmall)
    Button btnWeilanTosmall;
    @BindView(R.id.cl_weilan)
    ConstraintLayout clWeilan;
    @BindView(R.id.title_bar)
    View titleBar;

    /**
     * Fence state, true while a non-zero radius is active. It stays null if init returns early
     * because no device was found.
     */
    private Boolean isOn;

    /**
     * Circle last drawn by drawRange, or null when the fence is off. drawMarker re-adds it after
     * clearing the map, so the circle keeps the centre it was first drawn with while the marker
     * moves.
     */
    private CircleOptions circleOptions;



    private AMap aMap;
    private MapView mapViewGaoDe;
    private static final String TAG = "WeilanActivity";
    private Handler handler;
    private Runnable runnable;
    private static final int coordinateType = 2;
    private Marker marker;
    private MarkerOptions markerOption;
    private final int CODE_LOCATION_PERMISSION = 3;
    /**
     * Fence radius in metres, a multiple of 100 from 0 to 1000, where 0 means off. The seek bar
     * shows it divided by 10, so 1000 m is progress 100.
     */
    private int newRadius;

    private float zoomLevel = 18.0f;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_weilan;
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_weilan;
    }

    /**
     * The map SDK's privacy-consent calls come before the MapView receives onCreate. The same
     * MapView is also given onResume, onPause and onDestroy below.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MapsInitializer.updatePrivacyShow(this,true,true);
        MapsInitializer.updatePrivacyAgree(this,true);
        mapViewGaoDe = findViewById(R.id.mapview_WlGaoDe);
        if (mapViewGaoDe != null) {
            mapViewGaoDe.onCreate(savedInstanceState);
        }
    }

    /**
     * initMap runs before the device check, so aMap exists even when there is no device. The order
     * is drawLast, then radius and state, then setStatus, whose drawRange clears the map, then
     * parseLastData, which redraws later at the latest position.
     */
    @Override
    protected void init() {
        initMap();      //初始化地图
        if (App.curDevice == null) {
            toast("未找到设备");
            return;
        }
        drawLast();     //初始化中心点并绘制
        newRadius = App.curDevice.getWallRadius();   //初始化围栏数值
        if (newRadius == 0) {
            isOn = false;
        } else {
            isOn = true;
        }                        //初始化围栏状态
        setStatus();      //设置围栏状态

        parseLastData();


    }

    @Override
    protected void onResume() {
        super.onResume();
        mapViewGaoDe.onResume();
        if (App.curDevice == null) {
            return;
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The runnable is created only once; onPause removes it, so each onResume starts one polling
        // loop. The first request goes out after 2 s, then every 180000 ms (3 min).
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    if (App.curDevice == null) {
                        return;
                    }
                    SocketUtils.send(OrderUtil.openTrack(true));
                    handler.postDelayed(this, 180000);//每三分钟定位一次
                }
            };
        }
        handler.postDelayed(runnable, 2000);//打开即开启
    }
    /**
     * Stops the polling loop and tells the device to stop tracking. The early return matches
     * onResume, which starts nothing when there is no device.
     */
    @Override
    public void onPause() {
        mapViewGaoDe.onPause();
        super.onPause();
        if(App.curDevice == null){
            return;
        }
        handler.removeCallbacks(runnable);
        SocketUtils.send(OrderUtil.openTrack(false));

    }
    /**
     * Sends the same stop-tracking command as onPause, so the device gets it twice when both run
     * with a device present.
     */
    @Override
    public void onDestroy() {
        mapViewGaoDe.onDestroy();
        super.onDestroy();
        if(App.curDevice == null) {
            return;
        }
        SocketUtils.send(OrderUtil.openTrack(false));
        handler.removeCallbacks(runnable);

    }

    /**
     * Finds the map view again and takes its AMap only once; the drawing methods below call
     * getMap() again themselves.
     */
    private void initMap() {            //初始化地图
        mapViewGaoDe = findViewById(R.id.mapview_WlGaoDe);
        if (aMap == null) {
            if (mapViewGaoDe != null) {
                aMap = mapViewGaoDe.getMap();
            }
        }
    }

    /**
     * Opens a popup for choosing the standard or satellite layer. The current map type decides
     * which icon starts highlighted, and each choice moves the highlight and switches the map type
     * at once.
     */
    private void switchMapStyle() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layer_switch, clWeilan, false);
        ImageView standardImg = view.findViewById(R.id.standard_ic);
        ImageView satelliteImg = view.findViewById(R.id.satellite_ic);
        if (mapViewGaoDe.getMap().getMapType() == AMap.MAP_TYPE_NORMAL) {
            standardImg.setBackgroundResource(R.drawable.layer_switch_bg);
            satelliteImg.setBackground(null);
        } else {
            standardImg.setBackground(null);
            satelliteImg.setBackgroundResource(R.drawable.layer_switch_bg);
        }

        view.findViewById(R.id.standard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                standardImg.setBackgroundResource(R.drawable.layer_switch_bg);
                satelliteImg.setBackground(null);
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            }
        });
        view.findViewById(R.id.satellite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                standardImg.setBackground(null);
                satelliteImg.setBackgroundResource(R.drawable.layer_switch_bg);
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            }
        });

        // The popup is focusable. Its width is the screen width minus 14 dp, so with the 7 dp x
        // offset it leaves 7 dp on each side when the title bar starts at the left edge of the
        // screen.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            popupWindow.setWidth(outMetrics.widthPixels - SystemUtil.dip2px(this, 14));
        }
        popupWindow.showAsDropDown(titleBar, SystemUtil.dip2px(this, 7), SystemUtil.dip2px(this, 7));

    }

    /**
     * Draws a marker at the stored fence centre (the wall latitude and longitude) and moves the
     * camera there at zoom 16. Nothing is drawn if the wall latitude, longitude or radius is 0. In
     * init, setStatus runs right after and clears the map through drawRange, so this marker does
     * not stay.
     */
    private void drawLast() {            //绘制定位点和地图中心点,并移动相机
        aMap = mapViewGaoDe.getMap();
        if (App.curDevice == null) {
            return;
        }
        if(App.curDevice.getWallLat()==0||App.curDevice.getWallLon()==0||App.curDevice.getWallRadius() == 0){
            return;
        }
        double[] locationDouble = LocationUtils.gps84_To_Gcj02(App.curDevice.getWallLat(), App.curDevice.getWallLon());
        LatLng latLng = new LatLng(locationDouble[0], locationDouble[1]);
        BitmapDescriptor bitmapDescriptor;
        BitmapFactory.Options options = new BitmapFactory.Options();
        bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.wowz_icon5, options));
        markerOption = new MarkerOptions().icon(bitmapDescriptor).position(latLng).draggable(true);
        marker = aMap.addMarker(markerOption);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

    }
    /**
     * Clears the map, redraws the device's current position, re-adds the kept circle if there is
     * one, and centres the camera there at zoom 16. parseData calls it after the HTTP result has
     * updated App.curDevice.
     */
    private void drawMarker(){
        aMap = mapViewGaoDe.getMap();
        aMap.clear();
        if (App.curDevice == null) {
            return;
        }
        double[] locationDouble = LocationUtils.gps84_To_Gcj02(App.curDevice.getLat(), App.curDevice.getLon());
        LatLng latLng = new LatLng(locationDouble[0], locationDouble[1]);
        BitmapDescriptor bitmapDescriptor;
        BitmapFactory.Options options = new BitmapFactory.Options();
        bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.wowz_icon5, options));
        markerOption = new MarkerOptions().icon(bitmapDescriptor).position(latLng).draggable(true);
        marker = aMap.addMarker(markerOption);
        if(circleOptions!=null){
            aMap.addCircle(circleOptions);
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    /**
     * Clears the map, resets circleOptions and places a marker at the device's current position.
     * For a positive radius it adds a circle of that many metres and keeps its options for
     * drawMarker; with 0 only the marker remains. Unlike drawMarker, it does not move the camera.
     */
    private void drawRange(int radius) {            //通过坐标和半径绘制圆形
        aMap = mapViewGaoDe.getMap();
        aMap.clear();
        circleOptions = null;
        double[] locationDouble = LocationUtils.gps84_To_Gcj02(App.curDevice.getLat(), App.curDevice.getLon());
        LatLng latLng = new LatLng(locationDouble[0], locationDouble[1]);
        BitmapDescriptor bitmapDescriptor;
        BitmapFactory.Options options = new BitmapFactory.Options();
        bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.wowz_icon5, options));
        markerOption = new MarkerOptions().icon(bitmapDescriptor).position(latLng).draggable(true);
        marker = aMap.addMarker(markerOption);
        if(radius > 0){
            circleOptions = new CircleOptions()
                    .center(latLng)
                    .radius(radius)
                    .strokeColor(0xaaff9232)
                    .strokeWidth(2)
                    .fillColor(0x4dfac291);
            aMap.addCircle(circleOptions);
        }
    }

    /**
     * Requests the device's last position over HTTP, with its ThId appended to Api.lastPosition.
     * The callback passes the JSON to parseData, and serviceInfo does nothing.
     */
    private void parseLastData() {
        if(App.curDevice == null){
            return;
        }
        NetUtils.get(Api.lastPosition + App.curDevice.getThId(), new NetCallBack(WeilanActivity.this) {
            @Override
            public void parse(Object object) {
                JSONObject jsonObject = (JSONObject) object;
                parseData(jsonObject);


            }

            @Override
            public void serviceInfo(boolean IsServiceOk) {

            }
        });
    }

    /**
     * Maps the JSON onto LastBean, copies its latitude and longitude to App.curDevice and redraws.
     * This runs through runOnUiThread because it touches views and the map.
     */
    private void parseData(JSONObject jsonObject){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LastBean lastBean = GsonUtil.gsonToBean(jsonObject.toString(), LastBean.class);
                App.curDevice.setLat(lastBean.getLat());
                App.curDevice.setLon(lastBean.getLon());
                drawMarker();
            }
        });
    }

    /**
     * Every action except the layer switch first checks the network, then the device, then fast
     * clicks. Smaller and bigger update the UI at once through setStatus. Off and on only send the
     * command and leave the UI change to the EXECUTE_SUCCESS event.
     */
    @OnClick({R.id.btn_weilan_tosmall, R.id.btn_weilan_tobig, R.id.btn_weilan_off, R.id.btn_weilan_on,R.id.switch_layer})
    public void onViewClicked(View view) {
        LatLng latLng;
        switch (view.getId()) {


            case R.id.btn_weilan_tosmall:           //点击缩小
                if (!SystemUtil.isInternetAvailable(this)) {
                    toast(R.string.no_network);
                    return;
                }
                if(App.curDevice == null){
                    toast(R.string.please_bind_device);
                    return;
                }
                if (Utils.isFastClick()) {
                    toast(R.string.too_fast);
                    return;
                }
                // When no fence is active, pressing smaller still sends the close command with
                // radius and coordinates of 0, and skips setStatus.
                if (newRadius == 0) {
                    toast("范围已设置最小");
                    isOn = false;
                    SocketUtils.send(OrderUtil.openRailings(0, 0, 0));
                    return;
                }

                // Example: 300 becomes 200 with progress 20. 100 becomes 0, which the check below
                // turns into "off", though that command still carries the device's coordinates.
                if(newRadius!=0){                   //范围在最小值之上,减100
                    newRadius-=100;
                    sbWeilan.setProgress(newRadius/10);
                }
                showProgress();
                isOn = true;        //有围栏坐标点,将围栏打开

                if (newRadius == 0) {                   //范围到达最小值,提示并关闭围栏
                    toast("范围已设置为最小, 关闭围栏");
                    isOn = false;
                }

                // The device's stored latitude and longitude go into the command as they are,
                // longitude before latitude, without the conversion used for drawing.
                latLng = new LatLng(App.curDevice.getLat(), App.curDevice.getLon());
                SocketUtils.send(OrderUtil.openRailings( newRadius, latLng.longitude, latLng.latitude));    //发送命令
                setStatus();
                break;
            case R.id.btn_weilan_tobig:
                if (!SystemUtil.isInternetAvailable(this)) {
                    toast(R.string.no_network);
                    return;
                }
                if(App.curDevice == null){
                    toast(R.string.please_bind_device);
                    return;
                }
                if (Utils.isFastClick()) {
                    toast(R.string.too_fast);
                    return;
                }
                // Example: 900 becomes 1000 with progress 100, and the next press is refused here.
                if (newRadius >= 1000) {                    //范围已达最大值,提示
                    toast("范围已设置最大");
                    return;
                }
                if(newRadius<1000) {            //范围在最大值之下
                    newRadius+=100;
                    sbWeilan.setProgress(newRadius/10);
                }
                showProgress();
                isOn = true;
                latLng = new LatLng(App.curDevice.getLat(), App.curDevice.getLon());
                SocketUtils.send(OrderUtil.openRailings(newRadius, latLng.longitude, latLng.latitude));    //发送控制
                setStatus();
                break;

            case R.id.btn_weilan_off:
                if (!SystemUtil.isInternetAvailable(this)) {
                    toast(R.string.no_network);
                    return;
                }
                if(App.curDevice == null){
                    toast(R.string.please_bind_device);
                    return;
                }
                if (Utils.isFastClick()) {
                    toast(R.string.too_fast);
                    return;
                }
                if(newRadius == 0){
                    toast(R.string.weilan_off);
                    return;
                }
                // isOn and newRadius change now, but the buttons, text and circle change only when
                // EXECUTE_SUCCESS arrives and calls setStatus.
                showProgress();
                isOn = false;
                newRadius = 0;
                SocketUtils.send(OrderUtil.openRailings(0, 0, 0));    //发送控制
                break;
            case R.id.btn_weilan_on:
                if (!SystemUtil.isInternetAvailable(this)) {
                    toast(R.string.no_network);
                    return;
                }
                if(App.curDevice == null){
                    toast(R.string.please_bind_device);
                    return;
                }
                if (Utils.isFastClick()) {
                    toast(R.string.too_fast);
                    return;
                }
                if(newRadius !=0){
                    toast(R.string.weilan_on);
                    return;
                }
                latLng = new LatLng(App.curDevice.getLat(), App.curDevice.getLon());
                showProgress();
                isOn = true;
                // newRadius is always 0 here because of the check above, so a new fence always
                // starts at 100 m.
                if (newRadius == 0) {               //首次启动围栏
                    newRadius = 100;
                }
                SocketUtils.send(OrderUtil.openRailings(newRadius, latLng.longitude, latLng.latitude));    //发送控制
                break;
            case R.id.switch_layer:
                switchMapStyle();
                break;
        }
    }

    /**
     * Runs on the main thread. EXECUTE_SUCCESS closes the progress dialog and applies the pending
     * isOn and newRadius through setStatus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessage(EventMsg eventMsg) {
        switch (eventMsg.what) {
            case EventMsg.EXECUTE_SUCCESS:
                dismissProgress();
                setStatus();            //发送成功更新围栏状态
                break;
            case EventMsg.CURRENT_TRACE:

                // The payload is "longitude,latitude"; for example "120.5,30.2" sets lon to 120.5
                // and lat to 30.2. The update is skipped unless both values are above 0. Nothing
                // is redrawn here; the new position is used by the next drawRange or command.
                String[] infoArr = ((String) eventMsg.getData()).split(",");            //上传坐标,更新坐标
                if(Double.parseDouble(infoArr[1])>0&&Double.parseDouble(infoArr[0])>0){
                    App.curDevice.setLon(Double.parseDouble(infoArr[0]));
                    App.curDevice.setLat(Double.parseDouble(infoArr[1]));
                }

                break;
        }
    }

    /**
     * Updates the button states, seek bar and text, and stores the radius on the device as its
     * wall radius. drawRange clears the map, so the marker is redrawn at the current position.
     */
    private void setStatus() {
        // Example: when on with newRadius 300, this sets progress 30, draws a 300 m circle and
        // shows 300 in the text.
        if (isOn) {
            sbWeilan.setProgress(newRadius/10);
            btnWeilanOn.setBackgroundResource(R.mipmap.weilan_on_true);
            btnWeilanOff.setBackgroundResource(R.mipmap.weilan_off_false);
            drawRange(newRadius);   //开启警戒,绘制
            App.curDevice.setWallRadius(newRadius);
            String textOn = "已开启" + " 半径:" + Integer.toString(App.curDevice.getWallRadius()) + "米";
            tvWeilanInfo.setText(textOn);
        } else {
            sbWeilan.setProgress(0);
            tvWeilanInfo.setText("已关闭");
            btnWeilanOff.setBackgroundResource(R.mipmap.weilan_off_true);
            btnWeilanOn.setBackgroundResource(R.mipmap.weilan_on_false);
            // The off branch ignores newRadius and writes 0 as the device's wall radius.
            drawRange(0);        //关闭警戒,地图无绘制
            App.curDevice.setWallRadius(0);
        }

    }

}
