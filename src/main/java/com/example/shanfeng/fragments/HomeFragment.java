/*
 * Drives the home screen for the user's bound device: it loads the account's device list, picks
 * and caches the current device in App.curDevice, and shows that device's status, mileage, battery
 * estimate and last position on an AMap view. Status arrives two ways: HTTP replies from
 * getDeviceStatus and getLastData, which are applied on the UI thread, and EventBus messages
 * handled in onMessage. The control buttons share one guard sequence and send commands through
 * SocketUtils, while progressBarCmd tracks each command's stages as events arrive. A network
 * callback, a Timer-based status poll and two Handler loops keep the screen refreshed until
 * onDestroy tears them down.
 */
package com.example.shanfeng.fragments;

import android.app.Activity;
import com.example.shanfeng.utils.Api;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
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
import com.bumptech.glide.Glide;
import com.elvishew.xlog.XLog;
import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.activities.BaseActivity;
import com.example.shanfeng.activities.CurLocationActivity;
import com.example.shanfeng.activities.LoginActivity;
import com.example.shanfeng.activities.SettingsPhoneAlarmActivity;
import com.example.shanfeng.activities.SettingsTrunkActivity;
import com.example.shanfeng.activities.TrailActivity;
import com.example.shanfeng.activities.WarnActivity;
import com.example.shanfeng.activities.WarnSubActivity;
import com.example.shanfeng.activities.WeilanActivity;
import com.example.shanfeng.activities.settingsSleepCtrl;
import com.example.shanfeng.beans.DeviceBean;
import com.example.shanfeng.beans.LastBean;
import com.example.shanfeng.beans.MsgDataBean;
import com.example.shanfeng.beans.User;
import com.example.shanfeng.beans.VoltageBean;
import com.example.shanfeng.database.Base;
import com.example.shanfeng.database.BaseDao;
import com.example.shanfeng.database.BaseDatabase;
import com.example.shanfeng.services.WebSocketService;
import com.example.shanfeng.utils.EventMsg;
import com.example.shanfeng.utils.GsonUtil;
import com.example.shanfeng.utils.LocationUtils;
import com.example.shanfeng.utils.NetCallBack;
import com.example.shanfeng.utils.NetUtils;
import com.example.shanfeng.utils.OrderUtil;
import com.example.shanfeng.utils.SocketUtils;
import com.example.shanfeng.utils.SystemUtil;
import com.example.shanfeng.utils.Utils;
import com.example.shanfeng.utils.WarnUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.core.protocol.IReaderProtocol;
import com.xuhao.didi.socket.client.sdk.OkSocket;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;

import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页
 */
public class HomeFragment extends BaseFragment {
    /**
     * Gates the exception detail in the socket disconnect log and the logging in onHiddenChanged.
     */
    private static final boolean DBG = true;

    private final String TAG = "HomeFragment";

