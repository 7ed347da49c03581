/*
 * Supplies a fixed list of three approval choices, labeled 同意, 否决 and 退回, for a spinner-style
 * list. Each choice pairs a state code with its label. getView shows the label in a reused row
 * using a configurable alignment, and getState maps a selected position back to its code.
 */
package com.caldelor.bank.app.seal.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 印章审批状态
 */
public class SealApproveStateAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ApproveState> approveStates = new ArrayList<>();
    /**
     * The default alignment is left and vertically centered. setGravity changes it for rows bound
     * afterwards, because getView applies the value on every bind.
     */
    private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

    public SealApproveStateAdapter(Activity activity) {
        inflater = LayoutInflater.from(activity);
        // The order of these calls fixes the positions: position 0 yields code "1", position 1
        // yields "2", and position 2 yields "4".
        approveStates.add(new ApproveState("1", "同意"));
        approveStates.add(new ApproveState("2", "否决"));
        approveStates.add(new ApproveState("4", "退回"));
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * The list is indexed directly, so a position outside 0 to 2 throws.
     */
    public String getState(int position) {
        return approveStates.get(position).state;
    }

    @Override
    public int getCount() {
        return approveStates.size();
    }

    @Override
    public ApproveState getItem(int position) {
        return approveStates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_spinner_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both the label and the alignment are set on every call, so a recycled row never keeps
        // values from a previous position.
        holder.nameText.setText(getItem(position).name);
        holder.nameText.setGravity(gravity);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.nameText)
        TextView nameText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A pair holding the state code returned by getState and the label shown in the row.
     */
    static class ApproveState {
        public String state;
        public String name;

        public ApproveState() {
        }

        public ApproveState(String state, String name) {
            this.state = state;
            this.name = name;
        }
    }
}
