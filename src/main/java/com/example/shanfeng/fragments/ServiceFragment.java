/*
 * Shows the current device's service status and opens payment with the values it loaded. When the
 * fragment is initialized, resumed or shown again, getFuWuStatus posts the user and device ids to
 * the status endpoint. Its callback hands the JSON object to parseData, which parses it into a
 * ServiceBean on the UI thread and fills the bound TextViews from it, from App.user, App.curDevice
 * and static HomeFragment fields. parseData also keeps the first service entry's type, code and
 * expiry date, and the button click passes these to PayActivity as extras, so a click before any
 * reply sends empty strings.
 */
package com.example.shanfeng.fragments;

import android.content.Intent;
import com.example.shanfeng.utils.Api;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.activities.BaseActivity;
import com.example.shanfeng.activities.PayActivity;
import com.example.shanfeng.beans.ServiceBean;
import com.example.shanfeng.utils.GsonUtil;
import com.example.shanfeng.utils.NetCallBack;
import com.example.shanfeng.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceFragment extends BaseFragment {

  private static final String TAG = "ServiceFragment";

  @BindView(R.id.tv_service_num)
  TextView tvServiceNum;
  @BindView(R.id.tv_service_type)
  TextView tvServiceType;
  @BindView(R.id.tv_service_status)
  TextView tvServiceStatus;
  @BindView(R.id.tv_service_imei)
  TextView tvServiceImei;
  @BindView(R.id.tv_service_time)
  TextView tvServiceTime;
  @BindView(R.id.tv_service_timeout)
  TextView tvServiceTimeout;
  @BindView(R.id.tv_service_timeuse)
  TextView tvServiceTimeUse;
  @BindView(R.id.tv_service_llstatus)
  TextView tvServiceLlstatus;
  @BindView(R.id.tv_firmware_version)
  TextView textViewFirmwareVersion;
  @BindView(R.id.tv_gps_version)
  TextView textViewGpsVersion;

  private ServiceBean serviceBean;
  private List<ServiceBean> serviceBeanList = new ArrayList<>();
  /**
   * Filled from the first service entry by parseData. They start empty and keep their earlier
   * values when a reply lists no services.
   */
  private String serviceType = "", serviceCode = "", serviceTimeOut = "";

  @Override
  protected int setLayoutResourceID() {
    return R.layout.fragment_service;
  }

  @Override
  protected void init(View view) {
    getFuWuStatus();
  }

  @Override
  public void onResume() {
    // Refreshes on every resume, so returning from PayActivity requests the status again.
    getFuWuStatus();
    super.onResume();
  }

  /**
   * Fragment 显示或隐藏时调用
   *
   * @param hidden hidden True if the fragment is now hidden, false if it is not
   *               visible.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Fragments switched by show/hide do not get onResume, so this is the refresh path when the
    // fragment becomes visible again.
    if (!hidden) {
      getFuWuStatus();
    }
  }

  /**
   * 获得用户账号的充值服务信息
   */
  private void getCharge() {
    // Sends the device id under thId, and the reply is handled by the same parseData(JSONObject)
    // as the status request.
    JSONObject object = new JSONObject();
    try {
      object.put("accId", App.user.getId());
      object.put("thId", App.curDevice.getThId());
      object.put("token", App.user.getToken());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    NetUtils.post(Api.charge, object.toString(),
        new NetCallBack((BaseActivity) getActivity()) {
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
   * 获得充值记录
   */
  private void getChargeDetail() {
    JSONObject object = new JSONObject();
    try {
      object.put("accId", App.user.getId());
      object.put("orderNo", App.curDevice.getThId());
      object.put("token", App.user.getToken());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // Sends the device thId under the orderNo key. The reply goes to parseData(JSONObject) like
    // the status reply, so it fills the same views.
    NetUtils.post(Api.chargeDetail, object.toString(),
        new NetCallBack((BaseActivity) Objects.requireNonNull(getActivity())) {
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
   * 获得服务状态
   */
  private void getFuWuStatus() {
    // Without a selected device no request is made, and the views keep their previous text.
    if (App.curDevice == null) {
      return;
    }
    JSONObject object = new JSONObject();
    try {
      object.put("accId", App.user.getId());
      object.put("devId", App.curDevice.getThId());
      object.put("token", App.user.getToken());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    NetUtils.post(Api.fuwuStatus, object.toString(),
        new NetCallBack((BaseActivity) Objects.requireNonNull(getActivity())) {
          @Override
          public void parse(Object data) {
            // The response is cast to JSONObject, so any other reply type throws here. parseData
            // posts the view work itself.
            parseData((JSONObject) data);
          }

          @Override
          public void serviceInfo(final boolean IsServiceOk) {

          }
        });
  }

  /**
   * 获得已购买的服务
   */
  private void getFuwu() {
    JSONObject object = new JSONObject();
    try {
      // Queries with a fixed asId of "1". The array reply goes to the JSONArray overload of
      // parseData, which leaves the views unchanged.
      object.put("asId", "1");
      object.put("thId", App.curDevice.getThId());
      object.put("token", App.user.getToken());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    NetUtils.post(Api.fuwu, object.toString(),
        new NetCallBack((BaseActivity) Objects.requireNonNull(getActivity())) {
          @Override
          public void parse(Object data) {
            parseData((JSONArray) data);
          }


          @Override
          public void serviceInfo(boolean IsServiceOk) {

          }
        });
  }

  private void parseData(final JSONObject data) {
    // Views may only be touched on the UI thread. A response arriving after the fragment has
    // detached is dropped.
    if (getActivity() == null) return;
    Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // serviceBean is replaced before the emptiness check, so an empty object {} still
        // overwrites it but returns before any view changes.
        serviceBean = GsonUtil.gsonToBean(data.toString(), ServiceBean.class);
        if (data.length() == 0) {
          return;
        }
        if (App.user != null) {
          tvServiceNum.setText(App.user.getPhone());
        }
        if (App.curDevice != null) {
          tvServiceType.setText(App.curDevice.getType());

          // Firmware text comes from a static field on HomeFragment, so it shows whatever that
          // fragment last stored.
          textViewFirmwareVersion.setText(HomeFragment.szfDeviceType);
          tvServiceImei.setText(App.curDevice.getCurrNo());
          textViewGpsVersion.setText(App.curDevice.getDevVersion());
          if (!App.curDevice.isOnlines()) {
            tvServiceStatus.setText("离线");
          } else {
            tvServiceStatus.setText("在线");
          }
        }
        // Concatenating with an empty string turns the bind day count into text. setText with a
        // bare int would be taken as a string resource id.
        tvServiceTimeUse.setText("" + serviceBean.getBindDays());
        // Only the first service entry is shown and remembered. With an empty list, the date,
        // remaining days, status and pay extras stay as before.
        if (serviceBean.getServiceList().size() > 0) {
          tvServiceTime.setText(serviceBean.getServiceList().get(0).getExpireDate());
          // Remaining days get the day suffix; for example, getExpireDays() of 30 displays as 30天.
          String timeOutString = Integer.toString(serviceBean.getServiceList().get(0).getExpireDays()) + "天";
          tvServiceTimeout.setText(timeOutString);
          String s = "";
          // Status codes 0, 1 and 2 map to the unavailable, available and trial labels. Any other
          // code leaves s empty.
          if (serviceBean.getServiceList().get(0).getStatus() == 0) {
            s = "不可用";
          } else if (serviceBean.getServiceList().get(0).getStatus() == 1) {
            s = "可用";
          } else if (serviceBean.getServiceList().get(0).getStatus() == 2) {
            s = "试用";
          }
          // The service-ended flag set by HomeFragment overrides the status code and shows the
          // expired label.
          if (HomeFragment.isServiceEnd) {
            tvServiceLlstatus.setText("已过期");
          } else {
            tvServiceLlstatus.setText(s);
          }
          serviceType = serviceBean.getServiceList().get(0).getServiceType();
          serviceCode = serviceBean.getServiceList().get(0).getServiceCode();
          serviceTimeOut = serviceBean.getServiceList().get(0).getExpireDate();
        }
      }
    });
  }

  private void parseData(JSONArray data) {
  }


  @OnClick(R.id.btn_service)
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.btn_service) {
      Intent intent = new Intent(getActivity(), PayActivity.class);
      intent.putExtra("serviceType", serviceType);
      intent.putExtra("serviceCode", serviceCode);
      intent.putExtra("serviceTimeOut", serviceTimeOut);
      startActivity(intent);

    }
  }
}
