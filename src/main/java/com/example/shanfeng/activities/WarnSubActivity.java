/*
 * Shows one day of warnings for the current device, filtered by the warning type passed in the
 * "type" intent extra. init sets up the list and requests today's entries. Tapping the day button
 * opens a date picker, and the chosen day updates the label and is requested in turn. Each request
 * records its day in dayRequested, and the network callback passes only the answer for that day to
 * parseData. parseData rebuilds the shared list and adapter on the UI thread.
 */
package com.example.shanfeng.activities;

import android.view.View;
import com.example.shanfeng.utils.Api;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.adapter.WarnSubListAdapter;
import com.example.shanfeng.beans.WarnSubBean;
import com.example.shanfeng.utils.GsonUtil;
import com.example.shanfeng.utils.NetCallBack;
import com.example.shanfeng.utils.NetUtils;
import com.example.shanfeng.utils.PickerUtils;
import com.example.shanfeng.utils.Utils;
import com.example.shanfeng.utils.WarnUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * App历史警报
 */
public class WarnSubActivity extends BaseActivity{

    @BindView(R.id.rv_warn)
    RecyclerView rvWarn;

    @BindView(R.id.tv_no_warn)
    TextView tvNoWarn;

    @BindView(R.id.tv_warnDay)
    TextView textViewWarnDay;

    @BindView(R.id.bt_daySel)
    Button buttonDaySel;

    private PopupWindow timeSelectPopWin;

    final String TAG = "WarnSubActivity";

    /**
     * typeFrom is sent as warnType with every request and is also given to each new adapter.
     */
    private String type,typeFrom;

    private WarnSubListAdapter warnSubListAdapter;
    private WarnSubBean warnSubBean;
    /**
     * Holds the rows of the displayed day. The same list object is handed to every new adapter, so
     * it is cleared and refilled rather than replaced.
     */
    private List<WarnSubBean> warnSubBeanList = new ArrayList<>();

    /**
     * Used for the on-screen label, with dashes in the date.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * This compact pattern matches the "yyyyMMdd" used for today's request in init, so a picked
     * day and today go to the server in the same shape.
     */
    private final SimpleDateFormat dateFormatSend = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    /** The day of the latest request. */
    private volatile String dayRequested;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_warn;
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_warn;
    }

    @Override
    protected void init() {
        // Read first because both the title and every request depend on it.
        typeFrom = getIntent().getStringExtra("type");
        TextView titleTextView = findViewById(R.id.title);
        titleTextView.setText(WarnUtils.typeChangeInfo(typeFrom));

        LinearLayoutManager llm = new LinearLayoutManager(this);
        rvWarn.setLayoutManager(llm);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        rvWarn.addItemDecoration(dividerItemDecoration);

        // The first screen shows today's list.
        textViewWarnDay.setText(dateFormat.format(new Date()));
        // Going through getDeviceWarnList means today's request also sets dayRequested, so a later
        // pick supersedes it.
        getDeviceWarnList(Utils.getDate2String(System.currentTimeMillis(),"yyyyMMdd"));
    }



    /**
     * Sends the same request for today, but it does not set dayRequested, so its answer reaches
     * parseData without the stale-reply check.
     */
    private void getDeviceStatus() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("thId", App.curDevice.getThId());
            jsonObject.put("day", Utils.getDate2String(System.currentTimeMillis(),"yyyyMMdd"));
            jsonObject.put("pageIndex", 1);
            jsonObject.put("pageSize", 600);
            jsonObject.put("imei", App.curDevice.getCurrNo());
            jsonObject.put("warnType", typeFrom);
            jsonObject.put("token", App.user.getToken());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = Api.warn;
        NetUtils.post(url, jsonObject.toString(), new NetCallBack(this) {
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
     * Builds the request body for one day, posts it to Api.warn and records the day so that only
     * the latest pick is shown.
     */
    private void getDeviceWarnList(final String daySel) {
        // This is set before posting. Example: if day A is picked and then day B, dayRequested is
        // B, so a reply for A that arrives last fails the equals check and is dropped.
        dayRequested = daySel;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("thId", App.curDevice.getThId());
            jsonObject.put("day", daySel);
            // Asks for page 1 with a page size of 600.
            jsonObject.put("pageIndex", 1);
            jsonObject.put("pageSize", 600);
            jsonObject.put("imei", App.curDevice.getCurrNo());
            jsonObject.put("warnType", typeFrom);
            jsonObject.put("token", App.user.getToken());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = Api.warn;
        NetUtils.post(url, jsonObject.toString(), new NetCallBack(this) {
            @Override
            public void parse(Object data) {
                // Assumes the callback delivers the list as a JSONArray. An answer for an earlier
                // pick that comes after the latest one's is dropped.
                if (daySel.equals(dayRequested)) parseData((JSONArray) data);
            }

            @Override
            public void serviceInfo(boolean IsServiceOk) {

            }
        });
    }

    /**
     * The work is posted to the UI thread because it touches views. It first clears the previous
     * day's rows. An empty array then leaves the list empty and shows the no-warning text.
     * Otherwise each element is converted through its JSON text into a WarnSubBean, and a new
     * adapter is set.
     */
    private void parseData(JSONArray data) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // drop the previously loaded day's entries
                warnSubBeanList.clear();
                if (warnSubListAdapter != null) {
                    // The old adapter is notified after clearing because an empty day sets no new
                    // adapter. Without this, the previous day's rows would stay on screen.
                    warnSubListAdapter.notifyDataSetChanged();
                }
                if (data.length() == 0) {
                    tvNoWarn.setVisibility(View.VISIBLE);
                } else {
                    tvNoWarn.setVisibility(View.GONE);
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject ob = data.optJSONObject(i);

                        warnSubBean = GsonUtil.gsonToBean(ob.toString(), WarnSubBean.class);
                        warnSubBeanList.add(warnSubBean);
                    }
                    // A fresh adapter, given typeFrom, is built for each non-empty load.
                    warnSubListAdapter = new WarnSubListAdapter(warnSubBeanList,typeFrom);
                    rvWarn.setAdapter(warnSubListAdapter);
                }
            }
        });
    }

    /**
     * Wired to the day button by WarnSubActivity_ViewBinding. The picker callback formats the
     * chosen date twice: with dashes for the label, compact for the request.
     */
    @OnClick(R.id.bt_daySel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.bt_daySel:
            if (timeSelectPopWin != null) {
                timeSelectPopWin.dismiss();
            }
            PickerUtils.showDatePick(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String daySel = dateFormat.format(date);
                    String daySelRequest = dateFormatSend.format(date);
                    // The label changes at once. The rows change only when the matching reply
                    // arrives, so the old rows stay visible until then.
                    textViewWarnDay.setText(daySel);
                    getDeviceWarnList(daySelRequest);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            break;
        }
    }
}
