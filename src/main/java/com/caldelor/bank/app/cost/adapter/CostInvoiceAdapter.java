/*
 * Feeds a RecyclerView with invoice rows from a list of CostApplyInvoice. The list is kept by
 * reference, so the caller owns it and must notify the adapter after changing it. Each bind loads
 * a thumbnail through Glide, fills the text fields and colours the status. It shows the delete
 * icon only when the adapter was built as editable. Row taps go to an optional
 * OnItemClickListener. Delete taps are instead broadcast on the default EventBus as a NotifyEvent
 * carrying the invoice id, so whichever subscriber receives it does the removal.
 */
package com.caldelor.bank.app.cost.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.caldelor.bank.R;
import com.caldelor.bank.app.cost.entity.CostApplyInvoice;
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.RequestClient;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.greenrobot.eventbus.EventBus;

public class CostInvoiceAdapter extends RecyclerView.Adapter<CostInvoiceAdapter.ViewHolder> {
    private Context context;
    private List<CostApplyInvoice> list;
    /**
     * Fixed at construction. On every bind it decides whether the delete icon is visible.
     */
    private boolean editable;

    @Getter
    @Setter
    private OnItemClickListener onItemClickListener;

    public CostInvoiceAdapter(Context context, List<CostApplyInvoice> list, boolean editable) {
        this.context = context;
        this.list = list;
        this.editable = editable;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_cost_invoice_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CostApplyInvoice item = list.get(position);
        // The URL is built from the invoice's file image id. Glide caches both the original and
        // the resized data, shows list_pic while loading and on failure, and decodes at 180 by 180
        // pixels.
        String imgurl = RequestClient.generateImageUrl(item.getINVOICE_FILE_IMGID());
        Glide.with(context)
                .load(imgurl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.list_pic)
                .error(R.drawable.list_pic)
                .override(180, 180)
                .into(holder.imgInvoice);

        // Row numbers are 1-based, so position 0 shows 1.
        holder.tvNo.setText(String.valueOf(position + 1));
        holder.tvINVOICENAME.setText(item.getINVOICE_NAME());
        holder.tvINVOICEDM.setText(item.getINVOICE_DM());
        holder.tvINVOICEHM.setText(item.getINVOICE_HM());
        // The amount is shown with a fixed suffix character appended.
        holder.tvINVOICEJE.setText(item.getINVOICE_JE() + "元");
        holder.tvINVOICETYPE.setText(DictConstant.INVOICE_TYPE.get(item.getINVOICE_TYPE()));
        holder.tvINVOICEDATE.setText(item.getINVOICE_DATE());
        // Putting the constant first keeps a null status from throwing. Only status "1" is green;
        // any other value, null included, is red.
        if ("1".equals(item.getSTATUS())) {
            holder.tvINVOICESTATUS.setTextColor(context.getResources().getColor(R.color.icon_yxpm_green));
        } else {
            holder.tvINVOICESTATUS.setTextColor(context.getResources().getColor(R.color.red));
        }
        holder.tvINVOICESTATUS.setText(DictConstant.INVOICE_STATUS.get(item.getSTATUS()));

        if (editable) {
            holder.deleteImage.setVisibility(View.VISIBLE);
        } else {
            holder.deleteImage.setVisibility(View.GONE);
        }
        // Each bind installs a new listener. getAdapterPosition is read at click time, so the
        // callback gets the row's current position even if items moved after binding. It can be
        // NO_POSITION (-1) while a layout is pending.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        // Unlike the row click, this captures the item at bind time. The event carries that
        // invoice's ID under the key invoiceId, not a position, with event code 532.
        holder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotifyEvent notifyEvent = new NotifyEvent(532);
                Bundle data = new Bundle();
                data.putInt("invoiceId", item.getID());
                notifyEvent.setData(data);
                EventBus.getDefault().post(notifyEvent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An inner holder whose fields stay package-visible, because
     * CostInvoiceAdapter$ViewHolder_ViewBinding assigns them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgInvoice)
        ImageView imgInvoice;
        @BindView(R.id.tvNo)
        TextView tvNo;
        @BindView(R.id.tvINVOICE_NAME)
        TextView tvINVOICENAME;
        @BindView(R.id.statusText)
        TextView statusText;
        @BindView(R.id.tvINVOICE_TYPE)
        TextView tvINVOICETYPE;
        @BindView(R.id.tvINVOICE_DM)
        TextView tvINVOICEDM;
        @BindView(R.id.tvINVOICE_HM)
        TextView tvINVOICEHM;
        @BindView(R.id.tvINVOICE_JE)
        TextView tvINVOICEJE;
        @BindView(R.id.tvINVOICE_DATE)
        TextView tvINVOICEDATE;
        @BindView(R.id.tvINVOICE_STATUS)
        TextView tvINVOICESTATUS;
        @BindView(R.id.deleteImage)
        ImageView deleteImage;
        @BindView(R.id.itemLayout)
        LinearLayout itemLayout;

        ViewHolder(View rootView) {
            super(rootView);
            // ButterKnife.bind finds the _ViewBinding class named after this holder and fills
            // every @BindView field from rootView. The returned Unbinder is not kept.
            ButterKnife.bind(this, rootView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
