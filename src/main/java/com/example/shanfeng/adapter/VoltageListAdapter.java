/*
 * Shows a list of VoltageBean entries in a RecyclerView, one list_voltage row per bean, with the
 * bean's voltage followed by "V" and its selected state on the text view. Row taps go to an
 * optional OnItemClickListener along with the row's adapter position. The adapter keeps the
 * caller's list by reference. setListAndKeyword swaps in a new list and calls notifyDataSetChanged
 * so every row is rebound.
 */
package com.example.shanfeng.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shanfeng.R;
import com.example.shanfeng.beans.VoltageBean;

import java.util.List;

public class VoltageListAdapter extends RecyclerView.Adapter<VoltageListAdapter.ViewHolder> {
    private static final String TAG = "VoltageListAdapter";

    private List<VoltageBean> mDataSet;
    private String keyWord;

    private OnItemClickListener mOnItemClickListener;//声明接口变量

    public VoltageListAdapter(List<VoltageBean> dataSet) {
        this.mDataSet = dataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_voltage, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // position comes from RecyclerView and must lie within mDataSet's current size; because
        // the list is shared by reference, outside changes to it need a notify call before rows
        // bind again.
        final VoltageBean bean = mDataSet.get(position);

        // The bean's voltage is turned into text with a "V" suffix, so a voltage of 48 shows as
        // "48V"; the selected flag drives the view's selected state.
        viewHolder.tvVoltage.setText(bean.getCarVoltage() + "V");
        viewHolder.tvVoltage.setSelected(bean.getSelected());


        // Replaces the empty listener set in the ViewHolder constructor; the position captured
        // here is the one at bind time, so a row must be rebound after inserts or removals before
        // its taps report the right index.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setOnItemClickListener is called are ignored.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, for example after setListAndKeyword(null, ...), shows zero rows instead of
        // throwing.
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

        @BindView(R.id.tv_voltage)
        TextView tvVoltage;

        public ViewHolder(View v) {
            super(v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Fills tvVoltage from R.id.tv_voltage; onBindViewHolder reads that field, so it must
            // be set here.
            ButterKnife.bind(this, v);
        }

    }

    public void setListAndKeyword(List<VoltageBean> list, String keyWord) {
        this.mDataSet = list;
        this.keyWord = keyWord;
        // Rebinds all visible rows, which also refreshes the positions captured by their click
        // listeners.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    //定义接口
    public interface OnItemClickListener {
        /**
         * position is the tapped row's index in the list currently held by the adapter.
         */
        void onItemClick(View view, int position);

    }
}
