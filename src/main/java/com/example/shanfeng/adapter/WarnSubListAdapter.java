/*
 * Lists WarnSubBean records in a RecyclerView, one list_warn_sub row each. Every row shows the
 * same type label, built from the adapter's type string by WarnUtils.typeChangeInfo, and the same
 * IMEI, read from App.curDevice at bind time. Only the date and time come from each bean.
 * setListAndKeyword replaces the list and rebinds all rows.
 */
package com.example.shanfeng.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.beans.WarnSubBean;
import com.example.shanfeng.utils.WarnUtils;

import java.util.List;

public class WarnSubListAdapter extends RecyclerView.Adapter<WarnSubListAdapter.ViewHolder> {
    private static final String TAG = "WarnListAdapter";

    private List<WarnSubBean> mDataSet;
    private String keyWord;
    private String type;

    public WarnSubListAdapter(List<WarnSubBean> dataSet) {
        this.mDataSet = dataSet;
    }

    /**
     * With the one-argument constructor, type stays null and is passed unchanged to
     * WarnUtils.typeChangeInfo for every row.
     */
    public WarnSubListAdapter(List<WarnSubBean> dataSet, String type) {
        this.mDataSet = dataSet;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_warn_sub, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        final WarnSubBean bean = mDataSet.get(position);

        viewHolder.warnSubType.setText(WarnUtils.typeChangeInfo(type));
        // App.curDevice must be non-null while rows are bound; DeviceBean.clear sets it to null.
        viewHolder.warnSubImei.setText("IMEI：" + App.curDevice.getCurrNo());
        // getTime must hold two parts separated by a space. The text before the first space goes
        // to the date view, and the text after it, up to any next space, goes to the time view. A
        // value with no space has no index 1, and the next line throws
        // ArrayIndexOutOfBoundsException.
        viewHolder.warnSubDate.setText(bean.getTime().split(" ")[0]);
        viewHolder.warnSubTime.setText(bean.getTime().split(" ")[1]);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (mDataSet == null) {
            return 0;
        } else {
            return mDataSet.size();
        }
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.warn_sub_type)
        TextView warnSubType;
        @BindView(R.id.warn_sub_imei)
        TextView warnSubImei;
        @BindView(R.id.warn_sub_date)
        TextView warnSubDate;
        @BindView(R.id.warn_sub_time)
        TextView warnSubTime;

        public ViewHolder(View v) {
            super(v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Binds the four TextView fields by their ids; onBindViewHolder relies on all of them
            // being set.
            ButterKnife.bind(this, v);
        }

    }

    public void setListAndKeyword(List<WarnSubBean> list, String keyWord) {
        this.mDataSet = list;
        this.keyWord = keyWord;
        // Every row is rebound, so each one also picks up the current App.curDevice number.
        notifyDataSetChanged();
    }

}
