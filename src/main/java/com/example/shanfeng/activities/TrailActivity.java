/*
 * Shows a device's history track on an AMap view and replays it point by point. At start the map
 * is set up and the device's last reported position is fetched and marked. The time popup lets the
 * user pick a day and a start and end time, which getPath turns into a request whose points are
 * stored in two index-aligned lists, trailBeanList and latLngListGaoDe. Playback, the seek bar and
 * the step buttons all share the cursor index and the flag is_playing. A main-thread Handler
 * redraws the path up to index once a second, while seeks and steps redraw through drawTraceGaoDe,
 * which advances index past the point it drew. Each played point also starts a Tencent
 * reverse-geocoding lookup whose result fills the address line.
 */
package com.example.shanfeng.activities;

import android.content.Context;
import com.example.shanfeng.utils.Api;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.beans.LastBean;
import com.example.shanfeng.beans.TrailBean;
import com.example.shanfeng.utils.GsonUtil;
import com.example.shanfeng.utils.LocationUtils;
import com.example.shanfeng.utils.NetCallBack;
import com.example.shanfeng.utils.NetCallBackNo;
import com.example.shanfeng.utils.NetUtils;
import com.example.shanfeng.utils.PickerUtils;
import com.example.shanfeng.utils.SystemUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click and seek-bar listener, so one onClick switch serves both the
 * activity's controls and the controls inside the time-selection popup, told apart by view id.
 */
public class TrailActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener{
    private static final String TAG = "TrailActivity";

    /**
     * Built in init() from the content view; its mapViewGaoDe field is not set by the ViewHolder
     * constructor but assigned separately in onCreate and initMap.
     */
    private ViewHolder vh;

    /**
     * Bound to the main looper, so the playback runnable posted here updates views and the map on
     * the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 用于标记历史轨迹播放
     * 运动位置的index
     */
    private int index=0;//第一项
    /**
     * 判断历史轨迹是否在播放
     */
    private boolean is_playing=false;
    private Marker marker;
    private MarkerOptions markerOption;
    private Polyline polyline;
    /**
     * Null until the first getPath call, which is why every control that reads it checks for null
     * as well as for an empty list.
     */
    private List<LatLng> latLngListGaoDe;
    private TextView locationTime,address;

    /**
     *轨迹数据坐标系
     */
    private final static int coordinateType = 2;


