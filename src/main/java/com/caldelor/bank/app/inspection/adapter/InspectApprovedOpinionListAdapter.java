/*
 * Backs a ListView of approval opinions: each row shows the task name, JSMC, XM, BJSJ, a signature
 * image, the opinion text and a status label. Rows are reused through a ViewHolder stored in the
 * view's tag. The image URL is built from QMID by RequestClient, and the colour of the opinion and
 * status text depends on STATUS.
 */
package com.caldelor.bank.app.inspection.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.caldelor.bank.app.inspection.entity.InspectApprovedOpinion;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.ResUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.RequestClient;

import java.util.List;

public class InspectApprovedOpinionListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private BaseActivity activity;
    /**
     * The list is kept by reference, so changes made by the caller appear after it calls
     * notifyDataSetChanged.
     */
    private List<InspectApprovedOpinion> list;

    public InspectApprovedOpinionListAdapter(BaseActivity activity, List<InspectApprovedOpinion> list) {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public InspectApprovedOpinion getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every item reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the row root's layout parameters from XML are not
            // applied.
            convertView = inflater.inflate(R.layout.layout_inspect_approved_opinion, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder that was set as its tag when the row was
            // first inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        InspectApprovedOpinion opinion = getItem(position);
        holder.taskText.setText(StringUtils.getString(opinion.TASKNAME));
        holder.jsmcText.setText(StringUtils.getString(opinion.JSMC));
        holder.xmText.setText(StringUtils.getString(opinion.XM));
        holder.bjsjText.setText(StringUtils.getString(opinion.BJSJ));
        // The same list_pic drawable is shown while the image loads and again if the load fails.
        RequestBuilder<Drawable> apply = Glide.with(activity).load(RequestClient.generateImageUrl(opinion.QMID)).placeholder(R.drawable.list_pic).error(R.drawable.list_pic);
        apply.into(holder.qzImage);
        holder.yjText.setText(StringUtils.getString(opinion.SPYJ));
        holder.ztText.setText(StringUtils.getString(opinion.getStatusValue()));
        // Writing "1".equals avoids a null dereference when STATUS is null. Both colours are set
        // on every bind so a reused row never keeps the previous row's colour: "1" gives blue, and
        // null or any other value gives red.
        if ("1".equals(opinion.STATUS)) {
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
