/*
 * Supplies the rows of a BaseAdapter-backed list of HGApprovalOpinion entries. getView inflates a
 * row only when no recycled view is passed in, and keeps the row's ViewHolder in the view tag so
 * reused rows skip the id lookups. It then writes the opinion's name, approver, date, opinion text
 * and status into the holder, and loads an image through Glide from a URL that RequestClient
 * builds. The list is held by reference, so changes to it appear only once the list view redraws.
 */
package com.caldelor.bank.app.hg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.caldelor.bank.R;
import com.caldelor.bank.app.hg.entity.HGApprovalOpinion;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.ResUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.RequestClient;

import java.util.List;

/**
 * 审批意见
 */

public class HGApprovalOpinionsAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Kept for Glide.with, so image loads are tied to this activity's lifecycle.
     */
    private BaseActivity activity;
    private List<HGApprovalOpinion> list;

    public HGApprovalOpinionsAdapter(BaseActivity activity, List<HGApprovalOpinion> list) {
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must not be null, because every size and get call goes straight to it.
        return list.size();
    }

    @Override
    public HGApprovalOpinion getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so items have no distinct or stable ids.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_hg_approval_opinion, null);
            holder = new ViewHolder(convertView);
            // The holder stored here is read back in the else branch whenever this view is
            // recycled.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HGApprovalOpinion bean = getItem(position);

        holder.taskText.setText(StringUtils.getString(bean.getAPPROVAL_NAME()));
        // The same fixed label is used for every row, whatever the bean holds.
        holder.jsmcText.setText("审批人");
        holder.xmText.setText(StringUtils.getString(bean.getAPPROVER_NAME()));
        holder.bjsjText.setText(StringUtils.getString(bean.getAPPROVAL_DATE()));

        // Calling into() on a reused ImageView replaces the earlier row's request, so a recycled
        // row cannot end up showing the previous image. list_pic is shown while the image loads
        // and again if it fails.
        Glide.with(activity).load(RequestClient.generateImageUrl(bean.getQMID())).placeholder(R.drawable.list_pic).error(R.drawable.list_pic).into((holder.qzImage));
        holder.yjText.setText(StringUtils.getString(bean.getAPPROVER_OPINIONS()));

        // Status 1 gives "待审批" in green and 2 gives "审批通过" in blue. Any other value, for example 0
        // or 3, gives "审批驳回" in red. Every branch sets both text colours, so a recycled row never
        // keeps the previous row's colour.
        if (1 == bean.getAPPROVAL_STATUS()) {
            holder.ztText.setText(StringUtils.getString("待审批"));
            holder.yjText.setTextColor(ResUtils.getColor(R.color.green));
            holder.ztText.setTextColor(ResUtils.getColor(R.color.green));
        } else if (2 == bean.getAPPROVAL_STATUS()) {
            holder.ztText.setText(StringUtils.getString("审批通过"));
            holder.yjText.setTextColor(ResUtils.getColor(R.color.blue));
            holder.ztText.setTextColor(ResUtils.getColor(R.color.blue));
        } else {
            holder.ztText.setText(StringUtils.getString("审批驳回"));
            holder.yjText.setTextColor(ResUtils.getColor(R.color.red));
            holder.ztText.setTextColor(ResUtils.getColor(R.color.red));
        }

        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through the matching _ViewBinding class, which throws if
     * any id is missing from the inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.taskText)
        TextView taskText;
        @BindView(R.id.jsmcText)
        TextView jsmcText;
        @BindView(R.id.xmText)
        TextView xmText;
        @BindView(R.id.bjsjText)
        TextView bjsjText;
        @BindView(R.id.qzImage)
        ImageView qzImage;
        @BindView(R.id.yjText)
        TextView yjText;
        @BindView(R.id.ztText)
        TextView ztText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
