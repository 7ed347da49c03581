/*
 * Shows the audit opinions for a record in a RecyclerView, with one row per ReceiveOpinion and no
 * placeholder row when the list is empty. onCreateViewHolder inflates the opinion layout and binds
 * its views through ButterKnife. onBindViewHolder copies the text fields, turns the numeric result
 * into one of two labels, and asks Glide to load a signature image built from the opinion's file
 * id. The adapter holds the caller's list and context and does not copy them.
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

import com.bumptech.glide.Glide;
import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.entity.ReceiveOpinion;

import java.util.List;

public class ReceiveOpinionListAdapter extends RecyclerView.Adapter<ReceiveOpinionListAdapter.ViewHolder> {
    private Context context;
    private List<ReceiveOpinion> list;

    public ReceiveOpinionListAdapter(Context context, List<ReceiveOpinion> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row take the RecyclerView's
        // layout params while RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_receive_opinion, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReceiveOpinion opinion = list.get(position);
        holder.tvAUDITTACHENAME.setText(opinion.AUDIT_TACHENAME);
        holder.tvAUDITER.setText(opinion.AUDITER);
        holder.tvAUDITENDDATE1.setText(opinion.AUDIT_ENDDATE1);
        holder.tvAUDITOPTION.setText(opinion.AUDIT_OPTION);
        // Only an AUDIT_RESULT of exactly 1 shows the first label. Values such as 0 or 2 show the
        // second label.
        holder.tvAUDITRESULT.setText(opinion.AUDIT_RESULT == 1 ? "通过" : "不通过");
        // The file id is appended to a fixed base address. The list picture is shown while the
        // image loads and again if the load fails, so a recycled row never keeps the previous
        // row's image.
        Glide.with(context)
                .load("http://files.example/File/getImg/fileid/" + opinion.AUDIT_QMID)
                .placeholder(R.drawable.list_pic)
                .error(R.drawable.list_pic)
                .into(holder.imgAUDITQMID);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAUDIT_TACHENAME)
        TextView tvAUDITTACHENAME;
        @BindView(R.id.tvAUDITER)
        TextView tvAUDITER;
        @BindView(R.id.tvAUDIT_ENDDATE1)
        TextView tvAUDITENDDATE1;
        @BindView(R.id.imgAUDIT_QMID)
        ImageView imgAUDITQMID;
        @BindView(R.id.yjLabel)
        TextView yjLabel;
        @BindView(R.id.tvAUDIT_OPTION)
        TextView tvAUDITOPTION;
        @BindView(R.id.tvAUDIT_RESULT)
        TextView tvAUDITRESULT;

        /**
         * super must run first so that itemView is set before ButterKnife binds the fields from
         * the same view.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