    /**
     * Both formats give fixed-width text; onClick strips the "-" and ":" separators from it to
     * build the request path, and the fixed width also lets end and start times be compared as
     * plain strings.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);

    /**
     * Holds the parsed point records in the same order and count as latLngListGaoDe, so one index
     * reads a point's time, raw lat/lon and map position from the two lists.
     */
    private List<TrailBean> trailBeanList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_trail;
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_trail;
    }

    /**
     * Both AMap privacy calls and the Tencent privacy flags are set before the MapView receives
     * onCreate, and the MapView must get onCreate(savedInstanceState) here for its own lifecycle
     * to start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //updatePrivacyShow 此方法必须在每次运行MapView前调用
        MapsInitializer.updatePrivacyShow(this, true, true);
        // updatePrivacyAgree 此方法必须在每次运行MapView前调用
        MapsInitializer.updatePrivacyAgree(this, true);

        // 腾讯地图及定位的隐私同意
        TencentMapInitializer.setAgreePrivacy(true);
        TencentLocationManager.setUserAgreePrivacy(true);
        vh.mapViewGaoDe = findViewById(R.id.mapview_GaoDe);

        if (vh.mapViewGaoDe != null) {
            vh.mapViewGaoDe.onCreate(savedInstanceState);
        }
    }

    /**
     * Creates the view holder from the window's content root before initView, since every later
     * step reads views through vh.
     */
    @Override
    public void init() {
        vh = new TrailActivity.ViewHolder(getWindow().getDecorView().findViewById(android.R.id.content));
        initView();
    }

    /**
     * Listeners are wired before the map is configured, and the last-position request comes last
     * because its response draws on the map that initMap prepares.
     */
    private void initView() {
        initEvent();
        initMap();

        getLastLocation();
    }

    /**
     * Hides the AMap zoom buttons and gives the map logo a negative bottom margin of 50.
     */
    private void initMap() {
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        vh.mapViewGaoDe = findViewById(R.id.mapview_GaoDe);
        UiSettings uiSettings = vh.mapViewGaoDe.getMap().getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoBottomMargin(-50);

    }

    /**
     * Requires a current device and two non-empty time strings; otherwise it returns early, with a
     * toast only for the missing times. The times arrive as an eight-digit day followed by six
     * time digits, as built in the select_confirm branch of onClick.
     */
    private void getPath(String start_time, String end_time) {
        if (App.curDevice == null) return;

        if (start_time == null || start_time.equals("")) {
            toast(getString(R.string.select_start_time_first));
            return;
        }
        if (end_time == null || end_time.equals("")) {
            toast(getString(R.string.select_end_time_first));
            return;
        }
        // A fresh list is assigned first so resetState, which clears this list, does not meet a
        // null one on the first query.
        latLngListGaoDe = new ArrayList<>();
        // Reset here on the UI thread (getPath runs from a click), so it is done before the
        // response fills the lists.
        resetState();
        // The device id and both times are appended to Api.specify as path segments separated by
        // "/".
        NetUtils.get(Api.specify+"/"+App.curDevice.getThId()+"/"+start_time + "/" + end_time,
                new NetCallBack(this) {
                    @Override
                    public void parse(Object data) {
                        // An empty or missing array ends the parse with a toast and leaves the
                        // lists that resetState cleared empty.
                        JSONArray jsonObjArray = (JSONArray) data;
                        if (jsonObjArray == null || jsonObjArray.length() == 0) {
                            TrailActivity.this.toast("没有数据");

                            return;
                        }
                        SystemClock.sleep(50);
                        for (int i = 0; i < jsonObjArray.length(); i++) {
                            JSONObject jsonObj = jsonObjArray.optJSONObject(i);
                            // A null array entry stops the whole parse at that point, so neither
                            // the marker nor the camera move below is reached even if earlier
                            // points were kept.
                            if (jsonObj == null) return;
                            TrailBean bean = GsonUtil.gsonToBean(jsonObj.toString(),TrailBean.class);
                            // Both lists skip points with a zero latitude or longitude, so they
                            // line up by index.
                            double latTmp = jsonObj.optDouble("lat");
                            double lonTmp = jsonObj.optDouble("lon");
                            if (latTmp != 0 && lonTmp != 0) {
                                trailBeanList.add(bean);
                                double[] result = LocationUtils.gps84_To_Gcj02(latTmp,lonTmp);
                                LatLng latLng = new LatLng(result[0] , result[1]);
                                latLngListGaoDe.add(latLng);
                            }
                        }

                        // If every point had a zero coordinate, nothing is drawn and playback
                        // later reports no data.
                        if (latLngListGaoDe.size() == 0) {
                            TrailActivity.this.toast("高德没有数据");
                            return;
                        }
                        AMap aMap = vh.mapViewGaoDe.getMap();
                        // The max equals the point count, so progress 1..size maps to indices
                        // 0..size-1 through onProgressChanged and progress 0 means nothing drawn.
                        vh.seekBar.setMax(latLngListGaoDe.size());
                        LatLng startPoint = latLngListGaoDe.get(0);
                        LatLng endPoint = latLngListGaoDe.get(0);

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inScaled= false;
                        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.wowz_icon4,options));
                        // The first marker sits on the first kept point, with the camera centred
                        // there at zoom 16.
                        markerOption = new MarkerOptions().icon(bitmap).position(endPoint).draggable(true);
                        marker = aMap.addMarker(markerOption);

                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(endPoint , 16));
                        // Relies on trailBeanList being non-empty, which the size check above
                        // ensures because both lists grow together.
                        showFinishTime();
                    }
                    // Network or server errors are only shown as a toast; the lists stay as
                    // resetState left them.
                    @Override
                    public void onError(String msg) {
                        TrailActivity.this.toast(msg);
                    }

                    @Override
                    public void serviceInfo(boolean IsServiceOk) {

                    }
                });
    }

    /**
     * 设定几个状态
     */
    private void resetState() {
        // Called from the UI thread, runOnUiThread runs this body at once, so the old track,
        // markers and cursor are gone before the request is even sent.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    is_playing = false;
                    latLngListGaoDe.clear();//每次点击清除上一次规划好的线路
                    trailBeanList.clear();
                    vh.seekBar.setProgress(0);
                    // Removes every marker and polyline from the map, including the last-position
                    // marker drawn by parseData.
                    vh.mapViewGaoDe.getMap().clear();
                    index=0;//第一项
                    vh.play.setImageResource(R.mipmap.zanting_btn);
                }
            }
        });
    }

    /**
     * 转换时长
     */
    private String getDuration(int totalSeconds) {
        // Zero or negative input returns the R.string.zero_time text. Hours appear only when at
        // least one full hour exists; minutes and seconds are always two digits.
        if (totalSeconds <= 0) return getString(R.string.zero_time);
        //先全部用秒计算。 比如，137秒：0：2：17
        int seconds, minutes, hours;
        seconds = totalSeconds % 60;//总秒除以60的余数，137秒为17
        minutes = (totalSeconds / 60) % 60;//总分钟数除以60的余数，137秒为2
        hours = totalSeconds / 3600;//总小时数，137秒为0

        // For 3725 seconds: hours 1, minutes 2, seconds 5, giving "01:02:05"; for 36000 seconds
        // the hours part is "10" with no padding.
        StringBuilder duration = new StringBuilder();
        if (hours > 0) {
            if (hours < 10){
                duration.append("0");
                duration.append(String.valueOf(hours));
            } else {
                duration.append(String.valueOf(hours));
            }
            duration.append(":");
        }

        if (minutes == 0) { //0分钟
            duration.append("00");
        }else { // 其他正常分钟
            if (minutes < 10){ //个位数，需要添加前缀 0
                duration.append("0");
                duration.append(String.valueOf(minutes));
            } else { //大于等于两位数 正常显示。
                duration.append(String.valueOf(minutes));
            }
        }
        duration.append(":");
        if (seconds < 10){
            duration.append("0");
            duration.append(String.valueOf(seconds));
        } else {
            duration.append(String.valueOf(seconds));
        }
        return duration.toString();
    }

    /**
     * Takes the time text of the last kept point and splits it at spaces into day and clock parts.
     */
    private void showFinishTime() {
        String fullTime = trailBeanList.get(trailBeanList.size() - 1).getTime();
        String[] finishTime = fullTime.split(" ");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Every control goes to this class's onClick, and the seek bar goes to the three SeekBar
     * callbacks below; the date label starts with today's date.
     */
    private void initEvent() {
        vh.time_selected.setOnClickListener(this);
        vh.kuaijin.setOnClickListener(this);
        vh.kuai_tui.setOnClickListener(this);
        vh.play.setOnClickListener(this);
        vh.back.setOnClickListener(this);
        vh.switchLayer.setOnClickListener(this);
        vh.ignore.setOnClickListener(this);

        vh.seekBar.setOnSeekBarChangeListener(this);

        vh.selectDate.setText(dateFormat.format(new Date()));
    }

    @Override
    public void onClick(View v) {
        // Branches cover the activity's buttons and the popup's date, start-time, end-time,
        // confirm and cancel views.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            //时间选择
            case R.id.time_selected:
                popTimeSelect();
                break;
            //快进 +
            case R.id.kuaijin:
                // Stepping forward needs at least one point still to draw. setProgress(index) can
                // trigger onProgressChanged, which redraws point index-1 and leaves index
                // unchanged; drawTraceGaoDe then draws point index and moves index on, so one
                // press advances one point.
                if (latLngListGaoDe == null || latLngListGaoDe.size() == 0 || index >= latLngListGaoDe.size())
                    return;
                    vh.seekBar.setProgress(index);
                    drawTraceGaoDe();
                break;
            //快退 -
            case R.id.kuai_tui:
                // With index k, point k-1 is on screen. Index drops to k-2, the progress callback
                // may redraw up to point k-3 and restore k-2, then drawTraceGaoDe shows point k-2
                // and leaves index at k-1: one step back. At index 1 or less there is nothing
                // earlier, so the press is ignored.
                if (latLngListGaoDe == null || latLngListGaoDe.size() == 0 || index <= 1) {
                    return;
                }
                        index = index - 2;
                        vh.seekBar.setProgress(index);
                        drawTraceGaoDe();
                break;
            //播放键
            case R.id.play:
                showHistoryTraceGaoDe();
                break;

            case R.id.switch_layer:
                switchMapStyle();
                break;

            case R.id.start_time:
                if (timeSelectPopWin != null){
                    timeSelectPopWin.dismiss();
                }
                // The popup is closed while the picker is open, and both picking and cancelling
                // show it again with the 0.5 window alpha; only a pick writes the new time into
                // the popup field.
                PickerUtils.showTimePick(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (TrailActivity.this.timeSelectPopWin != null) {
                            TrailActivity.this.timeSelectPopWin.showAtLocation(TrailActivity.this.timeSelectView, Gravity.BOTTOM, 0, 0);
                            setWindowAlpha(0.5f);
                            startTimeSelect.setText(timeFormat.format(date));
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TrailActivity.this.timeSelectPopWin != null) {
                            TrailActivity.this.timeSelectPopWin.showAtLocation(TrailActivity.this.timeSelectView, Gravity.BOTTOM, 0, 0);
                            setWindowAlpha(0.5f);
                        }
                    }
                });
                break;
            case R.id.end_time:
                if (timeSelectPopWin != null){
                    timeSelectPopWin.dismiss();
                }
                PickerUtils.showTimePick(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (TrailActivity.this.timeSelectPopWin != null) {
                            TrailActivity.this.timeSelectPopWin.showAtLocation(TrailActivity.this.timeSelectView, Gravity.BOTTOM, 0, 0);
                            setWindowAlpha(0.5f);
                            endTimeSelect.setText(timeFormat.format(date));
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TrailActivity.this.timeSelectPopWin != null) {
                            TrailActivity.this.timeSelectPopWin.showAtLocation(TrailActivity.this.timeSelectView, Gravity.BOTTOM, 0, 0);
                            setWindowAlpha(0.5f);
                        }
                    }
                });
                break;
            case R.id.date_select:
                if (timeSelectPopWin != null){
                    timeSelectPopWin.dismiss();
                }
                PickerUtils.showDatePick(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (TrailActivity.this.timeSelectPopWin != null) {
                            TrailActivity.this.timeSelectPopWin.showAtLocation(TrailActivity.this.timeSelectView, Gravity.BOTTOM, 0, 0);
                            setWindowAlpha(0.5f);
                            dateSelect.setText(dateFormat.format(date));
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TrailActivity.this.timeSelectPopWin != null) {
                            TrailActivity.this.timeSelectPopWin.showAtLocation(TrailActivity.this.timeSelectView, Gravity.BOTTOM, 0, 0);
                            setWindowAlpha(0.5f);
                        }
                    }
                });
                break;
            // All three popup fields must be filled before a query is sent.
            case R.id.select_confirm:
                String start = startTimeSelect.getText().toString();
                String end = endTimeSelect.getText().toString();
                String date = dateSelect.getText().toString();
                if (start.equals("") || end.equals("")|| date.equals("")) {
                    Toast.makeText(this,"请先选择完整时间",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The fixed-width HH:mm:ss text compares correctly as a string, e.g. "09:30:00"
                // before "10:00:00"; equal times are rejected too.
                if (end.compareTo(start) <= 0){
                    Toast.makeText(this,"结束时间必须大于开始时间，请重新选择",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (timeSelectPopWin != null) {
                    timeSelectPopWin.dismiss();
                }
                // Copies the chosen day and range into the activity's labels; from a click this
                // runs immediately on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        vh.start_time.setText(start);
                        vh.finishtime.setText(end);
                        vh.selectDate.setText(date);
                    }
                });
                // Removes separators so the day's digits are followed by the time digits, e.g.
                // "08:30:00" becomes "083000" after the eight-digit day.
                String day = date.replaceAll("-","");
                getPath(day + start.replaceAll(":",""), day + end.replaceAll(":",""));
                break;
            case R.id.select_cancel:
                if (timeSelectPopWin != null) {
                    timeSelectPopWin.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new layer popup on each call and highlights the option matching the map's current
     * type, so the highlight reflects any earlier switch.
     */
    private void switchMapStyle() {
        View view = View.inflate(this, R.layout.dialog_layer_switch, null);
        ImageView standardImg = view.findViewById(R.id.standard_ic);
        ImageView satelliteImg = view.findViewById(R.id.satellite_ic);
        // Any type other than the normal map is shown as satellite.
        if (vh.mapViewGaoDe.getMap().getMapType() == AMap.MAP_TYPE_NORMAL) {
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
                vh.mapViewGaoDe.getMap().setMapType(AMap.MAP_TYPE_NORMAL);
            }
        });

        view.findViewById(R.id.satellite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                standardImg.setBackground(null);
                satelliteImg.setBackgroundResource(R.drawable.layer_switch_bg);
                vh.mapViewGaoDe.getMap().setMapType(AMap.MAP_TYPE_SATELLITE);
            }
        });

        // Created focusable, so a touch outside closes it and back dismisses it.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (null != wm) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int widthPixels = outMetrics.widthPixels;
            // The width is the screen width minus 14 dp; with the 7 dp x-offset below, the popup
            // keeps a 7 dp margin on each side.
            popupWindow.setWidth(widthPixels - SystemUtil.dip2px(this, 14));
        }

        popupWindow.showAsDropDown(vh.titleBar, SystemUtil.dip2px(this, 7), SystemUtil.dip2px(this, 7));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView has to receive the activity's resume, pause and destroy calls to manage its
        // rendering and resources.
        vh.mapViewGaoDe.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        vh.mapViewGaoDe.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        vh.mapViewGaoDe.onDestroy();
        // Clearing the flag makes any playback tick still queued on the handler return without
        // drawing.
        is_playing = false;
    }

    /**
     * Fires for both user drags and programmatic setProgress calls. Progress 0, or no track, pins
     * the bar at 0 and draws nothing.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {//进度改变时触发
        if (latLngListGaoDe == null || latLngListGaoDe.size() == 0 || progress == 0) {
            vh.seekBar.setProgress(0);
            return;
        }
        // Progress p draws points 0..p-1 and leaves index at p; e.g. progress 5 draws the line
        // through point 4, puts the marker on point 4 and sets index to 5.
        index = progress - 1;
        drawTraceGaoDe();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Touching the seek bar pauses playback, so the running tick stops and the user's drag
        // alone moves the cursor.
        vh.play.setImageResource(R.mipmap.zanting_btn);
        is_playing = false;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * 显示历史轨迹
     * (每次播放一个点后 index++)
     */
    private void showHistoryTraceGaoDe() {
        // Acts as a play/pause toggle: a press while playing only pauses, and the queued tick then
        // stops at its is_playing check.
        if (latLngListGaoDe == null || latLngListGaoDe.size() == 0 ) {
            toast(getString(R.string.no_data));
            return;
        }
        if (is_playing) {
            vh.play.setImageResource(R.mipmap.zanting_btn);
            is_playing = false;
            return;
        } else {
            vh.play.setImageResource(R.mipmap.bofang_btn);
            is_playing = true;
        }
        // Index equal to the size means the last point was shown, so playback restarts from the
        // first point with the bar and time label reset.
        if (index == latLngListGaoDe.size()){ // 已经走完了（即刚好走到了最后一步）。
            index = 0;   //重新从Index=0开始，同时要把进度条和时间都重置为0。
            vh.seekBar.setProgress(0);
            vh.start_time.setText("00:00:00");
        }
        // These fields live as long as one play session's runnable, so the icons and the reused
        // point list are created once per press, not once per tick.
        Runnable playRunnable = new Runnable() {
            AMap aMap = vh.mapViewGaoDe.getMap();
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.wowz_icon4);
            BitmapDescriptor bitmapDescriptorEnd = BitmapDescriptorFactory.fromResource(R.mipmap.wowz_icon5);
            LatLng headGaoDe = null; //头坐标，方便复用。（探针坐标）
            List<LatLng> pointsGaoDe =  new ArrayList<>();
            @Override
            public void run() {
                // Checked first on each tick, so pause, seek drag, a new query or destroy ends the
                // loop without removing the posted callback.
                if (!is_playing) {
                    return;
                }
                int listSize = latLngListGaoDe.size(); //最后一个index = size - 1

                // Setting the bar may run onProgressChanged, which redraws point index-1 and
                // leaves index unchanged before this tick redraws the map itself.
                vh.seekBar.setProgress(index);
                // Reached one tick after the last point is drawn, since index is incremented after
                // each draw.
                if (index == latLngListGaoDe.size()) {  // index = size
                    vh.play.setImageResource(R.mipmap.zanting_btn);
                    is_playing = false;
                    return;
                }

                // The time text must hold a space with the clock part after it, or reading element
                // 1 throws.
                String allTime = trailBeanList.get(index).getTime();
                String[] imgeTime = allTime.split(" ");

                vh.start_time.setText(imgeTime[1]);
                vh.locationTime.setText(allTime); //显示完整时间
                // Starts a reverse-geocoding request on every tick, once per second while playing;
                // its reply updates the address label asynchronously.
                reGeocoder(trailBeanList.get(index).getLat(),trailBeanList.get(index).getLon());

                // Each tick clears the map and redraws the start marker, the line and the current
                // marker from scratch.
                aMap.clear();

                if(latLngListGaoDe != null && latLngListGaoDe.size() > 0){
                    aMap.addMarker(new MarkerOptions().position(latLngListGaoDe.get(0)).icon(bitmapDescriptor)); //起点
                }

                //当前位置
                if (latLngListGaoDe != null ){
                    headGaoDe = latLngListGaoDe.get(index);
                }
                // At the first point there is no segment yet, so only the markers are drawn;
                // otherwise the line runs through points 0..index.
                if (index != 0){
                    pointsGaoDe.clear();
                    //画轨迹
                    for (int i = 0 ; i <= index; i++){
                        pointsGaoDe.add(latLngListGaoDe.get(i));
                    }
                    polyline = aMap.addPolyline(new PolylineOptions().addAll(pointsGaoDe).width(10).color(0xFFFF9232));
                }

                //设置marker
                markerOption = new MarkerOptions().icon(bitmapDescriptorEnd).draggable(true).position(headGaoDe);
                // The current-position marker uses a different icon from the start marker so the
                // two can be told apart.
                marker = aMap.addMarker(markerOption);

                // Zoom 17 follows the moving point more closely than the zoom 16 used for the
                // initial track and last-position views.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(headGaoDe , 17));

                //移到下一个点，一秒后继续
                index++;
                // Reposts this same runnable, so playback continues one point per second until
                // is_playing is cleared or index reaches the size.
                handler.postDelayed(this, 1000);
            }
        };
        // Drops any earlier playback chain first, so two runnables never advance index at the same
        // time.
        handler.removeCallbacksAndMessages(null);
        handler.post(playRunnable);
    }

    private void showHistoryTrace() {
    }

    private void drawTrace() {


    }

    /**
     * 高德显示位移
     */
    private void drawTraceGaoDe(){
        // 时间
        String allTime = trailBeanList.get(index).getTime();
        // Requires index in 0..size-1 and a time text of the form "day time"; only the clock part
        // goes to the start-time label.
        String[] imgeTime = allTime.split(" ");
        vh.start_time.setText(imgeTime[1]);

        AMap aMap = vh.mapViewGaoDe.getMap();
        aMap.clear();

        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.wowz_icon5);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.wowz_icon5);

        // Unlike the playback tick, no start marker is added; only the line and the current
        // point's marker are drawn.
        LatLng latLng = latLngListGaoDe.get(index);

        List<LatLng> pointsGaoDe =  new ArrayList<>();
        //画轨迹
        if (index != 0 ){
            // Point 0 alone gives no polyline; for index 3 the line joins points 0, 1, 2 and 3.
            pointsGaoDe.clear();
            for (int i = 0 ; i <= index ; i++){
                pointsGaoDe.add(latLngListGaoDe.get(i));
            }
            polyline = aMap.addPolyline(new PolylineOptions().addAll(pointsGaoDe).width(10).color(0xFFFF9232));
        }

        //设置marker
        markerOption = new MarkerOptions().icon(bitmapDescriptor).position(latLng).draggable(true);
        // Replaces the stored marker reference; the earlier marker was already removed by clear
        // above.
        marker = aMap.addMarker(markerOption);

        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng , 17));

        // Leaves index on the next point to draw, the convention the step buttons and
        // onProgressChanged rely on.
        index++;
    }

    /**
     * The popup and its fields stay null until the first popTimeSelect; the onClick branches check
     * timeSelectPopWin for null before using it.
     */
    private PopupWindow timeSelectPopWin;
    private View timeSelectView;
    private TextView startTimeSelect;
    private TextView endTimeSelect;
    private TextView dateSelect;

    /**
     * The popup is built once and reused, so chosen values stay in its fields between openings.
     */
    private void popTimeSelect() {
        if (timeSelectPopWin == null) {
            initTimeSelectView();
            // Full width at the bottom; focusable with outside touches disabled, so it closes
            // through its own buttons, back or the picker flow.
            timeSelectPopWin = new PopupWindow(timeSelectView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            timeSelectPopWin.setOutsideTouchable(false);
            timeSelectPopWin.setFocusable(true);

            timeSelectPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // Restores full window alpha whenever the popup closes, including the
                    // temporary dismiss before a picker opens.
                    setWindowAlpha(1.0f);
                }
            });

            timeSelectPopWin.setAnimationStyle(R.style.pop_animation);
        }
        timeSelectPopWin.showAtLocation(timeSelectView, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.5f);
    }

    /**
     * The guard keeps the inflated view and its listeners from being created twice.
     */
    private void initTimeSelectView() {
        if (timeSelectView == null){
            timeSelectView = View.inflate(this, R.layout.pop_date_select, null);
            dateSelect = timeSelectView.findViewById(R.id.date_select);
            startTimeSelect = timeSelectView.findViewById(R.id.start_time);
            endTimeSelect = timeSelectView.findViewById(R.id.end_time);

            // Defaults to today from 00:00:00 to the current time, so confirming at once queries
            // everything recorded so far today.
            Date date = new Date();
            dateSelect.setText(dateFormat.format(date));
            startTimeSelect.setText("00:00:00");
            endTimeSelect.setText(timeFormat.format(date));

            timeSelectView.findViewById(R.id.select_cancel).setOnClickListener(this);
            timeSelectView.findViewById(R.id.select_confirm).setOnClickListener(this);
            dateSelect.setOnClickListener(this);
            startTimeSelect.setOnClickListener(this);
            endTimeSelect.setOnClickListener(this);
        }
    }

    /**
     * Does nothing without a current device; the response object is parsed and drawn by parseData.
     */
    private void getLastLocation() {
        if (App.curDevice == null) return;
        NetUtils.get(Api.lastPosition + App.curDevice.getThId(),
                new NetCallBack(this) {
                    @Override
                    public void parse(Object data) {
                        parseData((JSONObject) data);
                    }
                    @Override
                    public void serviceInfo(boolean IsServiceOk) {
                    }
                });
    }

    /**
     * Runs on the UI thread because it clears and draws on the map. The bean's lat/lon are written
     * back to App.curDevice before the zero check.
     */
    private void parseData(final JSONObject data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LastBean lastBean = GsonUtil.gsonToBean(data.toString(),LastBean.class);
                App.curDevice.setDevLastLat(lastBean.getLat());
                App.curDevice.setDevLastLon(lastBean.getLon());
                double lat = App.curDevice.getDevLastLat();
                double lon = App.curDevice.getDevLastLon();
                // A zero latitude is treated as no known position, leaving the map untouched.
                if (lat == 0) {
                    return;
                }
                App.curDevice.setDevLastLat(lastBean.getLat());
                App.curDevice.setDevLastLon(lastBean.getLon());
                AMap aMap = vh.mapViewGaoDe.getMap();
                aMap.clear();
                // The converted pair is read as latitude at [0] and longitude at [1], the same
                // order used for the track points.
                double[] result = LocationUtils.gps84_To_Gcj02(lastBean.getLat(),lastBean.getLon());
                LatLng latLng = new LatLng(result[0] , result[1]);
                BitmapFactory.Options options = new BitmapFactory.Options();
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.wowz_icon5,options));
                markerOption = new MarkerOptions().icon(bitmap).position(latLng).draggable(true);
                marker = aMap.addMarker(markerOption);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng , 16));
            }
        });
    }

    /**
     * Sends the raw coordinates with coordtype=wgs84ll, so no GCJ-02 conversion is applied here,
     * unlike reGeocoder.
     */
    private void getAddress(String lat,String lon) {
        NetUtils.get("http://api.map.baidu.com/reverse_geocoding/v3/?ak=YOUR_BAIDU_AK&mcode=YOUR_BAIDU_MCODE&output=json&coordtype=wgs84ll&location="+lat+","+lon,
                new NetCallBackNo(this) {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        ResponseBody responseBody = response.body();
                        if (responseBody == null) return;
                        String json = responseBody.string();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (jsonObject == null) return;
                        // Only a status of "0" goes on to parse; any other status or unparsable
                        // body leaves the address label as it was.
                        if ("0".equals(jsonObject.optString("status"))) {// 成功
                            parse(jsonObject.optJSONObject("result"));
                        }
                    }
                    @Override
                    public void parse(Object data) {
                        // Dismisses the progress indicator, then updates the label on the UI
                        // thread because this callback can run on a network thread.
                        TrailActivity.this.dismissProgress();
                        final JSONObject jsonObject = (JSONObject) data;
                        if (jsonObject == null) return;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                vh.address.setText(jsonObject.optString("formatted_address"));
                            }
                        });
                    }
                });
    }

    /**
     * lat and lon are the raw strings from a TrailBean; Double.parseDouble throws on null or
     * non-numeric text, which would reach the playback tick that called it.
     */
    protected void reGeocoder(String lat,String lon) {
        double[] gcj02 = LocationUtils.gps84_To_Gcj02(Double.parseDouble(lat),
                Double.parseDouble(lon));
        com.tencent.tencentmap.mapsdk.maps.model.LatLng mLatLng = new com.tencent.tencentmap.mapsdk.maps.model.LatLng(gcj02[0],gcj02[1]);
        TencentSearch tencentSearch = new TencentSearch(this);
        // Asks for nearby POIs within a 100 m radius in the given category alongside the address
        // itself.
        Geo2AddressParam geo2AddressParam = new Geo2AddressParam(mLatLng)
                .getPoi(true)
                .setPoiOptions(new Geo2AddressParam.PoiOptions()
                        .setRadius(100)
                        .setCategorys("美食")
                        .setPolicy(2)
                );

        // Replies may arrive after later ticks have started newer lookups, so the label shows
        // whichever reply came last.
        tencentSearch.geo2address(geo2AddressParam, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject o) {
                if (o == null) {
                    return;
                }
                Geo2AddressResultObject geo2AddressResultObject = (Geo2AddressResultObject) o;
                // Concatenates nation, province, city, district and street number, then the
                // recommended formatted address, skipping any null part and adding no separators.
                StringBuilder address = new StringBuilder();
                if (geo2AddressResultObject.result != null) {
                    if (geo2AddressResultObject.result.address_component != null) {
                        if (geo2AddressResultObject.result.address_component.nation != null) {
                            address.append(geo2AddressResultObject.result.address_component.nation);
                        }
                        if (geo2AddressResultObject.result.address_component.province != null) {
                            address.append(geo2AddressResultObject.result.address_component.province);
                        }
                        if (geo2AddressResultObject.result.address_component.city != null) {
                            address.append(geo2AddressResultObject.result.address_component.city);
                        }
                        if (geo2AddressResultObject.result.address_component.district != null) {
                            address.append(geo2AddressResultObject.result.address_component.district);
                        }
                        if (geo2AddressResultObject.result.address_component.street_number != null) {
                            address.append(geo2AddressResultObject.result.address_component.street_number);
                        }
                    }
                    if (geo2AddressResultObject.result.formatted_addresses != null) {
                        if (geo2AddressResultObject.result.formatted_addresses.recommend != null) {
                            address.append(geo2AddressResultObject.result.formatted_addresses.recommend);
                        }
                    }
                }
                final StringBuilder finalAddress = address;
                // The label is updated on the UI thread; if result is null the label is set to an
                // empty string.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        vh.address.setText(finalAddress.toString());
                    }
                });
            }

            // Failures are ignored, so the label keeps the previous address.
            @Override
            public void onFailure(int i, String s, Throwable throwable) {

            }
        });
    }

    /**
     * Looks up all activity views once from the content root so other methods reach them by field
     * instead of repeated findViewById calls.
     */
    public static class ViewHolder {
        View rootView;
        TextView title;
        ImageView back, bg_gray,play, kuaijin, kuai_tui;

        TextView start_time, finishtime,time_selected,address,locationTime;

        SeekBar seekBar;
        TextView selectTime_start, selectTime_end,selectDate;

        ImageView switchLayer;
        ConstraintLayout clTrail;
        MapView mapViewGaoDe;
        View titleBar;
        LinearLayout ignore;

        /**
         * Every lookup here uses the activity layout's ids; views in the time popup are found
         * separately in initTimeSelectView.
         */
        ViewHolder(View rootView) {
            this.rootView = rootView;
            title = rootView.findViewById(R.id.title);
            back = rootView.findViewById(R.id.back);
            bg_gray = rootView.findViewById(R.id.bg_gray);
            time_selected = rootView.findViewById(R.id.time_selected);
            play = rootView.findViewById(R.id.play);
            kuaijin = rootView.findViewById(R.id.kuaijin);
            kuai_tui = rootView.findViewById(R.id.kuai_tui);
            start_time = rootView.findViewById(R.id.start_time);
            finishtime = rootView.findViewById(R.id.finish_time);
            seekBar = rootView.findViewById(R.id.seek_bar);
            selectTime_start = rootView.findViewById(R.id.begin_time);
            selectTime_end = rootView.findViewById(R.id.end_time);
            selectDate = rootView.findViewById(R.id.select_date);
            switchLayer = rootView.findViewById(R.id.switch_layer);
            titleBar = rootView.findViewById(R.id.title_bar);
            clTrail = rootView.findViewById(R.id.cl_trail);
            ignore = rootView.findViewById(R.id.ignore);
            locationTime = rootView.findViewById((R.id.loction_time));
            address = rootView.findViewById(R.id.address);

            // Tints the seek bar thumb with a fixed colour, so the layout must contain a seek_bar
            // view or this line throws.
            seekBar.getThumb().setColorFilter(Color.parseColor("#4BC4F7"), PorterDuff.Mode.SRC_ATOP);
        }

    }
}
