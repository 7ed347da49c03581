/*
 * A RecyclerView adapter that lists CreditEmp rows showing YGH and XM, with at most one row
 * highlighted as selected. selectedPosition holds the selected index, where -1 means none. When a
 * row is clicked, the registered listener is told first, then the selection moves and every row is
 * rebound, so the old row turns white and the new one turns grey. With no listener set, clicks
 * change nothing.
 */
package com.caldelor.bank.app.inspection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.entity.CreditEmp;

import java.util.List;

public class InspectEmployeeListAdapter extends RecyclerView.Adapter<InspectEmployeeListAdapter.ViewHolder> {

    private List<CreditEmp> list;
    private Context context;
    /**
     * -1 never equals a bound position, so no row is highlighted at first.
     */
    private int selectedPosition = -1;
    private OnItemClickListener onItemClickListener;

    public InspectEmployeeListAdapter(Context context, List<CreditEmp> list) {
        this.context = context;
        this.list = list;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the item's layout parameters
        // without adding the view twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_inspect_employee_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        CreditEmp creditEmp = list.get(i);
        viewHolder.tvYGH.setText(creditEmp.YGH);
        viewHolder.tvXM.setText(creditEmp.XM);

        // 判断该行是否被选中
        if (selectedPosition == i) {
            viewHolder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.color_eee)); // 被选中行的背景色
        } else {
            viewHolder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.white)); // 未被选中行的背景色
        }

        /** 设置点击事件 */
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, viewHolder.getAdapterPosition());
                    selectedPosition = viewHolder.getAdapterPosition();
                    // A full rebind is needed so the previously selected row gets its white
                    // background back; changing only the new row would leave two rows highlighted.
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvYGH)
        TextView tvYGH;
        @BindView(R.id.tvXM)
        TextView tvXM;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
