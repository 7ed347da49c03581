package com.caldelor.bank.app.receive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.entity.Employee;

import java.util.List;

/**
 * Chosen employees (name, organization); when deletable, each row can be taken off the list,
 * which the caller reads again when it submits.
 */
public class ReceiveEmployeeSelectedListAdapter extends RecyclerView.Adapter<ReceiveEmployeeSelectedListAdapter.ViewHolder> {
    private Context context;
    private List<Employee> list;
    private boolean deletable;

    public ReceiveEmployeeSelectedListAdapter(Context context, List<Employee> list) {
        this(context, list, false);
    }

    public ReceiveEmployeeSelectedListAdapter(Context context, List<Employee> list, boolean deletable) {
        this.context = context;
        this.list = list;
        this.deletable = deletable;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_receive_employee_selected_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Employee employee = list.get(position);
        holder.nameText.setText(employee.XM);
        holder.orgText.setText(employee.JGMC);
        holder.deleteText.setVisibility(deletable ? View.VISIBLE : View.GONE);
        holder.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    list.remove(index);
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
        TextView nameText;
        TextView orgText;
        TextView deleteText;

        ViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.nameText);
            orgText = view.findViewById(R.id.orgText);
            deleteText = view.findViewById(R.id.deleteText);
        }
    }
}
