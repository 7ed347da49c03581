package com.caldelor.bank.app.receive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.entity.ReceiveDocument;

import java.util.List;

/**
 * Attachments of a received document: file name and upload date; a tap opens the file.
 */
public class ReceiveDocumentListAdapter extends RecyclerView.Adapter<ReceiveDocumentListAdapter.ViewHolder> {

    public interface OnItemButtonClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemButtonClickListener onItemButtonClickListener;
    private Context context;
    private List<ReceiveDocument> list;

    public ReceiveDocumentListAdapter(Context context, List<ReceiveDocument> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        this.onItemButtonClickListener = onItemButtonClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_receive_document_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ReceiveDocument document = list.get(position);
        holder.nameText.setText(document.FILE_NAME);
        holder.timeText.setText(document.INPUT_DATE1);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemButtonClickListener != null) {
                    onItemButtonClickListener.onItemClick(v, position);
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
        TextView timeText;

        ViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.nameText);
            timeText = view.findViewById(R.id.timeText);
        }
    }
}
