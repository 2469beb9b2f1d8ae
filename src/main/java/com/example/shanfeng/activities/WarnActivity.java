/*
 * Lists device warnings for one day, today by default. init hides the day row, shows today's date
 * and requests that day's warnings. Picking a date updates the shown date and requests the picked
 * day instead. Each accepted reply replaces the list, and a new adapter is set on the
 * RecyclerView, which has none until the first reply. Because requests can overlap, the day of the
 * latest request is remembered and replies for any other day are discarded.
 */
package com.example.shanfeng.activities;

import android.view.View;
import com.example.shanfeng.utils.Api;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.adapter.WarnListAdapter;
import com.example.shanfeng.beans.WarnBean;
import com.example.shanfeng.utils.GsonUtil;
import com.example.shanfeng.utils.NetCallBack;
import com.example.shanfeng.utils.NetUtils;
import com.example.shanfeng.utils.PickerUtils;
import com.example.shanfeng.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WarnActivity extends BaseActivity {
    final String TAG = "WarnActivity";
    @BindView(R.id.rv_warn)
    RecyclerView rvWarn;
    @BindView(R.id.ly_daySel)
    LinearLayout linearLayoutDaySel;
    @BindView(R.id.bt_daySel)
    Button buttonDaySel;
    @BindView(R.id.tv_no_warn)
    TextView tvNoWarn;
    @BindView(R.id.tv_warnDay)
    TextView textViewWarnDay;
    private WarnListAdapter warnListAdapter;
    private WarnBean warnBean;
    private List<WarnBean> warnBeanList = new ArrayList<>();
    private PopupWindow timeSelectPopWin;
    /**
     * Display format for textViewWarnDay. Requests use dateFormatSend's compact yyyyMMdd form
     * instead.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private final SimpleDateFormat dateFormatSend = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    /** The day of the latest request. */
    private volatile String dayRequested;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warn;
    }

    @Override
    protected void init() {
        // The day-selection row starts hidden, and nothing in this class shows it again.
        linearLayoutDaySel.setVisibility(View.GONE);
        // This adapter is never attached, because parseData builds and sets a fresh one; the list
        // shows nothing until the first reply arrives.
        warnListAdapter = new WarnListAdapter(warnBeanList);
        rvWarn.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Today is shown as yyyy-MM-dd, while the request below sends the same day as yyyyMMdd,
        // the format dateFormatSend produces for later picks.
        textViewWarnDay.setText(dateFormat.format(new Date()));
        getWarn(Utils.getDate2String(System.currentTimeMillis(), "yyyyMMdd"));
    }

    private void getWarn(final String  dayStr) {
        // Without a current device nothing is sent and dayRequested keeps its old value, so a
        // picked date can appear in the label while the list still shows the earlier day.
        if (App.curDevice == null)
            return;
        // Written before the request is posted. The field is volatile because it is set here and
        // read again in the network callback, which may run on another thread.
        dayRequested = dayStr;
        JSONObject object = new JSONObject();
        try {
            object.put("thId", App.curDevice.getThId());//设备ID
            object.put("day", dayStr);//日期
            object.put("pageIndex", 1);
            // A single page of up to 600 entries is requested; anything past that for the day is
            // not fetched.
            object.put("pageSize", 600);
            object.put("imei", App.curDevice.getCurrNo());
            object.put("warnType", "");
            object.put("token", App.user.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.post(Api.warnType, object.toString(), new NetCallBack(this) {
            @Override
            public void parse(Object data) {
                // An answer for an earlier pick that comes after the latest one's is dropped.
                if (dayStr.equals(dayRequested)) parseData((JSONArray) data);
            }

            @Override
            public void serviceInfo(boolean IsServiceOk) {

            }
        });
    }

    private void parseData(final JSONArray data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing before filling makes each accepted reply replace the previous day's
                // rows instead of adding to them, and an empty array leaves the list empty.
                warnBeanList.clear();
                JSONObject object;
                for (int i = 0; i < data.length(); i++) {
                    object = data.optJSONObject(i);
                    warnBean = GsonUtil.gsonToBean(object.toString(), WarnBean.class);
                    warnBeanList.add(warnBean);
                }
                // A new adapter over the refilled list is set on every reply, which also covers
                // the first reply, when no adapter is attached yet.
                warnListAdapter = new WarnListAdapter(warnBeanList);
                 rvWarn.setAdapter(warnListAdapter);
            }
        });
    }

    private void setData() {
        try {
            JSONArray nameArray = new JSONArray();
            nameArray.put(new JSONObject().put("warnType", "栅栏告警").put("warnTime", Utils.getDate2String(System.currentTimeMillis(), "yyyy/MM/dd")))
                    .put(new JSONObject().put("warnType", "断电告警").put("warnTime", Utils.getDate2String(System.currentTimeMillis(), "yyyy/MM/dd")))
                    .put(new JSONObject().put("warnType", "首次振动报警").put("warnTime", Utils.getDate2String(System.currentTimeMillis(), "yyyy/MM/dd")))
                    .put(new JSONObject().put("warnType", "二次振动报警").put("warnTime", Utils.getDate2String(System.currentTimeMillis(), "yyyy/MM/dd")))
                    .put(new JSONObject().put("warnType", "电门锁ACC非法打开报警").put("warnTime", Utils.getDate2String(System.currentTimeMillis(), "yyyy/MM/dd")))
                    .put(new JSONObject().put("warnType", "车辆剪线断电报警").put("warnTime", Utils.getDate2String(System.currentTimeMillis(), "yyyy/MM/dd")))
                    .put(new JSONObject().put("warnType", "轮动检测报警").put("warnTime", Utils.getDate2String(System.currentTimeMillis(), "yyyy/MM/dd")));
            JSONObject object;
            for (int i = 0; i < nameArray.length(); i++) {
                object = nameArray.optJSONObject(i);
                warnBean = GsonUtil.gsonToBean(object.toString(), WarnBean.class);
                warnBeanList.add(warnBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_warn;
    }

    @OnClick(R.id.bt_daySel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_daySel: {
                if (timeSelectPopWin != null) {
                    timeSelectPopWin.dismiss();
                }

                // The second listener passed to the picker is empty, so that action triggers no
                // request.
                PickerUtils.showDatePick(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//回调接口，获得选中的时间
                        // The picked date is formatted twice: yyyy-MM-dd for the label and
                        // yyyyMMdd for the request, the same form init sends for today.
                        String day = dateFormat.format(date);
                        String daySend = dateFormatSend.format(date);
                        textViewWarnDay.setText(day);
                        // Quick successive picks can leave several requests in flight. Each call
                        // records its own day as the latest, so only the last pick's reply fills
                        // the list.
                        getWarn(daySend);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

            }
            break;
        }
    }


}
