/*
 * Shows the user's bound devices in three lists (all, online, offline) behind tabs, and lets the
 * user pick the current device, rename a device, unbind it, search by text and add one by scanning
 * a code. Rows arrive two ways: an observer on the local database's Base rows (updateView), and
 * the server reply from getDeviceList, which parseData turns into the same three static lists
 * while it rewrites the local table. Both paths also reconcile App.curDevice with its cache. The
 * selected tab decides which adapter the activity's rvDevice shows and which list a row position
 * indexes, so every click, menu and delete path reads the tab position first. Changes of the
 * current device are posted on EventBus.
 */
package com.example.shanfeng.activities;

import android.app.AlertDialog;
import com.example.shanfeng.utils.Api;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.adapter.DeviceListAdapter;
import com.example.shanfeng.beans.DeviceBean;
import com.example.shanfeng.database.Base;
import com.example.shanfeng.database.BaseDao;
import com.example.shanfeng.database.BaseDatabase;
import com.example.shanfeng.fragments.BaseFragment;
import com.example.shanfeng.fragments.HomeFragment;
import com.example.shanfeng.utils.EventMsg;
import com.example.shanfeng.utils.GsonUtil;
import com.example.shanfeng.utils.NetCallBack;
import com.example.shanfeng.utils.NetUtils;
import com.example.shanfeng.utils.SocketUtils;
import com.example.shanfeng.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnItemClickListener so that tapping a row of rvDevice lands in onItemClick, which
 * makes that row the current device.
 */
public class DeviceManageActivity extends BaseActivity implements OnItemClickListener {

    private static final boolean DBG = true;
    /**
     * Request code used by scan's startActivityForResult and checked in onActivityResult; the two
     * must stay equal.
     */
    private static final int REQUEST_QRCODE = 1;
    private static final int REQUEST_INPUT = 2;
    @BindView(R.id.reflashLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager2)
    ViewPager2 viewPager2;
    @BindView(R.id.rv_device)
    SwipeRecyclerView rvDevice;
    @BindView(R.id.search_key)
    EditText searchKey;
    @BindView(R.id.empty_bg)
    TextView emptyBg;
    private final String TAG = DeviceManageActivity.class.getSimpleName();
    /**
     * Static, so these lists are shared by every instance of the activity and outlive any one of
     * them. Each refill clears all three before adding, and the online and offline lists hold the
     * same DeviceBean objects as the all list, so a name or selection change on one bean shows in
     * both lists.
     */
    private static List<DeviceBean> deviceBeanList = new ArrayList<>();
    private static List<DeviceBean> deviceOnlineBeanList = new ArrayList<>();
    private static List<DeviceBean> deviceOffBeanList = new ArrayList<>();
    /**
     * Passed to requestPermissions in onViewClicked and matched in onRequestPermissionsResult
     * before scanning.
     */
    private final int REQUEST_CODE_PERMISSION = 5002;
    private DeviceBean deviceBean;
    /**
     * One adapter per list. The pager pages and the activity's rvDevice are given these same
     * instances, so notifying one adapter refreshes every view that shows that list.
     */
    private DeviceListAdapter deviceListAdapter, deviceOnlineListAdapter, deviceOfflineListAdapter;
    /**
     * Holds the link between tab and viewPager2 that attach sets up at the end of init.
     */
    private TabLayoutMediator mediator;

