/*
 * Binds a list of WarnBean to rows of list_warn. Each row shows the type code passed through
 * WarnUtils.typeChangeInfo and the formatted time. A tap starts WarnSubActivity with that row's
 * type code in the "type" extra. The list given to the constructor is kept rather than copied, and
 * a null list shows no rows.
 */
package com.example.shanfeng.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shanfeng.R;
import com.example.shanfeng.activities.WarnSubActivity;
import com.example.shanfeng.beans.WarnBean;
import com.example.shanfeng.utils.Utils;
import com.example.shanfeng.utils.WarnUtils;

import java.util.List;

/**
 * One row per warning type of the day. A tap opens that type's warnings.
 */
public class WarnListAdapter extends RecyclerView.Adapter<WarnListAdapter.ViewHolder> {
    private static final String TAG = "WarnListAdapter";

    private List<WarnBean> mDataSet;

    public WarnListAdapter(List<WarnBean> dataSet) {
        this.mDataSet = dataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_warn, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        final WarnBean bean = mDataSet.get(position);

        viewHolder.warnType.setText(WarnUtils.typeChangeInfo(bean.getWarnType()));
        // warnTime is epoch milliseconds.
        viewHolder.warnTime.setText(Utils.getDate2String(Long.parseLong(bean.getWarnTime()), "yyyy-MM-dd HH:mm:ss"));

        // A new listener is set on every bind because rows are recycled. It captures this
        // position's bean, so a reused row opens its current type, never the one it showed before.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), WarnSubActivity.class);
                intent.putExtra("type", bean.getWarnType());
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mDataSet == null) {
            return 0;
        } else {
            return mDataSet.size();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.warn_type)
        TextView warnType;
        @BindView(R.id.warn_time)
        TextView warnTime;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }
}
