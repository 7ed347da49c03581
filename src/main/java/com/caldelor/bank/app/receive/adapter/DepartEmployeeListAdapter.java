/*
 * Shows a list of Employee rows, each with its YGH and XM text, plus a check icon and background
 * that follow the employee's selected flag. A tap on a row goes to the registered
 * OnItemClickListener. The adapter then records the tapped position and redraws every row. The
 * constructor stores the given list itself rather than a copy, so the caller must notify the
 * adapter after changing that list.
 */
package com.caldelor.bank.app.receive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.entity.Employee;

import java.util.List;

public class DepartEmployeeListAdapter extends RecyclerView.Adapter<DepartEmployeeListAdapter.ViewHolder> {

    private Context context;
    private List<Employee> list;
    /**
     * -1 means no row has been tapped yet. It is updated on each click that reaches a listener.
     */
    private int selectedPosition = -1;

    private DepartEmployeeListAdapter.OnItemClickListener onItemClickListener;

    public DepartEmployeeListAdapter.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(DepartEmployeeListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public DepartEmployeeListAdapter(Context context, List<Employee> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public DepartEmployeeListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_depart_employee_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        Employee employee = list.get(position);
        viewHolder.tvYGH.setText(employee.YGH);
        viewHolder.tvXM.setText(employee.XM);

        // Selected rows get icon_check_on and the color_eee background, and other rows get
        // icon_check_off and white. Both branches set both views because a recycled holder would
        // otherwise keep the previous row's look.
        if (employee.selected) {
            viewHolder.imgCheck.setImageResource(R.drawable.icon_check_on);
            viewHolder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.color_eee));
        } else {
            viewHolder.imgCheck.setImageResource(R.drawable.icon_check_off);
            viewHolder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored, so selectedPosition also stays unchanged.
                if (onItemClickListener != null) {
                    // The position is read at tap time rather than taken from the bind, so inserts
                    // or removals since binding are accounted for. It can be
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
                    onItemClickListener.onItemClick(v, viewHolder.getAdapterPosition());

                    selectedPosition = viewHolder.getAdapterPosition();

                    // Rebinding all rows redraws every employee's check state, so any selected
                    // flags the listener changed appear on screen.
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
        @BindView(R.id.imgCheck)
        ImageView imgCheck;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
