/*
 * Shows a list of focus-task records in an AdapterView, one inflated row per ReceiveFocusTaskInfo
 * in the list passed in. getView reuses a recycled row when it is given one, fetches its
 * ViewHolder from the view tag, and writes four text fields through StringUtils.getString. Taps on
 * the row body and on its cancel button go to one OnItemClickListener, with the row's position.
 * The adapter keeps the caller's list itself, so changes the caller makes to that list show up the
 * next time rows are drawn.
 */
package com.caldelor.bank.app.receive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.entity.ReceiveFocusTaskInfo;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class ReceiveFocusTaskListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ReceiveFocusTaskInfo> list;
    /**
     * Read at click time, not at bind time. It must be set before any row or cancel button is
     * tapped, because the click handlers call it without a null check.
     */
    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The inflater comes from the activity's system service and is reused for every new row.
     */
    public ReceiveFocusTaskListAdapter(BaseActivity context, List<ReceiveFocusTaskInfo> list) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ReceiveFocusTaskInfo getItem(int position) {
        return list.get(position);
    }

    /**
     * Every row reports id 0, so ids cannot be used to tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means there is no recycled row: a new one is inflated and its holder
        // is stored as the tag. A recycled row gets its holder back from the tag, so the view
        // lookups run only once per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_receive_focus_task_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every field is rewritten on each call, because a recycled row still shows the text of
        // the record it last displayed.
        ReceiveFocusTaskInfo receiveFocusTaskInfo = getItem(position);
        viewHolder.tvPROFILETITLE.setText(StringUtils.getString(receiveFocusTaskInfo.PROFILE_TITLE));
        viewHolder.tvRECEIVEDATE.setText(StringUtils.getString(receiveFocusTaskInfo.RECIVE_DATE));
        viewHolder.tvFWSTATUSNAME.setText(StringUtils.getString(receiveFocusTaskInfo.FWSTATUS_NAME));
        viewHolder.tvREMINDTIME.setText(StringUtils.getString(receiveFocusTaskInfo.REMIND_TIME));
        // New listeners replace the ones set for the row's previous position. Each click therefore
        // reports the position of the record the row shows now.
        viewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        viewHolder.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemCancelClick(v, position);
            }
        });
        return convertView;
    }

    /**
     * ButterKnife.bind fills these annotated fields through the generated ViewHolder_ViewBinding
     * class, using the row view given to the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.rlItem)
        RelativeLayout rlItem;
        @BindView(R.id.tvPROFILE_TITLE)
        TextView tvPROFILETITLE;
        @BindView(R.id.tvRECEIVE_DATE)
        TextView tvRECEIVEDATE;
        @BindView(R.id.tvFWSTATUS_NAME)
        TextView tvFWSTATUSNAME;
        @BindView(R.id.tvREMIND_TIME)
        TextView tvREMINDTIME;
        @BindView(R.id.btnCancel)
        Button btnCancel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * In both callbacks, index is the list position the row was bound to, and view is the clicked
     * row body or cancel button.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int index);

        void onItemCancelClick(View view, int index);
    }
}
