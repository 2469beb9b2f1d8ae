/*
 * Shows a list of voltage options and lets the user choose one for the current device. init
 * attaches an adapter over an empty list and starts a chain of requests. First the option list is
 * fetched and appended on the UI thread; only then is the device's current choice fetched and
 * marked, and a click listener installed. A click sends the new choice, and once the reply arrives
 * the selection mark moves and a sticky VOLTAGE_SELECT_CHANGE event is posted. Choices are 1-based
 * in requests and replies but 0-based in the list.
 */
package com.example.shanfeng.activities;

import android.view.View;
import com.example.shanfeng.utils.Api;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.adapter.VoltageListAdapter;
import com.example.shanfeng.beans.VoltageBean;
import com.example.shanfeng.utils.EventMsg;
import com.example.shanfeng.utils.GsonUtil;
import com.example.shanfeng.utils.NetCallBack;
import com.example.shanfeng.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoltageActivity extends BaseActivity {
    private static final String TAG = "VoltageActivity";
    @BindView(R.id.rv_voltage)
    RecyclerView rvSettingStatus;
    private VoltageBean voltageBean;
    /**
     * Backing list, shared by reference with the adapter. In the request chain it is changed only
     * inside runOnUiThread blocks, each followed by notifyDataSetChanged.
     */
    private List<VoltageBean> settingStatusBeanList = new ArrayList<>();
    private VoltageListAdapter voltageListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voltage;
    }

    @Override
    protected void init() {
        // The adapter is built on the same list object that parseData later fills, so no new
        // adapter is needed when data arrives.
        voltageListAdapter = new VoltageListAdapter(settingStatusBeanList);
        rvSettingStatus.setAdapter(voltageListAdapter);
        // Starts the chain. The selection request is not sent until the option list has been
        // parsed, because marking a choice indexes into that list.
        getVoltage();
    }

    //gets the voltage data
    private void getVoltage() {
        JSONObject object = new JSONObject();
        try {
            // If putting a key fails, the exception is only printed and the request still goes out
            // with whatever keys were set.
            object.put("accId", App.user.getId());
            object.put("token", App.user.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.post(Api.voltage, object.toString(), new NetCallBack(this) {
            @Override
            public void parse(Object data) {
                parseData((JSONArray) data);
            }

            @Override
            public void serviceInfo(boolean IsServiceOk) {

            }
        });
    }

    /**
     * Converts each array element to a VoltageBean with Gson and appends it in array order.
     * Element i of the reply is the option later addressed as paramsId i + 1.
     */
    private void parseData(final JSONArray data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject object;
                for (int i = 0; i < data.length(); i++) {
                    object = data.optJSONObject(i);
                    voltageBean = GsonUtil.gsonToBean(object.toString(), VoltageBean.class);
                    settingStatusBeanList.add(voltageBean);
                }
                // getChoose is called from here so it runs only after the list has been filled.
                rvSettingStatus.setAdapter(voltageListAdapter);
                voltageListAdapter.notifyDataSetChanged();
                getChoose();
            }
        });

    }

    //get the selected voltage
    private void getChoose() {
        // Without a current device nothing is requested, so no choice is marked and this class
        // installs no click listener.
        if (App.curDevice == null)
            return;
        JSONObject object = new JSONObject();
        try {
            object.put("accId", App.user.getId());
            object.put("devId", App.curDevice.getThId());
            object.put("token", App.user.getToken());
            object.put("devImei", App.curDevice.getCurrNo());
            object.put("devVersion", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.post(Api.carParams, object.toString(), new NetCallBack(this) {
            @Override
            public void parse(Object data) {
                if (data == null)
                    return;
                parseParamsData((JSONObject) data);
            }

            @Override
            public void serviceInfo(boolean IsServiceOk) {

            }
        });
    }

    private void parseParamsData(final JSONObject data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // paramsId is 1-based, so a reply of 3 marks list index 2, and a missing paramsId
                // falls back to 1, the first row. A value below 1 or above the list size makes get
                // throw IndexOutOfBoundsException.
                int position = data.optInt("paramsId", 1);
                settingStatusBeanList.get(position - 1).setSelected(true);
                voltageListAdapter.notifyDataSetChanged();
                // The listener is installed only after the current choice is shown, so a choice
                // cannot be sent before the screen reflects the device's state.
                voltageListAdapter.setOnItemClickListener(new VoltageListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Row positions are 0-based, so clicking the first row sends paramsId 1.
                        // App.curDevice was non-null when getChoose installed this listener, and
                        // setVoltage reads it without a check.
                        setVoltage(position + 1);
                    }
                });
            }
        });
    }

    //set up Voltage
    private void setVoltage(final int position) {
        JSONObject object = new JSONObject();
        try {
            object.put("accId", App.user.getId());
            object.put("devId", App.curDevice.getThId());
            object.put("token", App.user.getToken());
            object.put("paramsId", position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The selection mark moves only inside parse, not at the moment of the click.
        NetUtils.post(Api.setVoltage, object.toString(), new NetCallBack(this) {
            @Override
            public void parse(Object data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //the list update
                        for (VoltageBean bean : settingStatusBeanList) {
                            bean.setSelected(false);
                        }
                        settingStatusBeanList.get(position - 1).setSelected(true);
                        voltageListAdapter.notifyDataSetChanged();
                        EventMsg msg = new EventMsg(EventMsg.VOLTAGE_SELECT_CHANGE);
                        // Posted sticky, so a subscriber that registers later still receives the
                        // latest change.
                        EventBus.getDefault().postSticky(msg);
                    }
                });
            }

            @Override
            public void serviceInfo(boolean IsServiceOk) {

            }
        });
    }

    private void setData() {
        try {
            JSONArray nameArray = new JSONArray();
            nameArray.put(new JSONObject().put("voltageValue", "36V"))
                    .put(new JSONObject().put("voltageValue", "48V"))
                    .put(new JSONObject().put("voltageValue", "48V"))
                    .put(new JSONObject().put("voltageValue", "72V"))
                    .put(new JSONObject().put("voltageValue", "84V"))
                    .put(new JSONObject().put("voltageValue", "96V"));
            JSONObject object;
            for (int i = 0; i < nameArray.length(); i++) {
                object = nameArray.optJSONObject(i);
                voltageBean = GsonUtil.gsonToBean(object.toString(), VoltageBean.class);
                settingStatusBeanList.add(voltageBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_voltage;
    }
}
