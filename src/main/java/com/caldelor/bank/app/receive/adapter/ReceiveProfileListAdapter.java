/*
 * Shows received profile records in a RecyclerView, with a single placeholder row whenever the
 * list is empty. getItemCount and getItemViewType both decide from the list size, and
 * onCreateViewHolder uses the view type to choose between the empty layout and a MyViewHolder.
 * Only MyViewHolder rows are filled with thirteen text fields and given a click handler. That
 * handler reports the holder's current adapter position to an optional listener. The caller's list
 * is held directly, so after it changes the adapter must be told through RecyclerView's notify
 * methods.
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
import com.caldelor.bank.app.receive.entity.ReceiveProfile;

import java.util.List;

public class ReceiveProfileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * VIEW_TYPE_EMPTY marks the placeholder row and VIEW_TYPE_ITEM marks a real record. Both
     * values come only from getItemViewType.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    private Context context;
    private List<ReceiveProfile> list;
    /**
     * This listener is optional: clicks are dropped while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ReceiveProfileListAdapter(Context context, List<ReceiveProfile> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so the placeholder row is wrapped in an empty
        // anonymous subclass.
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_empty_list_item, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_receive_profile_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The placeholder holder has no fields to fill, so only MyViewHolder rows are bound.
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) viewHolder;
            // The position is valid here because MyViewHolder rows exist only when the list is
            // non-empty, and then the item count equals the list size.
            ReceiveProfile receiveProfile = list.get(position);
            holder.tvRECEIVEDATE.setText(receiveProfile.RECIVE_DATE);
            holder.tvEND_DATE.setText(receiveProfile.END_DATE1);
            holder.tvPROFILETITLE.setText(receiveProfile.PROFILE_TITLE);
            holder.tvFROMUNIT.setText(receiveProfile.FROM_UNIT);
            holder.tvPROFILENO.setText(receiveProfile.PROFILE_NO);
            holder.tvPROFILEDATE.setText(receiveProfile.PROFILE_DATE);
            holder.tvSECRETLEVELNAME.setText(receiveProfile.SECRET_LEVEL_NAME);
            holder.tvSECRETTERM.setText(receiveProfile.SECRET_TERM);
            holder.tvURGENCYLEVELNAME.setText(receiveProfile.URGENCY_LEVEL_NAME);
            holder.tvSTATUS.setText(receiveProfile.FWSTATUS_NAME);
            holder.tvASSIGNTYPENAME.setText(receiveProfile.ASSIGN_TYPE_NAME);
            holder.tvAUDITTACHENAME.setText(receiveProfile.AUDIT_TACHENAME);
            holder.tvAUDITOPTION.setText(receiveProfile.AUDIT_OPTION);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position is read when the click happens, not when the row was bound,
                        // so it follows rows that have moved since then. It can be
                        // RecyclerView.NO_POSITION (-1) while the row is being removed.
                        onItemClickListener.onItemClick(v, viewHolder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list reports one row, which becomes the placeholder. For example, a size of 0
        // gives a count of 1 and type EMPTY, and a size of 3 gives a count of 3, all of type ITEM.
        if (list.size() == 0) {
            return 1;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on the position, so every row
        // shares one type.
        if (list.size() == 0) {
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_ITEM;
    }


    /**
     * ButterKnife fills these fields from the profile row layout through the generated
     * MyViewHolder_ViewBinding class.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSTATUS)
        TextView tvSTATUS;
        @BindView(R.id.tvPROFILE_TITLE)
        TextView tvPROFILETITLE;
        @BindView(R.id.tvDateType)
        TextView tvDateType;
        @BindView(R.id.tvRECEIVE_DATE)
        TextView tvRECEIVEDATE;
        @BindView(R.id.tvEND_DATE)
        TextView tvEND_DATE;
        @BindView(R.id.tvFROM_UNIT)
        TextView tvFROMUNIT;
        @BindView(R.id.tvPROFILE_NO)
        TextView tvPROFILENO;
        @BindView(R.id.tvPROFILE_DATE)
        TextView tvPROFILEDATE;
        @BindView(R.id.tvSECRET_LEVEL_NAME)
        TextView tvSECRETLEVELNAME;
        @BindView(R.id.tvSECRET_TERM)
        TextView tvSECRETTERM;
        @BindView(R.id.tvURGENCY_LEVEL_NAME)
        TextView tvURGENCYLEVELNAME;
        @BindView(R.id.tvASSIGN_TYPE_NAME)
        TextView tvASSIGNTYPENAME;
        @BindView(R.id.tvAUDIT_TACHENAME)
        TextView tvAUDITTACHENAME;
        @BindView(R.id.tvAUDIT_OPTION)
        TextView tvAUDITOPTION;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * index is the adapter position when the tap happens, taken from getAdapterPosition.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int index);
    }
}
