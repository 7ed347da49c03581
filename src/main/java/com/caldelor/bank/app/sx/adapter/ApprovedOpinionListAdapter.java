/*
 * Shows the approval opinions in a list, one row per ApprovedOpinion. getView reuses recycled rows
 * through the ViewHolder stored in the view tag and fills the text fields from the item. It loads
 * the signature image by its QMID through Glide and colors the opinion and status text by the
 * item's STATUS.
 */
package com.caldelor.bank.app.sx.adapter;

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
import com.bumptech.glide.RequestBuilder;
import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.entity.ApprovedOpinion;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.ResUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.RequestClient;

import java.util.List;

/**
 * 审批意见列表
 */
public class ApprovedOpinionListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<ApprovedOpinion> list;
    /**
     * The activity is kept so that Glide can tie each image request to this activity's lifecycle.
     */
    private BaseActivity activity;

    public ApprovedOpinionListAdapter(BaseActivity mActivity, List<ApprovedOpinion> list) {
        inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = mActivity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ApprovedOpinion getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_sx_credit_approved_opinion, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ApprovedOpinion item = getItem(position);

        holder.taskText.setText(StringUtils.getString(item.TASKNAME));
        holder.jsmcText.setText(StringUtils.getString(item.JSMC));
        holder.xmText.setText(StringUtils.getString(item.XM));
        holder.bjsjText.setText(StringUtils.getString(item.BJSJ));
        // The image URL is built from the signature id, and list_pic shows both while loading and
        // when the load fails. Since into() targets the recycled ImageView, Glide cancels any
        // earlier request still pending on that view, so a reused row does not end up with the
        // previous item's signature.
        Glide.with(activity).load(RequestClient.generateImageUrl(item.QMID))
                .placeholder(R.drawable.list_pic)
                .error(R.drawable.list_pic)
                .into(holder.qzImage);
        holder.yjText.setText(StringUtils.getString(item.SPYJ));
        holder.ztText.setText(StringUtils.getString(item.getStatusValue()));
        // Only a STATUS of exactly "1" gives blue, and any other value, null included, gives red.
        // Calling equals on the literal keeps a null STATUS from throwing. Both colors are set on
        // every call, which recycled rows need so that a row drawn blue does not stay blue for a
        // red item.
        if ("1".equals(item.STATUS)) {
            holder.yjText.setTextColor(ResUtils.getColor(R.color.blue));
            holder.ztText.setTextColor(ResUtils.getColor(R.color.blue));
        } else {
            holder.yjText.setTextColor(ResUtils.getColor(R.color.red));
            holder.ztText.setTextColor(ResUtils.getColor(R.color.red));
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.taskText)
        TextView taskText;      // 任务名称
        @BindView(R.id.jsmcText)
        TextView jsmcText;
        @BindView(R.id.xmText)
        TextView xmText;        // 姓名
        @BindView(R.id.bjsjText)
        TextView bjsjText;      // 办结时间
        @BindView(R.id.qzImage)
        ImageView qzImage;      // 签字
        @BindView(R.id.yjText)
        TextView yjText;        // 意见
        @BindView(R.id.ztText)
        TextView ztText;        // 状态

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