    /**
     * Creates the adapters before anything else, because updateView's observer and the tab
     * listener both call setAdapter with them. Then it wires rvDevice's menu and click listeners,
     * starts observing the database, builds the three pager pages and ties the tabs to them.
     */
    @Override
    protected void init() {

        deviceListAdapter = new DeviceListAdapter(deviceBeanList);
        deviceOnlineListAdapter = new DeviceListAdapter(deviceOnlineBeanList);
        deviceOfflineListAdapter = new DeviceListAdapter(deviceOffBeanList);
        // The swipe menu gives each row Edit at menu position 0 and Delete at position 1, and
        // mMenuItemClickListener maps those positions to the two dialogs.
        rvDevice.setSwipeMenuCreator(swipeMenuCreator);
        rvDevice.setOnItemMenuClickListener(mMenuItemClickListener);
        rvDevice.setOnItemClickListener(this);
        rvDevice.addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.divider)));

        updateView();


        // tabLayout标题
        String[] titles = {"\u5168\u90e8", "\u5728\u7ebf", "\u79bb\u7ebf"};

        // 将fragment装进列表中
        List<DeviceFragment> fragments = new ArrayList<>();
        // Each page gets the adapter of its own list in the order all, online, offline. That order
        // matches the tab positions 0, 1 and 2 that every handler in this class branches on.
        DeviceFragment all = new DeviceFragment(deviceListAdapter);
        DeviceFragment online = new DeviceFragment(deviceOnlineListAdapter);
        DeviceFragment offline = new DeviceFragment(deviceOfflineListAdapter);
        fragments.add(all);
        fragments.add(online);
        fragments.add(offline);
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        // Points rvDevice at the adapter of the chosen tab; a position outside 0 to 2 leaves the
        // adapter unchanged. Unselect and reselect need no work, since the adapter already matches
        // the tab.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        rvDevice.setAdapter(deviceListAdapter);
                        deviceListAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        rvDevice.setAdapter(deviceOnlineListAdapter);
                        deviceOnlineListAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        rvDevice.setAdapter(deviceOfflineListAdapter);
                        deviceOfflineListAdapter.notifyDataSetChanged();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // createFragment returns the prebuilt page at that index, and getItemCount is the size of
        // that list, 3.
        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // Names each tab from titles by its position. attach then creates the tabs and keeps the
        // selected tab and the shown page in step.
        mediator = new TabLayoutMediator(tab, viewPager2, (t, position) -> t.setText(titles[position]));
        mediator.attach();
    }

    /**
     * Each time the observed Base rows change, rebuilds the three lists from them and marks the
     * current device. With no cached device, row 0 becomes current and is written to the cache.
     * Otherwise the row whose thId equals the cached one is marked selected. Example: rows A, B, C
     * with B cached gives only B selected; with nothing cached, A becomes current and selected.
     */
    public void updateView() {
        BaseDatabase.getInstance(getApplicationContext()).getBaseDao().getAllBases().observe(DeviceManageActivity.this, new Observer<List<Base>>() {
            @Override
            public void onChanged(List<Base> bases) {
                // Only hides the empty background; an empty result leaves its visibility as it
                // was.
                if (bases.size() > 0) emptyBg.setVisibility(View.GONE);
                deviceBeanList.clear();
                deviceOnlineBeanList.clear();
                deviceOffBeanList.clear();
                for (int i = 0; i < bases.size(); i++) {
                    DeviceBean deviceBean = new DeviceBean();
                    deviceBean.setThId(bases.get(i).getThId());
                    deviceBean.setDevName(bases.get(i).getName());
                    deviceBean.setCurrNo(bases.get(i).getImei());
                    deviceBean.setOnlines(bases.get(i).getOnline());
                    deviceBean.setType(bases.get(i).getType());
                    deviceBean.setVoltage(bases.get(i).getVoltage());
                    deviceBeanList.add(deviceBean);
                    // Every bean goes into the all list and into exactly one of the online or
                    // offline lists, decided by isOnlines.
                    if (deviceBean.isOnlines())
                        deviceOnlineBeanList.add(deviceBean);
                    if (!deviceBean.isOnlines()) deviceOffBeanList.add(deviceBean);
                    // The cache is read again for every row. Once row 0 has written a new cache,
                    // rows 1 and later see it as non-null and take the thId-match branch instead.
                    App.curDevice = DeviceBean.readCache(DeviceManageActivity.this);
                    if (App.curDevice == null) {

                        // Only row 0 can seed the current device, so with an empty cache the first
                        // listed device is picked.
                        if (i == 0) {
                            App.curDevice = new DeviceBean();
                            App.curDevice.setThId(bases.get(0).getThId());
                            App.curDevice.setCurrNo(bases.get(0).getImei());
                            App.curDevice.setType(bases.get(0).getType());
                            App.curDevice.setVoltage(bases.get(0).getVoltage());
                            App.curDevice.writeCache(DeviceManageActivity.this);
                            deviceBean.setSelected(true);
                        }
                    } else {
                        if (App.curDevice.getThId().equals(bases.get(i).getThId())) {
                            deviceBean.setSelected(true);
                        }
                    }
                }

                // Reattaches the adapter of whichever tab is showing, so the visible list reflects
                // the refill.
                if (tab.getSelectedTabPosition() == 0) {
                    rvDevice.setAdapter(deviceListAdapter);
                    deviceListAdapter.notifyDataSetChanged();

                } else if (tab.getSelectedTabPosition() == 1) {
                    rvDevice.setAdapter(deviceOnlineListAdapter);
                    deviceOnlineListAdapter.notifyDataSetChanged();

                } else if (tab.getSelectedTabPosition() == 2) {
                    rvDevice.setAdapter(deviceOfflineListAdapter);
                    deviceOfflineListAdapter.notifyDataSetChanged();
                }


            }
        });
    }

    private void setData() {
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < 50; i++) {
                JSONObject deviceChargeBean =
                        new JSONObject()
                                .put("chargeType", "流量充值" + i)
                                .put("chargePrice", "¥ 58.00");
                jsonArray.put(deviceChargeBean);
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                deviceBean = GsonUtil.gsonToBean(jsonArray.optJSONObject(i).toString(), DeviceBean.class);
                deviceBeanList.add(deviceBean);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to Api.allDevice and passes a non-null reply, cast to JSONArray, to parseData; a null
     * reply changes nothing. It is called on refresh, on resume and after a successful bind.
     */
    private void getDeviceList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("account", "");
            jsonObject.put("password", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.post(Api.allDevice, jsonObject.toString(), new NetCallBack(this) {
            @Override
            public void parse(Object obj) {
                if (obj == null) {
                } else {
                    parseData((JSONArray) obj);
                }
            }

            @Override
            public void serviceInfo(boolean IsServiceOk) {

            }
        });
    }

    /**
     * Rebuilds the lists from the server array on the UI thread, replaces the local table, and
     * reconciles the current device. With no cache, row 0 becomes current and a socket connect is
     * posted. If the cache matches a row, that row is selected and curDevice takes its imei, type
     * and voltage. If no row matches, the last row becomes current. Example: server [A, B] with C
     * cached: at i = 1 nothing has matched, so B replaces C in the cache.
     */
    private void parseData(final JSONArray jsonArray) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hidden even when the array is empty.
                emptyBg.setVisibility(View.GONE);
                deviceBeanList.clear();
                deviceOnlineBeanList.clear();
                deviceOffBeanList.clear();
                Boolean isHaveCurrentDevice = false;
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject dataObject = jsonArray.optJSONObject(i);
                    DeviceBean bean = new DeviceBean();
                    bean.setThId(dataObject.optString("devId"));
                    // A devName equal to the text "null" is stored as the placeholder name
                    // instead.
                    if (dataObject.optString("devName").equals("null")) {
                        bean.setDevName("未命名");
                    } else {
                        bean.setDevName(dataObject.optString("devName"));
                    }
                    bean.setCurrNo(dataObject.optString("devImei"));
                    bean.setOnlines(dataObject.optBoolean("online"));
                    bean.setType(dataObject.optString("devType"));
                    // Voltage is read from the nested carParamsVo object. Without that object the
                    // bean keeps no voltage, while the stored Base row gets "12" in that slot.
                    JSONObject carParamsVo = dataObject.optJSONObject("carParamsVo");
                    if (carParamsVo != null) {
                        bean.setVoltage(carParamsVo.optString("carVoltage"));
                    }
                    deviceBeanList.add(bean);
                    if (bean.isOnlines()) deviceOnlineBeanList.add(bean);
                    if (!bean.isOnlines()) deviceOffBeanList.add(bean);
                    // The table is emptied only when row 0 arrives, then each row is inserted as
                    // it is parsed. An empty array therefore leaves the stored rows as they were.
                    if (i == 0) BaseDatabase.getInstance(DeviceManageActivity.this).getBaseDao().deleteAllBases();
                    if (carParamsVo != null) {
                        Base base = new Base(dataObject.optString("devId"), dataObject.optString("devImei"), dataObject.optString("devType"), dataObject.optBoolean("online"), bean.getDevName(), carParamsVo.optString("carVoltage"));
                        BaseDatabase.getInstance(DeviceManageActivity.this).getBaseDao().insertBases(base);
                    } else {
                        Base base = new Base(dataObject.optString("devId"), dataObject.optString("devImei"), dataObject.optString("devType"), dataObject.optBoolean("online"), bean.getDevName(), "12");
                        BaseDatabase.getInstance(DeviceManageActivity.this).getBaseDao().insertBases(base);
                    }

                    // Read for every row, so the isHaveCurrentDevice flag, not App.curDevice,
                    // carries whether an earlier row already matched.
                    App.curDevice = DeviceBean.readCache(DeviceManageActivity.this);
                    if (App.curDevice == null) {
                        if (i == 0) {
                            App.curDevice = new DeviceBean();
                            App.curDevice.setThId(deviceBeanList.get(0).getThId());
                            App.curDevice.setCurrNo(deviceBeanList.get(0).getCurrNo());
                            App.curDevice.setType(deviceBeanList.get(0).getType());
                            App.curDevice.setVoltage(deviceBeanList.get(0).getVoltage());
                            App.curDevice.writeCache(DeviceManageActivity.this);
                            bean.setSelected(true);
                            isHaveCurrentDevice = true;

                            // Tells subscribers to open the socket for the newly chosen device.
                            EventBus.getDefault().post(new EventMsg(EventMsg.WEBSOCKET_CONNECT));
                        }
                    } else {
                        // A match refreshes curDevice's imei, type and voltage from the server row
                        // and marks the row selected. Setting the flag stops the last-row fallback
                        // below.
                        if (App.curDevice.getThId().equals(bean.getThId())) {
                            App.curDevice.setCurrNo(bean.getCurrNo());
                            App.curDevice.setType(bean.getType());
                            App.curDevice.setVoltage(bean.getVoltage());
                            bean.setSelected(true);
                            isHaveCurrentDevice = true;
                        } else {
                            // Only at the last row, and only if no earlier row matched the cache,
                            // is the cached device cleared and replaced by that last row. Example:
                            // with 3 rows and no match, i == 2 triggers it.
                            if (i == jsonArray.length() - 1 && !isHaveCurrentDevice) {
                                App.curDevice.clear(DeviceManageActivity.this);
                                App.curDevice = new DeviceBean();
                                App.curDevice.setThId(deviceBeanList.get(i).getThId());
                                App.curDevice.setCurrNo(deviceBeanList.get(i).getCurrNo());
                                App.curDevice.setType(deviceBeanList.get(i).getType());
                                App.curDevice.setVoltage(deviceBeanList.get(i).getVoltage());
                                App.curDevice.writeCache(DeviceManageActivity.this);
                                bean.setSelected(true);
                                EventBus.getDefault().post(new EventMsg(EventMsg.WEBSOCKET_CONNECT));
                            }
                        }
                    }
                }
                // Same reattach as in updateView, so the visible tab shows the server data.
                if (tab.getSelectedTabPosition() == 0) {
                    rvDevice.setAdapter(deviceListAdapter);
                    deviceListAdapter.notifyDataSetChanged();

                } else if (tab.getSelectedTabPosition() == 1) {
                    rvDevice.setAdapter(deviceOnlineListAdapter);
                    deviceOnlineListAdapter.notifyDataSetChanged();

                } else if (tab.getSelectedTabPosition() == 2) {
                    rvDevice.setAdapter(deviceOfflineListAdapter);
                    deviceOfflineListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Stops the refresh spinner at once and reloads from the server; parseData updates the lists
     * when the reply comes.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            swipeRefreshLayout.setRefreshing(false);
            getDeviceList();
        }
    };

    /**
     * Adds the same two right-side items to every row, whatever the viewType: Edit at menu
     * position 0 and Delete at 1. Both take the width of the _60dp dimension and the full row
     * height.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen._60dp);

            SwipeMenuItem editItem = new SwipeMenuItem(DeviceManageActivity.this)
                    .setBackgroundColor(getResources().getColor(R.color.color_999999))
                    .setText(R.string.edit)
                    .setTextColor(getResources().getColor(R.color.color_FFFFFF))
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(editItem);

            SwipeMenuItem deleteItem = new SwipeMenuItem(DeviceManageActivity.this)
                    .setBackgroundColor(getResources().getColor(R.color.color_FF921E))
                    .setText(R.string.delete)
                    .setTextColor(getResources().getColor(R.color.color_333333))
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // Closes the swiped row before a dialog opens over it.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();// 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition();// 菜单在RecyclerView的Item中的position。

            // Only right-side items are ever created, so only the right direction needs handling.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                // adapterPosition indexes the list the row was drawn from: the online or offline
                // list for tabs 1 and 2. For tab 0 it is the current search result, which is the
                // full list itself when the search box is empty.
                List<DeviceBean> shown = tab.getSelectedTabPosition() == 1 ? deviceOnlineBeanList
                        : tab.getSelectedTabPosition() == 2 ? deviceOffBeanList : filtrate(searchKey.getText().toString());
                if (menuPosition == 0) {
                    showEditDialog(DeviceManageActivity.this, shown.get(adapterPosition));
                } else if (menuPosition == 1) {
                    showDeleteDialog(adapterPosition, shown.get(adapterPosition));
                }
            }
        }
    };

    /**
     * Opens a centered dialog 300dp wide, prefilled with the device name. Sure rejects an
     * unchanged name or an empty one with a toast and keeps the dialog open; otherwise it sends
     * the rename and closes. Cancel just closes.
     */
    public void showEditDialog(Context context, final DeviceBean deviceBean) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);
        // The dialog is shown from an empty builder first so that its window exists;
        // setContentView then replaces the window content with the inflated layout.
        final AlertDialog dialog = new AlertDialog.Builder(context).show();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = Utils.dip2px(context, 300);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(attributes);
        window.setContentView(view);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText inside an AlertDialog bring up the soft
        // keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        final EditText edit = view.findViewById(R.id.setting_edit);
        edit.setText(deviceBean.getDevName());

        TextView btnSure = view.findViewById(R.id.btn_sure);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unchanged check runs first. Example: with name "A", input "A" shows
                // devname_no, while input "" passes this check and hits the empty-name toast.
                if (edit.getText().toString().equals(deviceBean.getDevName())) {
                    toast(R.string.devname_no);
                    return;
                }
                if (edit.getText().toString().length() == 0) {
                    toast(R.string.devname_null);
                    return;
                }
                changeDevName(edit.getText().toString(), deviceBean);
                dialog.dismiss();
            }
        });

        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Confirms an unbind in a centered dialog 230dp wide. position and deviceBean are captured
     * when the menu is used and passed unchanged to deleteDevice when Delete is tapped.
     */
    public void showDeleteDialog(final int position, final DeviceBean deviceBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_delete, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).show();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = Utils.dip2px(this, 230);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(attributes);
        window.setContentView(view);

        TextView btnDelete = view.findViewById(R.id.btn_delete);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDevice(position, deviceBean);
                dialog.dismiss();
            }
        });

        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the new name with devId, account id and token to Api.renameDevice. On reply it updates
     * the bean in place, refreshes the all-list adapter, writes the name to the local table and
     * shows a success toast.
     */
    private void changeDevName(final String changeName, final DeviceBean deviceBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("devName", changeName);
            jsonObject.put("devId", deviceBean.getThId());
            jsonObject.put("accId", App.user.getId());
            jsonObject.put("token", App.user.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.post(Api.renameDevice, jsonObject.toString(), new NetCallBack(this) {
            @Override
            public void parse(Object obj) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The bean object is shared between the all list and the online or offline
                        // list, so this one call renames the row in both.
                        deviceBean.setDevName(changeName);
                        deviceListAdapter.notifyDataSetChanged();
                        BaseDatabase.getInstance(DeviceManageActivity.this).getBaseDao().setName(changeName, deviceBean.getThId());
                        toast(R.string.change_success);
                    }
                });
            }

            @Override
            public void serviceInfo(boolean IsServiceOk) {

            }
        });
    }

    /**
     * Posts the unbind request built from the device and the signed-in user; simNo carries the
     * same value as devImei. On reply it removes the device from the lists and the local table
     * along the branch of the selected tab. When App.curDevice is null afterwards and devices
     * remain, the first remaining device becomes current.
     */
    private void deleteDevice(final int position, final DeviceBean deviceBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("devId", deviceBean.getThId());
            jsonObject.put("accId", App.user.getId());
            jsonObject.put("token", App.user.getToken());
            jsonObject.put("account", App.user.getPhone());
            jsonObject.put("devImei", deviceBean.getCurrNo());
            jsonObject.put("devType", deviceBean.getType());
            jsonObject.put("paramsId", deviceBean.getParam());
            jsonObject.put("simNo", deviceBean.getCurrNo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.post(Api.unbindDevice, jsonObject.toString(), new NetCallBack(this) {
            @Override
            public void parse(Object obj) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The online and offline branches go by position, which indexes that tab's list.
                        App.curDevice = DeviceBean.readCache(DeviceManageActivity.this);

                        // Tab 0 removes deviceBean itself rather than going by position, because
                        // position may index the filtered search list, not deviceBeanList.
                        if (tab.getSelectedTabPosition() == 0) {
                            // If the removed device is the cached one, its cache is cleared
                            // through clear.
                            if (App.curDevice != null && App.curDevice.getThId().equals(deviceBean.getThId()))
                                App.curDevice.clear(DeviceManageActivity.this);
                            BaseDatabase.getInstance(DeviceManageActivity.this).getBaseDao().deleteDevice(deviceBean.getThId());
                            deviceBeanList.remove(deviceBean);
                            if (App.curDevice == null) {
                                if (deviceBeanList.size() > 0) {

                                }
                            }
                            if (App.curDevice == null && deviceBeanList.size() > 0) {
                                App.curDevice = new DeviceBean();
                                App.curDevice.setThId(deviceBeanList.get(0).getThId());
                                App.curDevice.setCurrNo(deviceBeanList.get(0).getCurrNo());
                                App.curDevice.setType(deviceBeanList.get(0).getType());
                                App.curDevice.writeCache(DeviceManageActivity.this);
                                deviceBeanList.get(0).setSelected(true);
                                // In this branch the socket is released with reconnect turned off,
                                // while the online and offline branches post WEBSOCKET_CONNECT
                                // instead.
                                SocketUtils.isReConnect = false;
                                SocketUtils.releaseSocket();
                            }
                            rvDevice.setAdapter(deviceListAdapter);
                            // During a search the adapter holds a filtered copy, which still has the removed row.
                            deviceListAdapter.setListAndKeyword(filtrate(searchKey.getText().toString()), searchKey.getText().toString());
                        } else if (tab.getSelectedTabPosition() == 1) {
                            // position indexes the online list directly, since no search filter
                            // applies to tabs 1 and 2.
                            if (App.curDevice != null && App.curDevice.getThId().equals(deviceOnlineBeanList.get(position).getThId()))
                                App.curDevice.clear(DeviceManageActivity.this);
                            // The thId is saved before removal, because the index no longer points
                            // at this bean afterwards. The all list is then searched by thId and
                            // only the first match is removed.
                            String removedThId = deviceOnlineBeanList.get(position).getThId();
                            deviceOnlineBeanList.remove(position);
                            int size = deviceBeanList.size();
                            for (int i = 0; i < size; i++) {
                                if (removedThId.equals(deviceBeanList.get(i).getThId())) {
                                    deviceBeanList.remove(i);
                                    break;
                                }
                            }
                            BaseDatabase.getInstance(DeviceManageActivity.this).getBaseDao().deleteDevice(removedThId);
                            // Removing the last remaining device also clears the cached device.
                            if(App.curDevice!=null&&deviceBeanList.size()==0)App.curDevice.clear(DeviceManageActivity.this);
                            if (App.curDevice == null && deviceBeanList.size() > 0) {
                                App.curDevice = new DeviceBean();
                                App.curDevice.setThId(deviceBeanList.get(0).getThId());
                                App.curDevice.setCurrNo(deviceBeanList.get(0).getCurrNo());
                                App.curDevice.setType(deviceBeanList.get(0).getType());
                                App.curDevice.writeCache(DeviceManageActivity.this);

                                deviceBeanList.get(0).setSelected(true);
                                EventBus.getDefault().post(new EventMsg(EventMsg.WEBSOCKET_CONNECT));
                            }
                            // Reattaching and notifying shows the shortened online list.
                            rvDevice.setAdapter(deviceOnlineListAdapter);
                            deviceOnlineListAdapter.notifyDataSetChanged();
                        } else if (tab.getSelectedTabPosition() == 2) {
                            // Same steps as the online branch, run against the offline list.
                            if (App.curDevice != null && App.curDevice.getThId().equals(deviceOffBeanList.get(position).getThId()))
                                App.curDevice.clear(DeviceManageActivity.this);
                            String removedThId = deviceOffBeanList.get(position).getThId();
                            deviceOffBeanList.remove(position);
                            int size = deviceBeanList.size();
                            for (int i = 0; i < size; i++) {
                                if (removedThId.equals(deviceBeanList.get(i).getThId())) {
                                    deviceBeanList.remove(i);
                                    break;
                                }
                            }
                            BaseDatabase.getInstance(DeviceManageActivity.this).getBaseDao().deleteDevice(removedThId);
                            if (App.curDevice == null) {
                                if (deviceBeanList.size() > 0) {

                                }
                            }
                            if (App.curDevice == null && deviceBeanList.size() > 0) {
                                App.curDevice = new DeviceBean();
                                App.curDevice.setThId(deviceBeanList.get(0).getThId());
                                App.curDevice.setCurrNo(deviceBeanList.get(0).getCurrNo());
                                App.curDevice.setType(deviceBeanList.get(0).getType());
                                App.curDevice.writeCache(DeviceManageActivity.this);
                                deviceBeanList.get(0).setSelected(true);
                                EventBus.getDefault().post(new EventMsg(EventMsg.WEBSOCKET_CONNECT));
                            }
                            rvDevice.setAdapter(deviceOfflineListAdapter);
                            deviceOfflineListAdapter.notifyDataSetChanged();
                        }
                        // Shown once the reply is handled, whichever tab branch ran.
                        toast(R.string.unbind_success);
                    }
                });
            }

            @Override
            public void serviceInfo(boolean IsServiceOk) {

            }
        });
    }

    /**
     * One pager page: it shows the adapter it was given in its own rvDevice, with the same swipe
     * menu look and divider as the activity's list.
     */
    public static class DeviceFragment extends BaseFragment {
        private final String TAG = DeviceFragment.class.getSimpleName();
        @BindView(R.id.rv_device)
        SwipeRecyclerView rvDevice;
        private List<DeviceBean> deviceBeanList = new ArrayList<>();
        private BaseDao baseDao;
        private DeviceBean deviceBean;
        private DeviceListAdapter deviceListAdapter;

        /**
         * Takes the adapter directly; the page shows whichever list that adapter wraps.
         */
        public DeviceFragment(DeviceListAdapter deviceListAdapter) {
            this.deviceListAdapter = deviceListAdapter;
        }

        @Override
        protected int setLayoutResourceID() {
            return R.layout.fragment_device;
        }

        @Override
        protected void init(View rootView) {
            rvDevice.setSwipeMenuCreator(swipeMenuCreator);
            rvDevice.setOnItemMenuClickListener(mMenuItemClickListener);
            rvDevice.addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.divider)));
            rvDevice.setAdapter(deviceListAdapter);
            baseDao = BaseDatabase.getInstance(getContext()).getBaseDao();

        }


        /**
         * Same two items, widths and colors as the activity's swipe menu.
         */
        private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                int width = getResources().getDimensionPixelSize(R.dimen._60dp);

                SwipeMenuItem editItem = new SwipeMenuItem(getContext())
                        .setBackgroundColor(getResources().getColor(R.color.color_999999))
                        .setText(R.string.edit)
                        .setTextColor(getResources().getColor(R.color.color_FFFFFF))
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(editItem);

                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                        .setBackgroundColor(getResources().getColor(R.color.color_FF921E))
                        .setText(R.string.delete)
                        .setTextColor(getResources().getColor(R.color.color_333333))
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }
        };

        /**
         * RecyclerView的Item的Menu点击监听。
         */
        private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();
                menuBridge.getDirection();// 左侧还是右侧菜单。
                menuBridge.getPosition();// 菜单在RecyclerView的Item中的position。
            }
        };
    }

    /**
     * Returns deviceBeanList itself for a null or empty key. Otherwise it returns a new list, in
     * list order, of beans whose name, imei or thId contains the key as a case-sensitive
     * substring. Example: rows (name "car12", imei "555") and (name "van", imei "812") both match
     * key "12", while key "van" keeps only the second.
     */
    private List<DeviceBean> filtrate(String key) {
        if (key == null || key.equals("") || deviceBeanList == null) {
            return deviceBeanList;
        } else {
            List<DeviceBean> list = new ArrayList<>();
            for (int i = 0; i < deviceBeanList.size(); i++) {
                DeviceBean deviceBean = deviceBeanList.get(i);
                if (deviceBean.getDevName().contains(key) || deviceBean.getCurrNo().contains(key) || deviceBean.getThId().contains(key)) {
                    list.add(deviceBean);
                }
            }
            return list;
        }
    }

    /**
     * Marks the tapped row as selected in the current tab's list. If it differs from the cached
     * current device, it copies the row's id, imei, type and voltage into App.curDevice, writes
     * the cache, posts a socket connect and a sticky DeviceSelectChange, and sets
     * HomeFragment.isFirstTimeOpenApp. With nothing cached, only the selection mark changes.
     */
    @Override
    public void onItemClick(View view, int position) {
        Boolean change = false;
            if (tab.getSelectedTabPosition() == 0) {
                    // A search shows a filtered list: position is a row of that list.
                    position = deviceBeanList.indexOf(filtrate(searchKey.getText().toString()).get(position));
                    // After the remap, e.g. all list [A, B, C] with only C shown by the search,
                    // tapping row 0 gives position 2. The loop then clears every mark so that only
                    // C stays selected.
                    for (DeviceBean deviceBean : deviceBeanList) {
                        deviceBean.setSelected(false);
                    }
                    deviceBeanList.get(position).setSelected(true);
                    rvDevice.setAdapter(deviceListAdapter);
                    deviceListAdapter.notifyDataSetChanged();
                    App.curDevice = DeviceBean.readCache(this);
                if (App.curDevice != null && !(App.curDevice.getThId().equals(deviceBeanList.get(position).getThId()))) {
                    App.curDevice.setThId(deviceBeanList.get(position).getThId());
                    App.curDevice.setCurrNo(deviceBeanList.get(position).getCurrNo());
                    App.curDevice.setType(deviceBeanList.get(position).getType());
                    App.curDevice.setVoltage(deviceBeanList.get(position).getVoltage());
                    App.curDevice.writeCache(this);
                    change = true;
                }

            } else if (tab.getSelectedTabPosition() == 1) {
                    // Here position indexes the online list directly, with no search remap.
                    for (DeviceBean deviceBean : deviceOnlineBeanList) {
                        deviceBean.setSelected(false);
                    }
                    deviceOnlineBeanList.get(position).setSelected(true);
                    rvDevice.setAdapter(deviceOnlineListAdapter);
                    deviceOnlineListAdapter.notifyDataSetChanged();
                    App.curDevice = DeviceBean.readCache(this);
                if (App.curDevice != null && !(App.curDevice.getThId().equals(deviceOnlineBeanList.get(position).getThId()))) {
                    App.curDevice.setThId(deviceOnlineBeanList.get(position).getThId());
                    App.curDevice.setCurrNo(deviceOnlineBeanList.get(position).getCurrNo());
                    App.curDevice.setType(deviceOnlineBeanList.get(position).getType());
                    App.curDevice.setVoltage(deviceOnlineBeanList.get(position).getVoltage());
                    App.curDevice.writeCache(this);
                    change = true;
                }
            } else if (tab.getSelectedTabPosition() == 2) {
                    // Likewise position indexes the offline list directly.
                    for (DeviceBean deviceBean : deviceOffBeanList) {
                        deviceBean.setSelected(false);
                    }
                    deviceOffBeanList.get(position).setSelected(true);
                    rvDevice.setAdapter(deviceOfflineListAdapter);
                    deviceOfflineListAdapter.notifyDataSetChanged();
                    App.curDevice = DeviceBean.readCache(this);
                if (App.curDevice != null && !(App.curDevice.getThId().equals(deviceOffBeanList.get(position).getThId()))) {
                    App.curDevice.setThId(deviceOffBeanList.get(position).getThId());
                    App.curDevice.setCurrNo(deviceOffBeanList.get(position).getCurrNo());
                    App.curDevice.setType(deviceOffBeanList.get(position).getType());
                    App.curDevice.setVoltage(deviceOffBeanList.get(position).getVoltage());
                    App.curDevice.writeCache(this);
                    change = true;

                }
            }
        if(change) {
            EventBus.getDefault().post(new EventMsg(EventMsg.WEBSOCKET_CONNECT));
            // Posted sticky, so a subscriber that registers later still receives the latest
            // selection change.
            EventBus.getDefault().postSticky(new EventMsg(EventMsg.DeviceSelectChange));
            HomeFragment.isFirstTimeOpenApp = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // CAMERA is first in the requested array, so grantResults[0] is its result; the
            // storage results are not looked at.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scan();
            }
        }
    }

    /**
     * Acts only on RESULT_OK for the scan request. The result carries either codedContent or
     * inputNum, and the other one is null; bindDevice gets the one that is present. When both
     * extras are set, neither is bound.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_QRCODE && data != null) {
            String result = data.getStringExtra("codedContent");
            String input = data.getStringExtra("inputNum");
            if (result == null) {
                bindDevice(input);
            } else if (input == null) {
                bindDevice(result);
            }
        }

    }

    /**
     * Binds the IMEI to the signed-in account with devType "0" and paramsId 1. On reply it reloads
     * the list from the server so that the new device appears.
     */
    private void bindDevice(String imei) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("devImei", imei);
            jsonObject.put("account", App.user.getPhone());
            jsonObject.put("accId", App.user.getId());
            jsonObject.put("devType", "0");
            jsonObject.put("paramsId", 1);
            jsonObject.put("token", App.user.getToken());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.post(Api.bindDevice, jsonObject.toString(), new NetCallBack(this) {
            @Override
            public void parse(Object obj) {
                getDeviceList();
            }

            @Override
            public void serviceInfo(boolean IsServiceOk) {

            }
        });
    }

    /**
     * Opens the capture screen with its corners, frame and scan line in one accent color and a
     * beep on success. The code comes back through onActivityResult under REQUEST_QRCODE.
     */
    private void scan() {
        ZxingConfig config = new ZxingConfig();
        config.setReactColor(R.color.color_FF921E);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.color_FF921E);//设置扫描框边框颜色
        config.setScanLineColor(R.color.color_FF921E);//设置扫描线的颜色
        config.setPlayBeep(true);//设置是否播放提示音
        Intent intent = new Intent(DeviceManageActivity.this, CaptureActivity.class);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_QRCODE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the server each time the screen comes back to the front, for example after
        // the capture screen closes.
        getDeviceList();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        },1000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view bound by @BindView above.
        return R.layout.activity_device_manage;
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_device_manage;
    }

    /**
     * Filters only the all-list adapter, whatever tab is open. The key goes along with the
     * filtered list, and the menu and delete handlers call filtrate again with the same key to
     * find the matching rows.
     */
    @OnTextChanged(R.id.search_key)
    public void onTextChanged(CharSequence s) {
        deviceListAdapter.setListAndKeyword(filtrate(s.toString()), s.toString());
    }

    /**
     * Only tianjia has a case, so a click on img_Quit does nothing here. From Android M on, a
     * denied CAMERA permission causes CAMERA and both storage permissions to be requested, and
     * scanning resumes in onRequestPermissionsResult; otherwise the scanner opens at once.
     */
    @OnClick({R.id.tianjia, R.id.img_Quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tianjia:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                        requestPermissions(new String[]{android.Manifest.permission.CAMERA, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, REQUEST_CODE_PERMISSION);
                    } else {
                        scan();
                    }
                } else {
                    scan();
                }
                break;
        }
    }
}
