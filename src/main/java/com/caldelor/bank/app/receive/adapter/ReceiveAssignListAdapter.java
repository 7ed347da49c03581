/*
 * Shows assignment tasks in a list, one row per ReceiveAssignTask, filled from its date, unit,
 * status, title, progress, department and type fields. When the list is empty, the adapter reports
 * a single row of the empty view type, so the RecyclerView shows a placeholder layout instead of
 * nothing. getItemCount, getItemViewType and onBindViewHolder must agree on this. The placeholder
 * is a plain holder with nothing to bind, and only MyViewHolder rows read from the list. Row taps
 * are passed to the OnItemClickListener with the holder's current position.
 */
package com.caldelor.bank.app.receive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.entity.ReceiveAssignTask;

import java.util.List;

public class ReceiveAssignListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ReceiveAssignTask> list;
    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ReceiveAssignListAdapter(Context context, List<ReceiveAssignTask> list) {
        this.context = context;
        this.list = list;
    }


    /**
     * Returned by getItemViewType and checked in onCreateViewHolder to choose between the
     * placeholder layout and the task row layout.
     */
    public final static int VIEW_TYPE_EMPTY = 0;
    public final static int VIEW_TYPE_ITEM = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.layout_empty_list_item, viewGroup, false);
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. This
            // holder has no fields because the placeholder shows no data.
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(itemView) {
            };
            return holder;
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.layout_receive_assign_item, viewGroup, false);
            return new MyViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {


        // The instanceof check keeps the placeholder away from list.get, which would throw
        // IndexOutOfBoundsException for position 0 on an empty list.
        if (viewHolder instanceof MyViewHolder) {
            final MyViewHolder holder = (MyViewHolder) viewHolder;
            ReceiveAssignTask task = list.get(position);

            holder.tvRECEIVEDATE.setText(task.RECIVE_DATE);
            holder.tvFINISHDATE1.setText(task.FINISH_DATE1);
            holder.tvASSIGNSATRTDATE1.setText(task.ASSIGN_SATRTDATE1);
            holder.tvALLPROGRESS.setText(task.ALL_PROGRESS);
            holder.tvINPUTDATE1.setText(task.INPUT_DATE1);
            holder.tvUNDERTAKEDEPARTNAME.setText(task.UNDERTAKE_DEPARTNAME);
            holder.tvUNDERTAKEXM.setText(task.UNDERTAKE_XM);
            holder.tvCBLXNAME.setText(task.CBLX_NAME);
            holder.tvTITLE.setText(task.TITLE);
            holder.tvFROMUNIT.setText(task.FROM_UNIT);
            holder.tvURGENCYLEVELNAME.setText(task.URGENCY_LEVEL_NAME);
            holder.tvSTATUS.setText(task.STATUS_NAME);
            holder.tvASSIGNTYPENAME.setText(task.ASSIGN_TYPE_NAME);
            holder.tvASSIGNDEMAND.setText(task.ASSIGN_DEMAND);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position is read when the row is tapped, not captured at bind time,
                        // so it follows later moves of the row. It can be RecyclerView.NO_POSITION
                        // (-1) while the row is being removed.
                        onItemClickListener.onItemClick(v, viewHolder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, the placeholder. For example, 0 tasks give a count
        // of 1, and 3 tasks give 3.
        if (list.size() == 0) {
            return 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on the position. The list
        // therefore shows either one placeholder or only task rows.
        if (list.size() == 0) {
            return VIEW_TYPE_EMPTY;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvRECEIVE_DATE)
        TextView tvRECEIVEDATE;
        @BindView(R.id.tvFROM_UNIT)
        TextView tvFROMUNIT;
        @BindView(R.id.tvSTATUS)
        TextView tvSTATUS;
        @BindView(R.id.tvTITLE)
        TextView tvTITLE;
        @BindView(R.id.tvFINISH_DATE1)
        TextView tvFINISHDATE1;
        @BindView(R.id.tvASSIGN_SATRTDATE1)
        TextView tvASSIGNSATRTDATE1;
        @BindView(R.id.tvALL_PROGRESS)
        TextView tvALLPROGRESS;
        @BindView(R.id.tvINPUT_DATE1)
        TextView tvINPUTDATE1;
        @BindView(R.id.tvUNDERTAKE_DEPARTNAME)
        TextView tvUNDERTAKEDEPARTNAME;
        @BindView(R.id.tvUNDERTAKE_XM)
        TextView tvUNDERTAKEXM;
        @BindView(R.id.tvCBLX_NAME)
        TextView tvCBLXNAME;
        @BindView(R.id.tvSECRET_TERM)
        TextView tvSECRETTERM;
        @BindView(R.id.tvURGENCY_LEVEL_NAME)
        TextView tvURGENCYLEVELNAME;
        @BindView(R.id.tvASSIGN_TYPE_NAME)
        TextView tvASSIGNTYPENAME;
        @BindView(R.id.tvASSIGN_DEMAND)
        TextView tvASSIGNDEMAND;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