    /**
     * Static, so the value is shared by every instance of this fragment. It is written here only
     * through setUserAgreePrivacy.
     */
    public static boolean isAgreePrivacy = false;
    @BindView(R.id.tv_home_voltage)
    TextView tvHomeVoltage;
    @BindView(R.id.tv_satellite)
    TextView textView_satellite;
    @BindView(R.id.tv_signal)
    TextView textView_signal;
    @BindView(R.id.tv_timeCycle)
    TextView textView_timeCycle;
    @BindView(R.id.tv_home_mile)
    TextView tvHomeMile;
    @BindView(R.id.tv_home_mile_total)
    TextView tvHomeMileTotal;
    @BindView(R.id.tv_home_imei)
    TextView tvHomeImei;
    @BindView(R.id.tv_home_login)
    TextView tvHomeLogin;
    @BindView(R.id.btn_tongdian)
    Button btnTongdian;
    @BindView(R.id.btn_duandian)
    Button btnDuandian;
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.btn_shefang)
    Button btnShefang;
    @BindView(R.id.btn_jiefang)
    Button btnJiefang;
    @BindView(R.id.red_circle)
    Button redCircle;
    @BindView(R.id.iv_home_ls)
    ImageView imageView_sleep;
    @BindView(R.id.tv_sleepMode)
    TextView textView_sleepMode;
    @BindView(R.id.mapview)
    MapView mapViewGaoDe;
    @BindView(R.id.btn_find)
    TextView btnFind;
    @BindView(R.id.tv_home_dl)
    TextView tvHomeDl;
    @BindView(R.id.progressBar_dl)
    ProgressBar mProgressBar_dl;
    @BindView(R.id.iv_charge)
    ImageView imageViewCharge;
    @BindView(R.id.btn_jingyin)
    TextView btnJingyin;
    @BindView(R.id.iv_home_bt)
    ImageView ivHomeBt;
    @BindView(R.id.iv_shuangshan)
    ImageView ivShuangshan;
    @BindView(R.id.btn_shuangshan)
    TextView btnShuangshan;
    @BindView(R.id.cl_shuangshan)
    ConstraintLayout clShuangshan;
    @BindView(R.id.tv_home_online)
    TextView tvHomeOnline;
    @BindView(R.id.iv_home_xh)
    ImageView ivHomeXh;
    @BindView(R.id.banner)
    ImageView banner;

    @BindView(R.id.btn_home_loccity)
    Button btnHomeLoccity;
    @BindView(R.id.sw_lock)
    Switch swLock;
    @BindView(R.id.tV_lock)
    TextView textViewLock;
    @BindView(R.id.view_lock)
    View viewLock;
    // 在准备锁车，解锁时，快速闪动sw_lock元件
    private boolean isSwLockFlash = false;
    /**
     * Counts ticks of the lock-flash runnable. It is reset to 0 whenever a flash starts or ends.
     */
    private int swLockFlashCnt = 0;
    @BindView(R.id.progressBarCmd)
    ProgressBar progressBarCmd;
    @BindView(R.id.tv_no_network)
    TextView tvNoNetwork;
    @BindView(R.id.btn_trunk)
    TextView textViewTrunk;

    private ConnectionInfo mInfo;
    /**
     * Set when initSocket opens the OkSocket connection. sendMsg returns early while this is still
     * null.
     */
    private IConnectionManager mManager;
    private OkSocketOptions mOkOptions;

    /**
     * Kept from onCreate so that init can pass it to MapView.onCreate once the map view has been
     * bound.
     */
    private Bundle savedInstanceState;
    /**
     * Taken once from mapViewGaoDe in initMap. parseLastData and the DeviceSelectChange event
     * clear and redraw it, so it must already be set when a position reply or a selection change
     * arrives.
     */
    private AMap gaodeMap;
    private MarkerOptions markerOption;
    private Marker marker;

    /**
     * Holds the most recent warning dialog. Its buttons dismiss whichever dialog this field holds
     * at the moment they are clicked.
     */
    private AlertDialog dialog;
    private Intent webSocketIntent;

    private final int CODE_SCAN_PERMISSION = 2;
    /**
     * Request code matched in onRequestPermissionsResult to show the toast about location being
     * denied.
     */
    private final int CODE_LOCATION_PERMISSION = 3;
    private float zoomLevel = 18;

    private AMapLocationClient aMapLocationClient;

    /**
     * Request code shared by verifyStoragePermissions and the storage branch of
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together, although verifyStoragePermissions checks
     * only the write permission before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Set to false by the first status reply that carries a statusSzf object. Because it is
     * static, it stays false for later instances in the same process.
     */
    public static boolean isFirstTimeOpenApp = true;

    private SensorManager sensorManager;
    private SensorListener mSensorListener;
    private Double lastX = 0.0;
    private float mCurrentDirection = 0;
    /**
     * Static state shared with other screens. szfDeviceType is refreshed from status replies and
     * parsed by the trunk button. signalLte4G and satelliteCnt are shown on every voltage event,
     * and a signal value of "0" is not displayed.
     */
    public static String sleepMode = "", szfDeviceType = "0", satelliteCnt = "", signalLte4G = "";
    /**
     * Shown every second by runnable_timeCycle. When it reads 45 while isServiceEnd is set, the
     * last position is fetched again.
     */
    public static int timeCycleCnt = 0;
    private static final int coordinateType = 2;

    private BaseDao baseDao;

    /**
     * Latest sensor readings. Each SensorListener callback overwrites one of the two arrays and
     * then recomputes the heading from both.
     */
    private float[] accelerometerValues = new float[3];

    private float[] magneticValues = new float[3];

    /**
     * Rebuilt by parseData(JSONArray) on every device-list reply. Its indexes match the reply
     * array, which the selection logic relies on when it calls get(i).
     */
    private List<DeviceBean> deviceBeanList = new ArrayList<>();

    /**
     * Set by the WARN event. It is reset when the warning screen is opened from the home warn
     * button.
     */
    private boolean hasWarn = false;

    /**
     * Warning type that parseWarnData uses to choose which entry's time to show.
     */
    private String warnType = "4";
    private String warnTime = "";
    private String warnImei = "";
    private SocketUtils socketUtils;

    public androidx.appcompat.app.AlertDialog.Builder builderNotice = null;
    public androidx.appcompat.app.AlertDialog alertDialogNotice = null;

    /**
     * Each request is built once per fragment instance and wraps one of the inner Worker classes
     * below.
     */
    OneTimeWorkRequest warnStatusWork = new OneTimeWorkRequest.Builder(WarnStatusWorker.class).build();
    OneTimeWorkRequest warnDialogWork = new OneTimeWorkRequest.Builder(WarnDialogWorker.class).build();
    WorkRequest warnStatusWorkRequest = OneTimeWorkRequest.from(WarnStatusWorker.class);

    /**
     * Returns the layout resource for this screen to the base class.
     */
    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards against the map view not being bound yet at this point. init repeats the onCreate
        // call once it has found the view.
        if (mapViewGaoDe != null) {
            mapViewGaoDe.onCreate(savedInstanceState);
        }
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView keeps its own state, so it has to be saved together with the fragment's bundle.
        mapViewGaoDe.onSaveInstanceState(outState);
    }

    @Override
    protected void init(View view) {
        tvNoNetwork = view.findViewById(R.id.tv_no_network);
        //获取用户的角色开关状态信息
        App.user = User.readCache(requireContext());
        // A user with no stored phone-alarm selection, or no cached user at all, falls back to
        // "1", so the alarm settings screen always starts with a value.
        if (App.user != null && App.user.getPhoneAlarmTimeSel() != null) {
            SettingsPhoneAlarmActivity.mPhoneAlarmTimeSel = App.user.getPhoneAlarmTimeSel();
        } else {
            SettingsPhoneAlarmActivity.mPhoneAlarmTimeSel = "1";
        }

        // 读取缓存的当前设备信息
        App.curDevice = DeviceBean.readCache(requireContext());
        // Camera and storage are requested up front. The outcome only produces toasts, and a
        // denial does not block the rest of init.
        getPermissions();

        // Privacy consent is given to the AMap and Tencent SDKs before mapViewGaoDe.onCreate is
        // called, so that consent is already recorded when the map is created.
        MapsInitializer.updatePrivacyShow(getContext(), true, true);
        MapsInitializer.updatePrivacyAgree(getContext(), true);
        mapViewGaoDe = view.findViewById(R.id.mapview);
        /**
         * 设置是否同意定位隐私政策
         * agree 是否同意定位隐私政策
         */
        TencentMapInitializer.setAgreePrivacy(true);
        /**
         * 设置是否同意定位隐私政策
         * isAgree 是否同意定位隐私政策 {@code true} 是 {@code false} 否
         */
        TencentLocationManager.setUserAgreePrivacy(true);
        // Creates the map with the state saved in onCreate. This must come before initMap, because
        // initMap reads getMap from this view.
        mapViewGaoDe.onCreate(savedInstanceState);
        initMap();
        // The banner image is loaded from Api.banner and hidden three seconds later by
        // initContinue.
        Glide.with(requireContext()).load(Api.banner).into(banner);
        initContinue();

        // 获取数据库对象
        baseDao = BaseDatabase.getInstance(getContext()).getBaseDao();

        // Registers networkCallback. onDestroy unregisters this same instance.
        netWorkChange();
        socketUtils = SocketUtils.getInstance();

        // Loads the device list last, after baseDao and the network callback are ready, because
        // its reply rewrites the device table and App.curDevice.
        getDeviceList();
    }

    /**
     * Static setter for isAgreePrivacy.
     */
    public static void setUserAgreePrivacy(boolean isAgree) {
        isAgreePrivacy = isAgree;
    }

    /**
     * One callback object serves both registration paths in netWorkChange and is unregistered in
     * onDestroy. Each handler checks isAdded, so no view is touched after the fragment has left
     * its activity.
     */
    private ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {

        @Override
        public void onAvailable(Network network) {
            // isAdded is checked again inside the runnable because the fragment can be detached
            // between posting the runnable and running it.
            if (getActivity() == null) return;
            if (!isAdded()) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isAdded()) return;
                    tvNoNetwork.setVisibility(View.GONE);
                    // Re-reads the cached device so that the status and position requests below
                    // target the current one. Both requests are skipped when no device is cached.
                    App.curDevice = DeviceBean.readCache(requireContext());
                    if (App.curDevice != null) {
                        getDeviceStatus();
                    }
                    Intent intent = new Intent(getContext(), WebSocketService.class);
                    if (App.curDevice != null) {
                        getLastData();
                    }
                }
            });

        }

        @Override
        public void onLost(Network network) {
            // Going offline shows the banner, darkens every control and blanks the readings
            // through setAllStatusFlase.
            if (!isAdded()) return;
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isAdded()) return;
                    tvNoNetwork.setVisibility(View.VISIBLE);
                    setAllStatusFlase();
                }
            });
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            }
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        }
    };

    /**
     * On API 24 and up it shows a one-off toast for the current state and then follows the default
     * network. Below that level it files a requestNetwork with a request built from default
     * settings. Both paths deliver events to networkCallback.
     */
    private void netWorkChange() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityManager connectMan = requireActivity().getSystemService(ConnectivityManager.class);
            // The no-network toast appears only when both checks fail: there is no active network,
            // and SystemUtil also reports no internet.
            if (connectMan.getActiveNetwork() == null && !SystemUtil.isInternetAvailable(getActivity())) {
                Toast.makeText(getActivity(), "没网络", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "有网络", Toast.LENGTH_SHORT).show();
            }
            connectMan.registerDefaultNetworkCallback(networkCallback);
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkRequest request = new NetworkRequest.Builder().build();
            connectivityManager.requestNetwork(request, networkCallback);
        }
    }

    /**
     * Requests camera and storage through XXPermissions. A partial grant or a permanent denial
     * only produces a toast, and nothing is retried.
     */
    private void getPermissions() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            toast("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            toast("被永久拒绝授权，请手动授予权限");
                        }
                    }
                });
    }

    //获取存储权限
    public static void verifyStoragePermissions(Activity activity) {
        // Only the write permission is checked. If it is missing, both storage permissions are
        // requested with REQUEST_EXTERNAL_STORAGE. Any exception is printed and swallowed.
        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts the hide step 3000 ms later on the calling thread's looper. The null check covers a
     * banner that is no longer bound by then.
     */
    private void initContinue() {
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //要执行的操作
                if (banner != null) {
                    banner.setVisibility(View.INVISIBLE);
                }

            }
        }, 3000); //3秒后

    }

    /**
     * Must run after mapViewGaoDe.onCreate. It turns off the zoom buttons, pushes the logo off the
     * edge with a negative margin, and places a marker at defaultCenter until parseLastData
     * replaces it. It also requests location permissions; a permanent denial opens the system
     * settings page, and onActivityResult reports the state on return.
     */
    private void initMap() {
        //设置默认中心点经纬度
        LatLng defaultCenter = new LatLng(39.761, 116.434);
        // getMap is fetched once and reused by every later redraw.
        if (gaodeMap == null) {
            gaodeMap = mapViewGaoDe.getMap();
        }
        UiSettings mUiSettings = gaodeMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setLogoBottomMargin(-50);    //隐藏logo
        //设置icon
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.wowz_icon5))
                .position(defaultCenter)
                .draggable(true);
        marker = gaodeMap.addMarker(markerOption);

        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            toast("地图相关权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            toast("地图相关被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(HomeFragment.this, permissions);
                        } else {
                            toast("获取地图相关权限失败");
                        }
                    }
                });
    }

    /**
     * Opens the connection to Api.socketHost and Api.socketPort, registers adapter and connects.
     * It then rebuilds the options from the manager's current ones with a custom reader protocol.
     */
    private void initSocket() {
        // 连接建立阶段
        mManager = OkSocket.open(new ConnectionInfo(Api.socketHost, Api.socketPort));
        // 注册连接回调数据
        mManager.registerReceiver(adapter);
        mManager.connect();

        // 自定义数据解析
        OkSocketOptions okSocketOptions = mManager.getOption();
        OkSocketOptions.Builder builder = new OkSocketOptions.Builder(okSocketOptions);
        // 设置自定义数据解析
        IReaderProtocol iReaderProtocol = new IReaderProtocol() {
            @Override
            public int getHeaderLength() {
                // 返回自定义包头的大小
                return 9;
            }

            @Override
            public int getBodyLength(byte[] header, ByteOrder byteOrder) {
                // 返回包体的大小
                return 20;
            }
        };
        builder.setReaderProtocol(iReaderProtocol);
        mManager.option(builder.build());
    }

    // socket连接回调
    private SocketActionAdapter adapter = new SocketActionAdapter() {
        // A successful connection immediately sends the fixed message through sendMsg.
        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            Log.d(TAG, "onSocketConnectionSuccess");
            sendMsg();
        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
            // Read bodies, written payloads and pulses are decoded as UTF-8 for logging only;
            // nothing else uses them.
            String str = new String(data.getBodyBytes(), StandardCharsets.UTF_8);
            Log.d(TAG, "onSocketReadResponse " + str);
        }

        @Override
        public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {
            String str = new String(data.parse(), StandardCharsets.UTF_8);
            Log.d(TAG, "onSocketWriteResponse " + str);
        }

        @Override
        public void onPulseSend(ConnectionInfo info, IPulseSendable data) {
            String str = new String(data.parse(), StandardCharsets.UTF_8);
            Log.d(TAG, "onPulseSend " + str);
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            // The exception message is logged only when DBG is on and an exception is present.
            // Every other disconnect is logged as a manual one.
            if (e != null && DBG)
                Log.d(TAG, "异常断开(Disconnected with exception):" + e.getMessage());
            else
                Log.d(TAG, "正常断开(Disconnect Manually)");
        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            Log.d("", "连接失败(Connecting Failed)");
        }
    };

    /**
     * Needs mManager to be set and connected. When it is unconnected, it shows a toast and sends
     * nothing.
     */
    private void sendMsg() {
        if (mManager == null) {
            return;
        }

        if (!mManager.isConnect()) {
            Toast.makeText(getContext(), "Unconnected", Toast.LENGTH_SHORT).show();
            return;
        }

        MsgDataBean msgDataBean = new MsgDataBean("111#1,1##");

        mManager.send(msgDataBean);
        Log.d(TAG, "send 111#1,1##");
    }

    /**
     * Picking a city only changes the button label. Cancel and locate do nothing.
     */
    private void showCityPicker() {
        CityPicker cityPicker = CityPicker.from(this);
        cityPicker.enableAnimation(true)
                .setAnimationStyle(0)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        btnHomeLoccity.setText(data.getName());
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onLocate() {
                    }
                });
        cityPicker.show();
    }

    /**
     * Fetches the status of App.curDevice by its thId and hands the JSON object to
     * parseData(JSONObject). Nothing is requested without a current device, and a reply that
     * arrives after the fragment is detached is dropped.
     */
    private void getDeviceStatus() {
        if (App.curDevice == null) return;
        NetUtils.get(Api.deviceStatus + "/" +
                        App.curDevice.getThId(), new NetCallBack((BaseActivity) requireActivity()) {
                    @Override
                    public void serviceInfo(boolean IsServiceOk) {

                    }

                    @Override
                    public void parse(Object data) {
                        if (!isAdded()) return;
                        parseData((JSONObject) data);
                    }
                }
        );
    }

    /**
     * Applies a status reply to the views on the UI thread. Each switch-like field is read as a
     * string: "0", or a missing key (default "-1"), means off, and "1" means on. Any other value
     * leaves that widget as it was. Fence data, online state and the firmware version are also
     * copied into App.curDevice.
     */
    private void parseData(JSONObject data) {
        if (App.curDevice == null) return;
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;
                JSONObject jsonSzf = data.optJSONObject("statusSzf");
                JSONObject journey = data.optJSONObject("journey");
                JSONObject wall = data.optJSONObject("statusWall");
                JSONObject statusGps = data.optJSONObject("statusGps");
                String semaphore = data.optString("semaphore");
                tvHomeImei.setText(App.curDevice.getCurrNo());
                textView_signal.setText(semaphore);
                App.curDevice.setDevVersion(data.optString("devVersion"));
                String devVersion = App.curDevice.getDevVersion();

                if (journey != null) {
                    // Distances arrive in metres and are shown in km with one decimal. For
                    // example, today 12345 shows "12.3Km", and total 100000 plus today 12345 shows
                    // "112.3Km". A missing field counts as -1 metre. The default locale decides
                    // the decimal separator.
                    String today = String.format("%.1f", journey.optDouble("today", -1) / 1000.00);
                    String total = String.format("%.1f", (journey.optDouble("total", -1) / 1000.00) +
                            (journey.optDouble("today", -1) / 1000.00));
                    tvHomeMile.setText(today + "Km");
                    tvHomeMileTotal.setText(total + "Km");
                }

                if (statusGps != null) {
                    // elec is in units of 0.1 V, so 485 becomes "48.5V". Locale.US keeps the
                    // decimal point a dot, so Float.parseFloat can read the value back for
                    // voltageCal.
                    String voltage = String.format(Locale.US, "%.1f", statusGps.optDouble("elec", -1) / 10.0);
                    tvHomeVoltage.setText(voltage + "V");
                    voltageCal(Float.parseFloat(voltage));

                    settingsSleepCtrl.workState = statusGps.optInt("workState");
                    settingsSleepCtrl.sleepTime = statusGps.optString("sleepTime");
                    settingsSleepCtrl.workStateNew = statusGps.optInt("workStateNew");
                    settingsSleepCtrl.sleepTimeNew = statusGps.optString("sleepTimeNew");
                    // workState 0, or any value above 3, shows the dark icon and no text. Values
                    // up to 3 light the icon and show the number, so workState 2 shows "2".
                    // Negative values also take the middle branch.
                    if (settingsSleepCtrl.workState == 0) {
                        imageView_sleep.setImageResource(R.mipmap.lvye_dark);
                        textView_sleepMode.setText("");
                    } else if (settingsSleepCtrl.workState <= 3) {
                        imageView_sleep.setImageResource(R.mipmap.lvye);
                        textView_sleepMode.setText(Integer.toString(settingsSleepCtrl.workState));
                    } else {
                        imageView_sleep.setImageResource(R.mipmap.lvye_dark);
                        textView_sleepMode.setText("");
                    }
                }

                if (wall != null) {
                    // Missing fence fields are stored as 0.
                    App.curDevice.setWallLat(wall.optDouble("lat", 0));
                    App.curDevice.setWallLon(wall.optDouble("lon", 0));
                    App.curDevice.setWallRadius(wall.optInt("radius", 0));
                }

                // Any online value other than "true" or "false" leaves both the display and
                // App.curDevice's flag unchanged.
                if (data.optString("online").equals("false")) {
                    tvHomeOnline.setText("离线");
                    ivHomeXh.setBackgroundResource(R.mipmap.xh_dark_icon);
                    App.curDevice.setOnlines(false);
                } else if (data.optString("online").equals("true")) {
                    tvHomeOnline.setText("在线");
                    ivHomeXh.setBackgroundResource(R.mipmap.xh_light_icon);
                    App.curDevice.setOnlines(true);
                }
                if (jsonSzf != null) {
                    // Keeps the previous type when the key is absent. The same read is repeated
                    // after the icon updates below.
                    szfDeviceType = jsonSzf.optString("type", szfDeviceType);

                    if (isFirstTimeOpenApp) {
                        isFirstTimeOpenApp = false;
                    }

                    if (jsonSzf.optString("oile", "-1").equals("0") || jsonSzf.optString("oile", "-1").equals("-1")) {
                        btnStart.setBackgroundResource(R.mipmap.yjqd_dark_icon);
                    } else if (jsonSzf.optString("oile").equals("1")) {
                        btnStart.setBackgroundResource(R.mipmap.yjqd_light_icon);
                    }

                    if (jsonSzf.optString("oile", "-1").equals("0") || jsonSzf.optString("oile", "-1").equals("-1")) {
                        btnTongdian.setBackgroundResource(R.mipmap.td_dark_icon);
                        btnDuandian.setBackgroundResource(R.mipmap.dd_light_icon);
                    } else if (jsonSzf.optString("oile").equals("1")) {
                        btnTongdian.setBackgroundResource(R.mipmap.td_light_icon);
                        btnDuandian.setBackgroundResource(R.mipmap.dd_dark_icon);
                    }

                    // When disarmed (secu "0" or missing), the disarm button is lit only if
                    // volSecu is exactly "0"; a missing volSecu keeps it dark. When armed, the arm
                    // button is lit and the disarm button dark.
                    if (jsonSzf.optString("secu", "-1").equals("0") || jsonSzf.optString("secu", "-1").equals("-1")) {
                        btnShefang.setBackgroundResource(R.mipmap.sf_dark_icon);
                        if (jsonSzf.optString("volSecu", "-1").equals("0")) {
                            btnJiefang.setBackgroundResource(R.mipmap.jf_light_icon);
                        } else {
                            btnJiefang.setBackgroundResource(R.mipmap.jf_dark_icon);
                        }
                    } else if (jsonSzf.optString("secu").equals("1")) {
                        btnShefang.setBackgroundResource(R.mipmap.sf_light_icon);
                        btnJiefang.setBackgroundResource(R.mipmap.jf_dark_icon);
                    }

                    // When silent arming is on, the button gets the rounded background and white
                    // text. When it is off, the background is cleared and the text is dark.
                    if (jsonSzf.optString("volSecu", "-1").equals("0") || jsonSzf.optString("volSecu", "-1").equals("-1")) {
                        btnJingyin.setBackground(null);
                        btnJingyin.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(requireContext(), R.mipmap.jysf_dark_icon), null, null);
                        btnJingyin.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
                    } else if (jsonSzf.optString("volSecu").equals("1")) {
                        btnJingyin.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(requireContext(), R.mipmap.jysf_dark_icon), null, null);
                        Drawable drawable = getResources().getDrawable(R.drawable.textview_corner_shape);
                        btnJingyin.setBackground(drawable);
                        btnJingyin.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FFFFFF));
                    }

                    if (jsonSzf.optString("bluetooth", "-1").equals("0") || jsonSzf.optString("bluetooth", "-1").equals("-1")) {
                        ivHomeBt.setBackgroundResource(R.mipmap.ly_dark_icon);
                    } else if (jsonSzf.optString("bluetooth").equals("1")) {
                        ivHomeBt.setBackgroundResource(R.mipmap.ly_light_icon);
                    }

                    if (jsonSzf.optString("doubleFlash", "-1").equals("0") || jsonSzf.optString("doubleFlash", "-1").equals("-1")) {
                        ivShuangshan.setImageResource(R.mipmap.ss_dark_icon);
                        btnShuangshan.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
                    } else if (jsonSzf.optString("doubleFlash").equals("1")) {
                        // When double flash is on, the GIF resource is played through Glide
                        // instead of the static dark icon.
                        Glide.with(requireContext()).load(ContextCompat.getDrawable(requireContext(), R.mipmap.ss_gif)).into(ivShuangshan);
                        btnShuangshan.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF921E));
                    }

                    szfDeviceType = jsonSzf.optString("type", szfDeviceType);
                    // barrelTime is copied into the trunk settings screen's static field on every
                    // status reply; a reply without it leaves null, which that screen shows as unknown.
                    SettingsTrunkActivity.mTrunkTime = jsonSzf.optString("barrelTime", null);
                }
            }
        });
    }

    /**
     * Static flag read by getLastData and runnable_timeCycle. While it is set, the next successful
     * position request resets SocketUtils' reconnect state and then clears the flag.
     */
    public static boolean isServiceEnd = false;

    /**
     * Fetches the last position for App.curDevice. The thId is appended directly to
     * Api.lastPosition, whereas getDeviceStatus inserts a slash before it.
     */
    private void getLastData() {
        if (App.curDevice == null) return;
        NetUtils.get(Api.lastPosition +
                        App.curDevice.getThId(), new NetCallBack((BaseActivity) requireActivity()) {
                    @Override
                    public void serviceInfo(boolean IsServiceOk) {
                        // A healthy reply that comes after the service was marked as ended
                        // restarts socket reconnection from a zero count.
                        if (IsServiceOk) {
                            if (isServiceEnd) {
                                SocketUtils.reConnectSocketCnt = 0;
                                SocketUtils.isReConnect = true;
                                isServiceEnd = false;
                            }
                        }
                    }

                    @Override
                    public void parse(Object data) {
                        // As with the status, a reply after the fragment has left its activity is dropped.
                        if (!isAdded()) return;
                        parseLastData((JSONObject) data);
                    }
                }
        );
    }

    /**
     * Runs on the UI thread and expects App.curDevice and gaodeMap to be set. The reply is mapped
     * onto LastBean with Gson.
     */
    private void parseLastData(JSONObject data) {
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;
                LastBean lastBean = GsonUtil.gsonToBean(data.toString(), LastBean.class);

                // Only strictly positive latitude and longitude are used. A zero fix, or any
                // negative coordinate, leaves the cache and the map unchanged.
                if (!(lastBean.getLat() <= 0) && !(lastBean.getLon() <= 0)) {
                    if (App.curDevice.getDevLastLat() != null) {
                        App.curDevice.getDevLastLon();
                    }

                    // App.curDevice keeps the raw coordinates, while the marker gets the converted
                    // ones.
                    App.curDevice.setDevLastLat(lastBean.getLat());
                    App.curDevice.setDevLastLon(lastBean.getLon());

                    // Clearing removes every overlay, including the earlier marker, so only one
                    // marker remains on the map.
                    gaodeMap.clear();
                    // Converts the device's WGS-84 fix to GCJ-02, the datum the AMap view draws
                    // in, before placing the marker.
                    double[] latLon = LocationUtils.gps84_To_Gcj02(lastBean.getLat(), lastBean.getLon());
                    LatLng latLng = new LatLng(latLon[0], latLon[1]);

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.wowz_icon5, options);
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
                    markerOption = new MarkerOptions()
                            .icon(bitmapDescriptor)
                            .position(latLng)
                            .draggable(true);
                    marker = gaodeMap.addMarker(markerOption);

                    // Jumps to zoom 16 centred on the device, without animation.
                    gaodeMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                }
            }
        });
    }

    /**
     * Scales bm to the requested size through a matrix. For example, 200×100 to 50×50 gives
     * factors 0.25 and 0.5. The true flag turns on filtering while scaling. bm must have a
     * non-zero width and height.
     */
    public Bitmap setImgSize(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    /**
     * Posts the device-list request. The reply must be a JSONArray and goes to
     * parseData(JSONArray). A null reply, or a fragment that is not added, is ignored.
     */
    private void getDeviceList() {
        if (!isAdded()) return;
        JSONObject jo = new JSONObject();
        try {
            jo.put("account", "");
            jo.put("password", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.post(Api.allDevice, jo.toString(),
                new NetCallBack((BaseActivity) requireActivity()) {
                    @Override
                    public void serviceInfo(boolean IsServiceOk) {
                    }

                    @Override
                    public void parse(Object data) {
                        if (data == null || !isAdded()) return;
                        parseData((JSONArray) data);
                    }
                }
        );
    }

    /**
     * Rebuilds deviceBeanList and the stored device table from the reply, chooses the current
     * device, and caches that choice with writeCache. Everything runs on the UI thread except the
     * table inserts.
     */
    private void parseData(JSONArray data) {
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;
                // Cleared first so that the list indexes line up with the reply array.
                deviceBeanList.clear();
                // An empty list clears the cached current device, and no WEBSOCKET_CONNECT event
                // is posted.
                if (data.length() == 0) {
                    // 设备列表为空的时候，进行设备清除操作
                    if (App.curDevice != null) {
                        App.curDevice.clear(requireContext());
                    }
                    return;
                }

                Boolean bFound = false;
                // The table is wiped right here. Each insert below runs on its own thread after
                // 500 ms, so rows return after this loop ends and in no fixed order.
                BaseDatabase.getInstance(getContext()).getBaseDao().deleteAllBases();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject object = data.optJSONObject(i);
                    DeviceBean deviceBean = new DeviceBean();
                    deviceBean.setThId(object.optString("devId"));
                    // org.json renders a JSON null as the string "null", and such a name becomes
                    // the unnamed label.
                    if (object.optString("devName").equals("null")) {
                        deviceBean.setDevName("未命名");
                    } else {
                        deviceBean.setDevName(object.optString("devName"));
                    }
                    deviceBean.setCurrNo(object.optString("devImei"));
                    deviceBean.setOnlines(object.optBoolean("online"));
                    deviceBean.setType(object.optString("devType"));
                    JSONObject carParamsObject = object.optJSONObject("carParamsVo");
                    if (carParamsObject != null) {
                        deviceBean.setVoltage(carParamsObject.optString("carVoltage"));
                    }

                    deviceBeanList.add(deviceBean);
                    // Devices without carParamsVo are stored in the table with voltage "12". The
                    // DeviceBean's voltage is not set in that case.
                    if (carParamsObject != null) {
                        Base base = new Base(object.optString("devId"), object.optString("devImei"), object.optString("devType"),
                                object.optBoolean("online"), deviceBean.getDevName(), carParamsObject.optString("carVoltage"));
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                BaseDatabase.getInstance(getContext()).getBaseDao().insertBases(base);
                            }
                        }).
                                start();
                    } else {
                        Base base = new Base(object.optString("devId"), object.optString("devImei"), object.optString("devType"),
                                object.optBoolean("online"), deviceBean.getDevName(), "12");
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                                BaseDatabase.getInstance(getContext()).getBaseDao().insertBases(base);
                                XLog.d("BaseDatabase insertBases");
                            }
                        }).
                                start();
                    }

                    App.curDevice = DeviceBean.readCache(requireContext());
                    XLog.d("iiiiiiii:" + deviceBeanList.get(i).getDevName());
                    // With no cached device, entry 0 becomes current. With a cached device, the
                    // entry whose thId matches it refreshes it; if nothing matched by the last
                    // entry, that last entry replaces it. For example, with list A, B, C and B
                    // cached, B is refreshed at i = 1. With X cached, C becomes current at i = 2.
                    if (App.curDevice == null) {
                        if (i == 0) {
                            App.curDevice = new DeviceBean();

                            App.curDevice.setThId(deviceBeanList.get(0).getThId());
                            App.curDevice.setCurrNo(deviceBeanList.get(0).getCurrNo());
                            App.curDevice.setType(deviceBeanList.get(0).getType());
                            App.curDevice.setVoltage(deviceBeanList.get(0).getVoltage());
                            App.curDevice.writeCache(requireContext());
                            deviceBean.setSelected(true);
                            bFound = true;
                        }

                    } else {
                        if (App.curDevice.getThId().equals(deviceBean.getThId())) {
                            App.curDevice.setCurrNo(deviceBeanList.get(i).getCurrNo());
                            App.curDevice.setType(deviceBeanList.get(i).getType());
                            App.curDevice.setVoltage(deviceBeanList.get(i).getVoltage());
                            App.curDevice.writeCache(requireContext());
                            deviceBean.setSelected(true);
                            bFound = true;
                        } else {
                            if ((i == (data.length() - 1)) && !(bFound)) {
                                App.curDevice.clear(requireContext());
                                App.curDevice = new DeviceBean();

                                App.curDevice.setThId(deviceBeanList.get(i).getThId());
                                App.curDevice.setCurrNo(deviceBeanList.get(i).getCurrNo());
                                App.curDevice.setType(deviceBeanList.get(i).getType());
                                App.curDevice.setVoltage(deviceBeanList.get(i).getVoltage());
                                App.curDevice.writeCache(requireContext());
                                deviceBean.setSelected(true);
                            }

                        }
                    }
                }

                // Posted once a non-empty list has been processed.
                EventBus.getDefault().post(new EventMsg(EventMsg.WEBSOCKET_CONNECT));
            }
        });
    }

    /**
     * Queries warnings of the given type for App.curDevice on today's date (yyyyMMdd), page 1 with
     * up to 600 entries. App.user must be set, because its token goes into the body.
     */
    private void getWarnStatus(String warnType) {
        if (App.curDevice == null) return;
        JSONObject jo = new JSONObject();
        try {
            jo.put("thId", App.curDevice.getThId());
            jo.put("day", Utils.getDate2String(System.currentTimeMillis(), "yyyyMMdd"));
            jo.put("pageIndex", 1);
            jo.put("pageSize", 600);
            jo.put("imei", App.curDevice.getCurrNo());
            jo.put("warnType", warnType);
            jo.put("token", App.user.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.post(Api.warnType, jo.toString(),
                new NetCallBack((BaseActivity) requireActivity()) {

                    @Override
                    public void serviceInfo(boolean IsServiceOk) {
                    }

                    @Override
                    public void parse(Object data) {
                        parseWarnData((JSONArray) data);
                    }
                }
        );
    }

    /**
     * Keeps the time of the last entry whose warnType equals the field warnType, then shows the
     * dialog for type "4". When nothing matches, warnTime keeps its previous value.
     */
    private void parseWarnData(JSONArray data) {
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject object = data.optJSONObject(i);
                    if (object.optString("warnType").equals(warnType)) {
                        warnTime = object.optString("warnTime");
                    }
                }

                showWarnDialog(getContext(), "4", warnTime, warnImei);
            }
        });
    }

    /**
     * Shows the dialog first, then replaces its window content with the inflated layout, 300 dp
     * wide and centred. warnTime must be a millisecond timestamp string, because it is parsed with
     * Long.parseLong before formatting.
     */
    public void showWarnDialog(Context context, final String warnType, final String warnTime, final String warnImei) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_warn, null);
        dialog = new AlertDialog.Builder(context).show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = Utils.dip2px(context, 300f);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(attributes);
        window.setContentView(view);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the views in this custom dialog window interact with
        // the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ((TextView) view.findViewById(R.id.tips_setting_title)).setText(WarnUtils.typeChangeInfo(warnType));
        ((TextView) view.findViewById(R.id.tv_warn))
                .setText("时间：" + Utils.getDate2String(Long.parseLong(warnTime), "yyyy-MM-dd HH:mm:ss"));
        ((TextView) view.findViewById(R.id.tv_imei)).setText("IMEI: " + warnImei);
        view.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm opens the warning detail screen with this type passed in the "type"
                // extra.
                Intent intent = new Intent(getContext(), WarnSubActivity.class);
                intent.putExtra("type", warnType);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * A cancelled Timer cannot schedule again. Each reschedule therefore cancels this one and
     * assigns a new Timer, and onDestroy cancels whichever is current.
     */
    Timer timerGetDeviceSt = new Timer();

    /**
     * Runs once on the Timer's thread and skips everything while the screen is off. It sends
     * updateState only when a device is set, the socket is connected, and no progress dialog is
     * showing.
     */
    private class TimeTaskGetDevSt extends TimerTask {
        @Override
        public void run() {
            PowerManager manager = (PowerManager) requireContext().getSystemService(Context.POWER_SERVICE);
            // 屏幕未点亮时不查询
            if (!manager.isInteractive()) {
                return;
            }
            if (App.curDevice != null && socketUtils != null && socketUtils.isConnected()) {
                if (progressDialog != null) {
                    if (!progressDialog.isShowing()) {
                        SocketUtils.send(OrderUtil.updateState());
                    }
                } else {
                    SocketUtils.send(OrderUtil.updateState());
                }

            }
        }
    }

    /**
     * Combines accelerometer and magnetometer readings into a heading stored in mCurrentDirection.
     * The azimuth from getOrientation is in radians and is converted to degrees from -180 to 180.
     */
    public class SensorListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelerometerValues = event.values;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues = event.values;
            }

            // Recomputed on every event from either sensor, using the last stored reading of the
            // other one.
            float[] R = new float[9];
            float[] values = new float[3];
            //  getRotaionMatrix获得一个包含手机在世界坐标系中的旋转矩阵R
            SensorManager.getRotationMatrix(R, null, accelerometerValues, magneticValues);
            //  通过R获得手机的当前方向
            SensorManager.getOrientation(R, values);

            mCurrentDirection = (float) Math.toDegrees(values[0]);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    private void initMapBack() {
    }

    /**
     * Codes 1 and 3 show a toast when SystemUtil.checkResult reports a denial. Other request codes
     * do nothing here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                //如果用户不同意，则向用户提示
                if (!SystemUtil.checkResult(grantResults))
                    toast("没有相应权限无法存储读取");
                break;
            case CODE_LOCATION_PERMISSION:
                if (!SystemUtil.checkResult(grantResults))
                    toast("没有相应权限无法开启手机定位功能，请手动前往应用程序设置页面授予权限");
                break;
        }
    }

    /**
     * Returning from the XXPermissions settings page re-checks both location permissions and shows
     * a toast with the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从权限设置页返回
        if (requestCode == XXPermissions.REQUEST_CODE) {
            if (XXPermissions.isGranted(getContext(), Permission.ACCESS_FINE_LOCATION) && XXPermissions.isGranted(getContext(), Permission.ACCESS_COARSE_LOCATION)) {
                toast("已经在权限设置页授予地图权限");
            } else {
                toast("没有授予地图权限");
            }
        }
    }

    /**
     * Nothing is refreshed while the fragment is hidden. When it becomes visible again, the last
     * position is fetched again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {// 不在最前端显示 相当于调用了onPause();
            if (DBG) XLog.d("=onHiddenChanged=hidden" + hidden);

        } else { // 在最前端显示 相当于调用了onResume();
            if (DBG) XLog.d("=onHiddenChanged=hidden" + hidden);
            //进入此页，立即获取设备信息
            getLastData();
        }
    }

    /**
     * Resumes the map and refreshes the status. With a device and internet, it sends updateState
     * and then hand over the socket. The command progress bar restarts from zero.
     */
    @Override
    public void onResume() {
        mapViewGaoDe.onResume();

        if (App.curDevice != null) {
            getDeviceStatus();
        }
        if ((App.curDevice != null) && SystemUtil.isInternetAvailable(getContext())) {
            SocketUtils.send(OrderUtil.updateState());
            // 发送握手信号给设备，让后台识别终端
            SocketUtils.send(OrderUtil.hand());
        }

        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1500);

        SystemUtil.isInternetAvailable(getContext());

        progressBarCmd.setProgress(0);
        progressBarCmd.setSecondaryProgress(0);
        super.onResume();
    }

    @Override
    public void onPause() {
        // The map view is paused before the fragment itself.
        mapViewGaoDe.onPause();

        super.onPause();
    }

    /**
     * Tears down what init and the click handlers started: the progress dialog, the map, the
     * network callback, the status Timer and both Handler loops.
     */
    @Override
    public void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        mapViewGaoDe.onDestroy();
        ((ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
        super.onDestroy();
        timerGetDeviceSt.cancel();
        handler.removeCallbacks(runnable);
        handler_timeCycle.removeCallbacks(runnable_timeCycle);
    }

    /**
     * Every command button follows the same guard order: internet, then a bound device, then
     * Utils.isFastClick to drop repeated taps. It then resets progressBarCmd, shows progress and
     * sends OrderUtil.sf with the command code. Later stages of the bar are driven by onMessage
     * events.
     */
    @OnClick({R.id.tv_home_login, R.id.btn_tongdian, R.id.btn_duandian, R.id.btn_start,
            R.id.btn_shefang, R.id.btn_jiefang, R.id.btn_find,
            R.id.btn_jingyin, R.id.btn_home_warn, R.id.btn_home_loccity,
            R.id.btn_home_current, R.id.btn_home_lishi, R.id.btn_home_shuaxin, R.id.btn_home_weilan,
            R.id.btn_shuangshan, R.id.cl_shuangshan, R.id.iv_shuangshan, R.id.sw_lock,
            R.id.view_lock, R.id.btn_trunk})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The icon, the label and the container all send the double-flash command. Here the
            // progress is shown before the bar is reset, the reverse of the other buttons.
            case R.id.iv_shuangshan:
            case R.id.btn_shuangshan:
            case R.id.cl_shuangshan:
                if (!SystemUtil.isInternetAvailable(getContext())) {
                    toast(R.string.no_network);
                    return;
                }
                if (App.curDevice == null) {
                    toast(R.string.please_bind_device);
                    return;
                }
                if (Utils.isFastClick()) {
                    return;
                }
                showProgress();
                progressBarCmd.setProgress(0);
                progressBarCmd.setSecondaryProgress(0);
                SocketUtils.send(OrderUtil.sf(OrderUtil.SHUANGSHAN));
                break;
            // The switch only shows or hides the lock overlay. Tapping that overlay is what starts
            // the flash.
            case R.id.sw_lock:
                if (swLock.isChecked() == true) {
                    viewLock.setVisibility(View.VISIBLE);
                    textViewLock.setVisibility(View.VISIBLE);
                } else {
                    viewLock.setVisibility(View.INVISIBLE);
                    textViewLock.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.view_lock:
                // isSwLockFlash stops a second tap from starting a parallel flash loop while one
                // is running.
                if (!isSwLockFlash) {
                    isSwLockFlash = true;
                    swLockFlashCnt = 0;
                    handler.postDelayed(runnable, 200);  // 毫秒
                }
                break;

            case R.id.btn_home_loccity:
                showCityPicker();
                break;

            case R.id.btn_home_current:
                startActivity(new Intent(getActivity(), CurLocationActivity.class));
                break;

            // Manual refresh: fetch the status, send hand, schedule a status poll 2000 ms later on
            // a fresh Timer, then fetch the position again.
            case R.id.btn_home_shuaxin:
                progressBarCmd.setProgress(0);
                progressBarCmd.setSecondaryProgress(0);
                if (App.curDevice != null) {
                    getDeviceStatus();
                }
                if ((App.curDevice != null) && SystemUtil.isInternetAvailable(getContext())) {
                    // 发送握手信号给设备，让后台识别终端
                    SocketUtils.send(OrderUtil.hand());
                    timerGetDeviceSt.cancel();
                    timerGetDeviceSt = new Timer();
                    TimeTaskGetDevSt timeTaskGetDevSt = new TimeTaskGetDevSt();
                    timerGetDeviceSt.schedule(timeTaskGetDevSt, 2000);
                }

                getLastData();
                break;
            case R.id.btn_home_weilan:
                startActivity(new Intent(getActivity(), WeilanActivity.class));
                break;
            case R.id.btn_home_lishi:
                startActivity(new Intent(getActivity(), TrailActivity.class));
                break;
            case R.id.btn_home_warn:

                // The warning screen opens either way. The red dot is hidden only when a warning
                // was flagged, and hasWarn is reset afterwards.
                if (hasWarn) {
                    redCircle.setVisibility(View.INVISIBLE);
                    startActivity(new Intent(getActivity(), WarnActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), WarnActivity.class));
                }
                hasWarn = false;
                break;
            case R.id.tv_home_login:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.btn_tongdian:

                if (!SystemUtil.isInternetAvailable(getContext())) {
                    toast(R.string.no_network);
                    return;
                }

                if (App.curDevice == null) {
                    toast(R.string.please_bind_device);
                    return;
                }

                if (Utils.isFastClick()) {
                    return;
                }
                progressBarCmd.setProgress(0);
                progressBarCmd.setSecondaryProgress(0);
                showProgress();
                SocketUtils.send(OrderUtil.sf(OrderUtil.OPEN));

                break;
            case R.id.btn_trunk:      //打开后备箱
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Objects.requireNonNull(getContext()));
                builder.setTitle("打开座桶后备箱");

                // Only device types whose high nibble is 0x2 have the trunk control. For example,
                // "32" (0x20) and "47" (0x2F) pass, while "48" (0x30) does not. szfDeviceType must
                // parse as a decimal integer.
                if (((byte) Integer.parseInt(szfDeviceType) & 0B1111_0000) == 0B0010_0000) {
                    // An armed or silently armed device gets a warning message instead of the
                    // confirmation text.
                    if (App.curDevice != null && (App.curDevice.isSecuritys() || App.curDevice.isJysf())) {
                        builder.setTitle("温馨提示");
                        builder.setMessage("检测到设备处于设防状态，此操作将不起作用，需要先解防再操作");
                    } else {
                        builder.setTitle("打开座桶后备箱");
                        builder.setMessage("确定要打开座桶后备箱吗，请注意您是否在车辆旁边，以免误开丢失东西");
                    }
                } else {
                    builder.setTitle("温馨提示");
                    builder.setMessage("该设备没有控制座桶尾箱功能，此操作将不起作用");
                }

                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 取消按钮的响应
                        dialog.dismiss();
                    }
                });
                // Confirm re-runs the command guards and then sends TRUNK, whichever message the
                // dialog showed.
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 确定按钮的响应
                        dialog.dismiss();
                        if (!SystemUtil.isInternetAvailable(getContext())) {
                            toast(R.string.no_network);
                            return;
                        }
                        if (App.curDevice == null) {
                            toast(R.string.please_bind_device);
                            return;
                        }
                        if (Utils.isFastClick()) {
                            return;
                        }
                        progressBarCmd.setProgress(0);
                        progressBarCmd.setSecondaryProgress(0);
                        showProgress();
                        SocketUtils.send(OrderUtil.sf(OrderUtil.TRUNK));
                    }
                });
                androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // Dialog buttons exist only after show(), so they are restyled here. The casts
                // expect the buttons to sit in a LinearLayout.
                Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                Button buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button buttonNeutral = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);

                LinearLayout.LayoutParams layoutParamsNega = (LinearLayout.LayoutParams) buttonNegative.getLayoutParams();
                LinearLayout.LayoutParams layoutParamsPos = (LinearLayout.LayoutParams) buttonPositive.getLayoutParams();
                LinearLayout.LayoutParams layoutParamsNeu = (LinearLayout.LayoutParams) buttonNeutral.getLayoutParams();
                buttonNegative.setTextSize(30);
                layoutParamsNega.weight = 10;
                buttonNegative.setLayoutParams(layoutParamsNega);
                buttonPositive.setTextSize(30);
                layoutParamsPos.weight = 10;
                buttonPositive.setLayoutParams(layoutParamsPos);
                break;
            case R.id.btn_start:

                if (!SystemUtil.isInternetAvailable(getContext())) {
                    toast(R.string.no_network);
                    return;
                }

                if (App.curDevice == null) {
                    toast(R.string.please_bind_device);
                    return;
                }

                if (Utils.isFastClick()) {
                    return;
                }
                progressBarCmd.setProgress(0);
                progressBarCmd.setSecondaryProgress(0);
                showProgress();
                SocketUtils.send(OrderUtil.sf(OrderUtil.START));

                break;
            case R.id.btn_duandian:

                if (!SystemUtil.isInternetAvailable(getContext())) {
                    toast(R.string.no_network);
                    return;
                }

                if (App.curDevice == null) {
                    toast(R.string.please_bind_device);
                    return;
                }

                if (Utils.isFastClick()) {
                    return;
                }
                progressBarCmd.setProgress(0);
                progressBarCmd.setSecondaryProgress(0);
                showProgress();
                SocketUtils.send(OrderUtil.sf(OrderUtil.CLOSE));

                break;
            case R.id.btn_find:      //寻车

                if (!SystemUtil.isInternetAvailable(getContext())) {
                    toast(R.string.no_network);
                    return;
                }

                if (App.curDevice == null) {
                    toast(R.string.please_bind_device);
                    return;
                }

                if (Utils.isFastClick()) {
                    return;
                }
                progressBarCmd.setProgress(0);
                progressBarCmd.setSecondaryProgress(0);
                showProgress();
                SocketUtils.send(OrderUtil.sf(OrderUtil.FIND));

                break;
            case R.id.btn_shefang:

                if (!SystemUtil.isInternetAvailable(getContext())) {
                    toast(R.string.no_network);
                    return;
                }

                if (App.curDevice == null) {
                    toast(R.string.please_bind_device);
                    return;
                }

                if (Utils.isFastClick()) {
                    return;
                }
                progressBarCmd.setProgress(0);
                progressBarCmd.setSecondaryProgress(0);
                showProgress();
                SocketUtils.send(OrderUtil.sf(OrderUtil.DEF));

                break;
            case R.id.btn_jiefang:     //解防

                if (!SystemUtil.isInternetAvailable(getContext())) {
                    toast(R.string.no_network);
                    return;
                }

                if (App.curDevice == null) {
                    toast(R.string.please_bind_device);
                    return;
                }

                if (Utils.isFastClick()) {
                    return;
                }
                progressBarCmd.setProgress(0);
                progressBarCmd.setSecondaryProgress(0);
                showProgress();
                SocketUtils.send(OrderUtil.sf(OrderUtil.UNDEF));

                break;
            case R.id.btn_jingyin:    // 静音设防
                if (!SystemUtil.isInternetAvailable(getContext())) {
                    toast(R.string.no_network);
                    return;
                }

                if (App.curDevice == null) {
                    toast(R.string.please_bind_device);
                    return;
                }

                if (Utils.isFastClick()) {
                    return;
                }
                progressBarCmd.setProgress(0);
                progressBarCmd.setSecondaryProgress(0);
                showProgress();
                SocketUtils.send(OrderUtil.sf(OrderUtil.JYDEF));

                break;
        }
    }

    /**
     * Repaints the controls from App.curDevice's flags after an UPDATE_STATUS event, so
     * App.curDevice must be non-null. With power off, the power button shows its ACC variant when
     * ACC is on.
     */
    private void setStatus() {
        if (!App.curDevice.isOile()) {
            if (App.curDevice.isAccOn()) {
                btnTongdian.setBackgroundResource(R.mipmap.td_accon_icon);
            } else {
                btnTongdian.setBackgroundResource(R.mipmap.td_dark_icon);
            }
            btnDuandian.setBackgroundResource(R.mipmap.dd_light_icon);
            btnStart.setBackgroundResource(R.mipmap.yjqd_dark_icon);
        } else {
            btnTongdian.setBackgroundResource(R.mipmap.td_light_icon);
            btnDuandian.setBackgroundResource(R.mipmap.dd_dark_icon);
            btnStart.setBackgroundResource(R.mipmap.yjqd_light_icon);
        }

        // Arming states: neither armed gives a lit disarm button; armed only gives a lit arm
        // button; silent arming gives both dark, with the silent button highlighted below.
        if (!(App.curDevice.isSecuritys()) && !(App.curDevice.isJysf())) {
            btnShefang.setBackgroundResource(R.mipmap.sf_dark_icon);
            btnJiefang.setBackgroundResource(R.mipmap.jf_light_icon);
        } else if (!(App.curDevice.isJysf())) {
            btnShefang.setBackgroundResource(R.mipmap.sf_light_icon);
            btnJiefang.setBackgroundResource(R.mipmap.jf_dark_icon);
        } else {
            btnShefang.setBackgroundResource(R.mipmap.sf_dark_icon);
            btnJiefang.setBackgroundResource(R.mipmap.jf_dark_icon);
        }

        if (!App.curDevice.isBtOn()) {
            ivHomeBt.setBackgroundResource(R.mipmap.ly_dark_icon);
        } else {
            ivHomeBt.setBackgroundResource(R.mipmap.ly_light_icon);
        }

        if (!(App.curDevice.isJysf())) {
            btnJingyin.setBackground(null);
            btnJingyin.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(requireContext(), R.mipmap.jysf_dark_icon), null, null);
            btnJingyin.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.textview_corner_shape);
            btnJingyin.setBackground(drawable);
            btnJingyin.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FFFFFF));
        }

        if (!(App.curDevice.isSsOn())) {
            ivShuangshan.setImageResource(R.mipmap.ss_dark_icon);
            btnShuangshan.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
        } else {
            Glide.with(this)
                    .asGif()
                    .load(R.mipmap.ss_gif)
                    .into(ivShuangshan);
            btnShuangshan.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF921E));
        }
    }

    /**
     * Darkens every control and blanks the readings. It is used when the network drops and on both
     * logout events.
     */
    private void setAllStatusFlase() {
        btnTongdian.setBackgroundResource(R.mipmap.td_dark_icon);
        btnDuandian.setBackgroundResource(R.mipmap.dd_dark_icon);
        btnStart.setBackgroundResource(R.mipmap.yjqd_dark_icon);
        btnShefang.setBackgroundResource(R.mipmap.sf_dark_icon);
        btnJiefang.setBackgroundResource(R.mipmap.jf_dark_icon);
        ivHomeBt.setBackgroundResource(R.mipmap.ly_dark_icon);
        btnJingyin.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(requireContext(), R.mipmap.jysf_dark_icon), null, null);
        btnJingyin.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
        ivShuangshan.setImageResource(R.mipmap.ss_dark_icon);
        btnShuangshan.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));

        tvHomeOnline.setText("离线");
        ivHomeXh.setBackgroundResource(R.mipmap.xh_dark_icon);
        tvHomeMile.setText("");
        tvHomeMileTotal.setText("");
        tvHomeVoltage.setText("");
        tvHomeDl.setText("");
    }

    /**
     * Needs App.curDevice to be non-null; onMessage checks this before calling.
     */
    private void setOnlineStatus() {
        if (!App.curDevice.isOnlines()) {
            tvHomeOnline.setText("离线");
            ivHomeXh.setBackgroundResource(R.mipmap.xh_dark_icon);
        } else {
            tvHomeOnline.setText("在线");
            ivHomeXh.setBackgroundResource(R.mipmap.xh_light_icon);
        }
    }


    /**
     * The builder is created once and reused, so each call overwrites its title and message. A
     * notice that is still showing is dismissed before the new one is created, which keeps at most
     * one on screen.
     */
    public void setNoticeDisplay(String title, String message) {
        if (builderNotice == null) {
            builderNotice = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
        }
        builderNotice.setTitle(title);
        builderNotice.setMessage(message);
        builderNotice.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        if (alertDialogNotice != null && alertDialogNotice.isShowing()) {
            alertDialogNotice.dismiss();
        }

        alertDialogNotice = builderNotice.create();
        alertDialogNotice.show();
        Button buttonNegative = alertDialogNotice.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button buttonPositive = alertDialogNotice.getButton(DialogInterface.BUTTON_POSITIVE);
        Button buttonNeutral = alertDialogNotice.getButton(DialogInterface.BUTTON_NEUTRAL);

        LinearLayout.LayoutParams layoutParamsNega = (LinearLayout.LayoutParams) buttonNegative.getLayoutParams();
        LinearLayout.LayoutParams layoutParamsPos = (LinearLayout.LayoutParams) buttonPositive.getLayoutParams();
        LinearLayout.LayoutParams layoutParamsNeu = (LinearLayout.LayoutParams) buttonNeutral.getLayoutParams();
        // Only the positive button is enlarged. It exists only after show(), which is why this
        // follows the show call.
        buttonPositive.setTextSize(30);
        layoutParamsPos.weight = 10;
        buttonPositive.setLayoutParams(layoutParamsPos);
    }

    /**
     * Sticky delivery hands this subscriber the latest sticky event of each type, even one posted
     * before it registered. It runs on the main thread, so views are updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @Override
    public void onMessage(EventMsg event) {

        switch (event.what) {
            // progressBarCmd marks command stages: progress 5 when the command is sent, secondary
            // 50 when a voltage update arrives, and secondary 100 when a full status arrives.
            case EventMsg.SEND_SUCCESS:
                progressBarCmd.setProgress(5);
                break;

            case EventMsg.STATE_ONLINE:
                if (App.curDevice == null) return;
                setOnlineStatus();
                dismissProgress();
                break;

            case EventMsg.UPDATE_STATUS:
                if (App.curDevice == null) return;
                setStatus();
                dismissProgress();
                progressBarCmd.setSecondaryProgress(100);
                break;

            case EventMsg.WARN:
                hasWarn = true;
                redCircle.setVisibility(View.VISIBLE);
                break;

            case EventMsg.NET_CONNECT:
                getDeviceStatus();
                getLastData();
                break;

            case EventMsg.UPDATE_VOLTAGE: {
                // 电压数据，单位0.1V
                String voltage = String.format(Locale.US, "%.1f", Integer.parseInt(event.getData().toString()) / 10.0);
                voltageCal(Float.parseFloat(voltage));
                tvHomeVoltage.setText(voltage + "V");
                if (!signalLte4G.equals("0"))
                    textView_signal.setText(signalLte4G);
                textView_satellite.setText(satelliteCnt);
                // A bar already at 100 stays there. Otherwise the voltage stage sets it to 50.
                if (progressBarCmd.getSecondaryProgress() == 100) {
                    progressBarCmd.setSecondaryProgress(100);
                } else {
                    progressBarCmd.setSecondaryProgress(50);
                }
                break;
            }

            // Each heartbeat fetches the position and status again, sends hand, reschedules the
            // status poll 3000 ms ahead, and restarts the one-second display loop.
            case EventMsg.HEART_BEAT_OK: {
                if (App.curDevice != null) {
                    getLastData();
                }
                SocketUtils.send(OrderUtil.hand());
                timerGetDeviceSt.cancel();
                timerGetDeviceSt = new Timer();
                TimeTaskGetDevSt timeTaskGetDevSt = new TimeTaskGetDevSt();
                timerGetDeviceSt.schedule(timeTaskGetDevSt, 3000);

                textView_timeCycle.setText(String.format(Locale.getDefault(), "%d", timeCycleCnt));
                // Removing pending callbacks first keeps a single display loop running, however
                // many heartbeats arrive.
                handler_timeCycle.removeCallbacks(runnable_timeCycle);
                handler_timeCycle.postDelayed(runnable_timeCycle, 1000);  // 毫秒

                if (App.curDevice != null) {
                    getDeviceStatus();
                }
                break;
            }

            // Resets the view and clears the cached device and user, but stays on this screen.
            case EventMsg.LOG_OUT:
                // 退出登录后，初始化界面
                setAllStatusFlase();
                if (App.curDevice != null) App.curDevice.clear(requireContext());
                if (App.user != null) App.user.clear(requireContext());
                break;

            // Does the same reset, then opens the login screen and finishes all activities.
            case EventMsg.isLogOut:
                setAllStatusFlase();
                if (App.curDevice != null) App.curDevice.clear(requireContext());
                if (App.user != null) App.user.clear(requireContext());
                startActivity(new Intent(getContext(), LoginActivity.class));
                App.finishAllActivity();
                break;

            case EventMsg.isDeviceDelete:
            case EventMsg.VOLTAGE_SELECT_CHANGE:
                getDeviceList();
                break;

            // Event code 55 shows the fixed service-expiry notice.
            case 55:
                setNoticeDisplay("重要提醒", "服务已到期，无法远程控制操作，请联系您购买的设备经销商充值流量，一旦长时间不充值物联卡运营商会销号无法再恢复");
                break;

            case EventMsg.DeviceSelectChange:
                // Clears the old device's marker and moves to a fixed point at zoom 0 until the
                // new device's last position arrives.
                gaodeMap.clear();
                LatLng latLng = new LatLng(39.908722, 116.397499);
                gaodeMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 0));
                getLastData();
                break;

            case EventMsg.SystemNotice:
                setNoticeDisplay("通知", event.getData().toString());
                break;
        }
    }

    /**
     * A Handler built with no arguments is bound to the looper of the thread that constructs the
     * fragment.
     */
    Handler handler = new Handler() {
    };
    /**
     * Each tick reposts itself 200 ms later while the flash is on. Ticks 1 to 5 toggle swLock's
     * visibility; tick 6 makes it visible and ends the flash. The tick already posted at that
     * point then finds the flag off and stops.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isSwLockFlash) {
                handler.postDelayed(runnable, 200);  // 毫秒
                swLockFlashCnt++;
                if (swLockFlashCnt > 5) {
                    swLock.setVisibility(View.VISIBLE);
                    isSwLockFlash = false;
                    swLockFlashCnt = 0;
                } else {
                    if (swLock.getVisibility() == View.VISIBLE) swLock.setVisibility(View.INVISIBLE);
                    else swLock.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Estimates the battery percentage from a pack voltage, using per-cell thresholds scaled by
     * the cell count of App.curDevice's nominal voltage. It updates mProgressBar_dl, the
     * percentage text and the charging icon.
     */
    private void voltageCal(float fBat) {

        VoltageBean vb;
        vb = new VoltageBean();

        BigDecimal bigDecimal = new BigDecimal(fBat);
        bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);

        // With no device, or no voltage class, the battery readout is left as it was.
        if (App.curDevice == null) return;
        if (App.curDevice.getVoltage() == null) return;

        // 电池额定电压对应的单体(2V)数量
        int batClass;
        // Nominal voltage maps to cell count at 2 V per cell, so "48" gives 24. Unknown values
        // also use 24.
        switch (App.curDevice.getVoltage()) {
            case "12":
                batClass = 6;
                break;
            case "24":
                batClass = 12;
                break;
            case "36":
                batClass = 18;
                break;
            case "48":
                batClass = 24;
                break;
            case "60":
                batClass = 30;
                break;
            case "64":
                batClass = 32;
                break;
            case "72":
                batClass = 36;
                break;
            case "84":
                batClass = 42;
                break;
            case "96":
                batClass = 48;
                break;
            default:
                batClass = 24;
                break;
        }

        // With 24 cells, the thresholds are about 55.99 V for charging, 52.8 V for full, then
        // 51.19, 48.0 and 45.98 V, with a cut-off of 42.0 V.
        float volCharge = (float) 2.333 * batClass;

        float volFull = (float) 2.2 * batClass;
        float rank1 = (float) 2.133 * batClass;
        float rank2 = (float) 2.000 * batClass;
        float rank3 = (float) 1.916 * batClass;
        float rankOut = (float) 1.75 * batClass;

        String strBT = "";
        // Between the cut-off and volFull, the percentage is piecewise linear: 0–12 up to rank3
        // (shown as secondary progress), 12–30 up to rank2, 30–93 up to rank1, and 93–100 up to
        // volFull. With 24 cells, 50.0 V gives 30 + 2/3.192 × 63 ≈ 69.47, so the bar shows 69 and
        // the text "69.5%". 44.0 V gives secondary 6 and "6.0%".
        if ((fBat > rankOut) && (fBat < volFull)) {
            float barPercentRate;

            if (fBat < rank3) {       //0% - 12%
                barPercentRate = (float) ((fBat - rankOut) / (rank3 - rankOut) * (100 * 0.12));
                mProgressBar_dl.setSecondaryProgress((int) (barPercentRate));
                mProgressBar_dl.setProgress(0);
            } else if (fBat < rank2) {     //12% - 30%
                barPercentRate = (float) (12 + (fBat - rank3) / (rank2 - rank3) * (100 * 0.18));
                mProgressBar_dl.setSecondaryProgress(0);
                mProgressBar_dl.setProgress((int) barPercentRate);
            } else if (fBat < rank1) {      //30%  - 93%
                barPercentRate = (float) (30 + (fBat - rank2) / (rank1 - rank2) * (100 * 0.63));
                mProgressBar_dl.setSecondaryProgress(0);
                mProgressBar_dl.setProgress((int) barPercentRate);
            } else {                        //93%  - 100%
                barPercentRate = (float) (93 + (fBat - rank1) / (volFull - rank1) * (100 * 0.07));
                mProgressBar_dl.setSecondaryProgress(0);
                mProgressBar_dl.setProgress((int) barPercentRate);
            }

            DecimalFormat decimalFormat = new DecimalFormat("0.0");//格式化小数
            String p = decimalFormat.format(barPercentRate);//返回的是String类型
            strBT = p + "%";
            imageViewCharge.setVisibility(View.INVISIBLE);
        } else if (fBat <= rankOut) {
            mProgressBar_dl.setProgress(0);
            mProgressBar_dl.setSecondaryProgress(0);
            strBT = "0%";
            imageViewCharge.setVisibility(View.INVISIBLE);
        } else if (fBat >= volCharge) {           // 正在充电中
            mProgressBar_dl.setSecondaryProgress(0);
            mProgressBar_dl.setProgress(0);
            strBT = "充电中";
            imageViewCharge.setVisibility(View.VISIBLE);
        } else {
            mProgressBar_dl.setSecondaryProgress(0);
            mProgressBar_dl.setProgress(100);
            imageViewCharge.setVisibility(View.INVISIBLE);
            strBT = "100%";
        }
        tvHomeDl.setText(strBT);
    }

    /**
     * Drives the once-per-second display of timeCycleCnt. HEART_BEAT_OK restarts it, and onDestroy
     * removes it.
     */
    Handler handler_timeCycle = new Handler();
    Runnable runnable_timeCycle = new Runnable() {
        @Override
        public void run() {
            // timeCycleCnt is changed elsewhere. This loop only displays it every second, and
            // fetches the position again when it reads exactly 45 while isServiceEnd is set.
            if ((timeCycleCnt == 45) && isServiceEnd) {
                getLastData();
            }
            textView_timeCycle.setText(String.format(Locale.getDefault(), "%d", timeCycleCnt));
            handler_timeCycle.postDelayed(runnable_timeCycle, 1000);  // 毫秒
        }
    };

    /**
     * As an inner class, it calls this fragment's getWarnStatus with the field warnType. It
     * reports success without waiting for the reply.
     */
    public class WarnStatusWorker extends Worker {
        public WarnStatusWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public ListenableWorker.Result doWork() {
            getWarnStatus(warnType);
            return ListenableWorker.Result.success();
        }
    }

    /**
     * Shows the warning dialog for type "4" with the stored time and IMEI, then reports success.
     */
    public class WarnDialogWorker extends Worker {
        public WarnDialogWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public ListenableWorker.Result doWork() {
            showWarnDialog(getContext(), "4", warnTime, warnImei);
            return ListenableWorker.Result.success();
        }
    }

}
