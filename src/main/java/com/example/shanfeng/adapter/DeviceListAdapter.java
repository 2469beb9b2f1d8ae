/*
 * Binds a list of DeviceBean to recycler rows inflated from item_devices, one row per element.
 * setListAndKeyword replaces the list and the search keyword together and then redraws all rows.
 * The adapter keeps the caller's list rather than a copy, so changes the caller makes to that list
 * show only after a notify call.
 */
package com.example.shanfeng.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shanfeng.R;
import com.example.shanfeng.beans.DeviceBean;

import java.util.List;

/**
 * Device rows: name (the search keyword coloured), IMEI, online state and type. The selected
 * device shows its tick. Row taps are handled by the SwipeRecyclerView, not here.
 */
public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.ViewHolder> {
    private static final String TAG = "DeviceListAdapter";

    private List<DeviceBean> mDataSet;
    private String keyWord;

    public DeviceListAdapter(List<DeviceBean> dataSet) {
        this.mDataSet = dataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_devices, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // position stays within 0 to size-1, because getItemCount reports the size of this same
        // list.
        final DeviceBean bean = mDataSet.get(position);

        String name = bean.getDevName();
        // Only a non-empty keyword is marked. An empty string would match at every index without
        // advancing, so the loop below would never end.
        if (keyWord != null && !keyWord.equals("") && name != null) {
            SpannableString span = new SpannableString(name);
            int color = ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.color_FF921E);
            // Marks every non-overlapping, case-sensitive match from left to right. For the name
            // "ab-ab" and keyword "ab", spans cover 0..2 and 3..5, then the search from index 5
            // returns -1 and the loop ends.
            int start = name.indexOf(keyWord);
            while (start >= 0) {
                span.setSpan(new ForegroundColorSpan(color), start, start + keyWord.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = name.indexOf(keyWord, start + keyWord.length());
            }
            viewHolder.deviceName.setText(span);
        } else {
            viewHolder.deviceName.setText(name);
        }
        viewHolder.imeiInfo.setText("IMEI：" + bean.getCurrNo());
        // Shows 在线 (online) or 离线 (offline), chosen by isOnlines.
        viewHolder.online.setText(bean.isOnlines() ? "在线" : "离线");
        viewHolder.type.setText(bean.getType());
        // INVISIBLE rather than GONE keeps the tick's space, so selected and unselected rows lay
        // out alike.
        viewHolder.choiceIc.setVisibility(bean.getSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list, which the constructor and setListAndKeyword both accept, shows as no rows.
        if (mDataSet == null) {
            return 0;
        } else {
            return mDataSet.size();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.device_name)
        TextView deviceName;
        @BindView(R.id.imei_info)
        TextView imeiInfo;
        @BindView(R.id.online)
        TextView online;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.choice_ic)
        TextView choiceIc;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }

    /**
     * Swaps in the whole list and the keyword to mark, and rebinds every row.
     */
    public void setListAndKeyword(List<DeviceBean> list, String keyWord) {
        this.mDataSet = list;
        this.keyWord = keyWord;
        // Rebinds every row, which also reapplies the keyword colouring to rows whose data did not
        // change.
        notifyDataSetChanged();
    }
}
