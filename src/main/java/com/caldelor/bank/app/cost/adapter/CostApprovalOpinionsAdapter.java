/*
 * Adapts a list of CostApprovalOpinion entries to ListView rows, one row per entry. getView
 * inflates a row only when no recycled view is given and keeps its ViewHolder in the view tag. It
 * then fills the text fields, loads the image for QMID through Glide, and colours the opinion and
 * status texts by STATUS. The holder remembers the row's original colours so that a recycled row
 * can be reset.
 */
package com.caldelor.bank.app.cost.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.caldelor.bank.app.cost.entity.CostApprovalOpinion;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.ResUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.RequestClient;

import java.util.List;

/**
 * 发起人、审批人和审批历史信息适配器
 */
public class CostApprovalOpinionsAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private BaseActivity activity;
    /**
     * Stored as given, so changes the caller makes to this list appear at the next refresh.
     */
    private List<CostApprovalOpinion> list;

    public CostApprovalOpinionsAdapter(BaseActivity activity, List<CostApprovalOpinion> list) {
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CostApprovalOpinion getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell entries apart.
        return 0;
    }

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
        ColorStateList yjColors;
        ColorStateList ztColors;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // These colours are captured once, before any setTextColor call, so they are the
            // layout's own colours. The fallback branch in getView reapplies them, so a reused row
            // that was blue or red does not keep that colour.
            yjColors = yjText.getTextColors();
            ztColors = ztText.getTextColors();
        }
    }

    public View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder holder = null;
        // A null convertView means a new row, which is inflated and tagged with its holder.
        // Otherwise the tag set here is read back, so every row view this adapter returns carries
        // a ViewHolder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_cost_approval_opinion, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CostApprovalOpinion entity = getItem(position);
        holder.taskText.setText(StringUtils.getString(entity.getTASK_NAME()));
        holder.jsmcText.setText(entity.getJSMC());
        holder.xmText.setText(StringUtils.getString(entity.getXM()));
        holder.bjsjText.setText(StringUtils.getString(entity.getEND_TIME()));
        // Glide shows list_pic while the image loads and again if the load fails.
        Glide.with(activity).load(RequestClient.generateImageUrl(entity.getQMID()))
                .placeholder(R.drawable.list_pic).error(R.drawable.list_pic).into(holder.qzImage);
        holder.yjText.setText(StringUtils.getString(entity.getSPYJ()));
        // STATUS 1 and 2 set the text and colours; any other value clears the text and restores
        // the layout's colours.
        if (1 == entity.getSTATUS()) {
            holder.ztText.setText(StringUtils.getString("通过"));
            holder.yjText.setTextColor(ResUtils.getColor(R.color.blue));
            holder.ztText.setTextColor(ResUtils.getColor(R.color.blue));
        }
        else if (2 == entity.getSTATUS()) {
            holder.ztText.setText(StringUtils.getString("未通过"));
            holder.yjText.setTextColor(ResUtils.getColor(R.color.red));
            holder.ztText.setTextColor(ResUtils.getColor(R.color.red));
        }
        else {
            holder.ztText.setText("");
            holder.yjText.setTextColor(holder.yjColors);
            holder.ztText.setTextColor(holder.ztColors);
        }
        return convertView;
    }


}
