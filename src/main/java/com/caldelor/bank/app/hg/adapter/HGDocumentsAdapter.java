/*
 * Backs a RecyclerView of HGApplyDocument entries. Each row shows the file name, the upload time
 * and a status button whose label and background follow the document's download status. A tap on
 * the row and a tap on the button both go to one optional OnItemButtonClickListener with the bound
 * position, so the listener tells them apart by the View it receives. The list is shared by
 * reference, so a status change shows only after that row is bound again.
 */
package com.caldelor.bank.app.hg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.hg.entity.HGApplyDocument;

import java.util.List;

public class HGDocumentsAdapter extends RecyclerView.Adapter<HGDocumentsAdapter.ViewHolder> {

    public OnItemButtonClickListener getOnItemButtonClickListener() {
        return onItemButtonClickListener;
    }

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        this.onItemButtonClickListener = onItemButtonClickListener;
    }

    /**
     * view is either the whole row (itemView) or btnStatus, depending on which one was tapped.
     */
    public interface OnItemButtonClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * May be null, and taps are then ignored.
     */
    private OnItemButtonClickListener onItemButtonClickListener;
    private Context context;
    private List<HGApplyDocument> list;

    public HGDocumentsAdapter(Context context, List<HGApplyDocument> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public HGDocumentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row root's layout params but
        // leaves adding the view to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_hg_documents_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HGDocumentsAdapter.ViewHolder holder, final int position) {

        HGApplyDocument document = list.get(position);
        holder.typeText.setText(document.getFILE_NAME());
        holder.timeText.setText(document.getUPLOAD_TIME());
        // position is the index captured at bind time, so the listener receives the index the row
        // had when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemButtonClickListener != null) {
                    onItemButtonClickListener.onItemClick(v, position);
                }
            }
        });

        holder.btnStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemButtonClickListener != null) {
                    onItemButtonClickListener.onItemClick(v, position);
                }
            }
        });

        // 0 gives "下载", 1 gives "打开" and 2 gives "下载中。。。", all on the blue background. 3 gives
        // "下载错误" on red. For any other value nothing is set here, so the button keeps whatever
        // text and background the holder last had.
        if (document.getDOWNLOAD_STATUS() == 0) {
            holder.btnStatus.setText("下载");
            holder.btnStatus.setBackgroundResource(R.drawable.btn_gradient_blue_nor);
        } else if (document.getDOWNLOAD_STATUS() == 1) {
            holder.btnStatus.setText("打开");
            holder.btnStatus.setBackgroundResource(R.drawable.btn_gradient_blue_nor);
        } else if (document.getDOWNLOAD_STATUS() == 2) {
            holder.btnStatus.setText("下载中。。。");
            holder.btnStatus.setBackgroundResource(R.drawable.btn_gradient_blue_nor);
        } else if (document.getDOWNLOAD_STATUS() == 3) {
            holder.btnStatus.setText("下载错误");
            holder.btnStatus.setBackgroundResource(R.drawable.btn_gradient_red_nor);
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return list.size();
    }

    /**
     * ButterKnife.bind fills the three fields and throws if any of them is missing from
     * layout_hg_documents_item.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.typeText)
        TextView typeText;
        @BindView(R.id.timeText)
        TextView timeText;
        @BindView(R.id.btnStatus)
        TextView btnStatus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
