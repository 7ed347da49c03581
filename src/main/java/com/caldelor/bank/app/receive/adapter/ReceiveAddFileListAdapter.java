/*
 * Lists file paths as rows that show only the file name, with a delete icon that is visible only
 * while the adapter is editable. Taps on the row and taps on the icon go to separate callbacks of
 * OnItemClickListener, each with the holder's current position. The adapter never removes items
 * from its list itself, so the listener and caller handle deleting.
 */
package com.caldelor.bank.app.receive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;

import java.util.List;

public class ReceiveAddFileListAdapter extends RecyclerView.Adapter<ReceiveAddFileListAdapter.ViewHolder> {

    private List<String> list;
    private Context context;

    /**
     * Read on every bind, so after setEditable the caller must refresh the adapter before visible
     * rows show or hide their delete icons.
     */
    private boolean editable;


    public ReceiveAddFileListAdapter.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setOnItemClickListener(ReceiveAddFileListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public ReceiveAddFileListAdapter(Context context, List<String> list, boolean editable) {
        this.context = context;
        this.list = list;
        this.editable = editable;
    }

    @Override
    public ReceiveAddFileListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_receive_add_file_item, parent, false);
        return new ReceiveAddFileListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReceiveAddFileListAdapter.ViewHolder holder, int position) {

        String path = list.get(position);
        // The name is the text after the last slash. For example, "docs/a/report.pdf" gives
        // lastIndexOf 6 and substring(7), which is "report.pdf". With no slash, lastIndexOf is -1,
        // so the whole path is shown.
        String fileName = path.substring(path.lastIndexOf("/") + 1);

        holder.tvName.setText(fileName);

        // Both branches set visibility because holders are recycled and would otherwise keep the
        // previous row's state.
        if (editable) {
            holder.imgDelete.setVisibility(View.VISIBLE);
        } else {
            holder.imgDelete.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });

        // The delete icon has its own listener, so a tap on it reports onItemDeleteClick and not
        // the row's onItemClick.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemDeleteClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemDeleteClick(View view, int position);
    }
}
