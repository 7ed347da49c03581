/*
 * Supplies a list of CreditReporting records to an AdapterView, one inflated row per record.
 * getView reuses recycled rows through the ViewHolder stored in each row's tag. It fills names, ID
 * number, type, status texts and colours from the record. It also attaches click handlers that
 * open ImagePreviewActivity with URLs built by RequestClient, or CreditApplyReportingSignActivity
 * with the record's ID. The list given to the constructor is the live backing data, read directly
 * by getCount and getItem.
 */
package com.caldelor.bank.app.sx.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.ImagePreviewActivity;
import com.caldelor.bank.app.common.entity.ImageItem;
import com.caldelor.bank.app.sx.CreditApplyReportingSignActivity;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.CreditReporting;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.ResUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

public class CreditReportListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * This is the caller's list itself, not a copy. getCount and getItem read it on every call.
     */
    private List<CreditReporting> list;
    /**
     * Kept as the starting context for the preview and sign screens opened from row clicks.
     */
    private Activity mActivity;

    public CreditReportListAdapter(BaseActivity activity, List<CreditReporting> list) {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;
        this.mActivity=activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CreditReporting getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position, so item IDs do not distinguish rows.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is offered, so the code inflates one and
        // creates its holder, which binds the views once. Recycled rows already carry that holder
        // in their tag, so the view lookups are skipped.
        if (convertView == null) {
            // A null root inflates the row without attaching it to a parent. The AdapterView
            // attaches the returned view itself.
            convertView = inflater.inflate(R.layout.layout_sx_credit_reporting_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The icon rotates by position because multiples of 3 are checked before even numbers. i=0
        // gives apply_son_ico, 1 apply_mate_ico, 2 apply_father_ico, 3 son, 4 father and 5 mate,
        // and the pattern repeats every six rows.
        if(i % 3 == 0){
            holder.headImage.setImageResource(R.drawable.apply_son_ico);
        }else if(i % 2 == 0){
            holder.headImage.setImageResource(R.drawable.apply_father_ico);
        }else {
            holder.headImage.setImageResource(R.drawable.apply_mate_ico);
        }

        // Declared final so the click listener below can capture it. Each bind replaces the
        // listener, so a recycled row always opens the record it currently shows.
        final CreditReporting item = getItem(i);
        holder.nameText.setText(StringUtils.getString(item.ZX_XM));
        holder.cardIdText.setText(StringUtils.getString(item.ZX_CARD_ID));
        holder.khtypeText.setText(StringUtils.getString(item.getKhTypeVal()));

        //1.证件照(支持单前往多张)
        String cardImg=item.ZX_CARDIMG;
        // Visibility is set in both branches because a recycled row may still carry the state of
        // the record it showed before.
        if (!TextUtils.isEmpty(cardImg)){
            // Each comma-separated entry becomes one preview image. For example, "a.jpg,b.jpg"
            // makes the label show 2 and adds two ImageItems whose URLs come from
            // RequestClient.generateImageUrl.
            String[] cardImgArr = cardImg.split(",");
            final ArrayList<ImageItem> imageList = new ArrayList<ImageItem>();
            if (cardImgArr.length > 0) {
                holder.zjzText.setVisibility(View.VISIBLE);
                holder.zjzText.setText("证件照片"+cardImgArr.length +"张");
                for (String imgUrl : cardImgArr) {
                    imageList.add(new ImageItem(RequestClient.generateImageUrl(imgUrl)));
                }
            }
            // The listener captures the list built just above, so the preview opens at index 0
            // with this record's images only.
            holder.zjzText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImagePreviewActivity.start(mActivity, imageList, 0);
                }
            });
        }else {
            holder.zjzText.setVisibility(View.GONE);
        }
        // setFlags replaces all of the paint's flags with the underline flag. That is why
        // anti-aliasing is switched back on right after each call.
        holder.zjzText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线

        holder.zjzText.getPaint().setAntiAlias(true);//抗锯齿

        holder.rlzText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线

        holder.rlzText.getPaint().setAntiAlias(true);//抗锯齿
        // The whole field value is sent to a single URL here, without splitting on commas, so at
        // most one image is previewed.
        if (TextUtils.isEmpty(item.ZX_XCIMG)){
            holder.rlzText.setVisibility(View.GONE);
        }else {
            holder.rlzText.setVisibility(View.VISIBLE);
            final ArrayList<ImageItem> imageList = new ArrayList<ImageItem>();
            imageList.add(new ImageItem(RequestClient.generateImageUrl(item.ZX_XCIMG)));
            holder.rlzText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImagePreviewActivity.start(mActivity, imageList, 0);
                }
            });
        }

        //3.信考复核
        holder.inspectText.setVisibility(item.isCompany() ? View.GONE : View.VISIBLE);
        // The listener is attached even when item.isCompany() has hidden the view. It opens the
        // sign screen for this record's ID.
        holder.inspectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreditApplyReportingSignActivity.start(mActivity,item.ID);
            }
        });

        // Only the exact string "2" selects red. Any other value, including null, gives blue
        // because "2".equals(null) is false. Both branches set the colour, so a recycled row never
        // keeps the previous record's colour.
        if ("2".equals(item.ZX_ISSP)) {
            holder.spztText.setTextColor(ResUtils.getColor(R.color.red));
            holder.spyjText.setTextColor(ResUtils.getColor(R.color.red));
        } else {
            holder.spztText.setTextColor(ResUtils.getColor(R.color.blue));
            holder.spyjText.setTextColor(ResUtils.getColor(R.color.blue));
        }

        holder.rlsbText.setText(String.valueOf(item.ZX_FACESTATUS));
        // The text is the result of DictManager's lookup of item.ZX_TYPE under the key "ZX_TYPE".
        holder.cxlxText.setText(DictManager.get().matchValue2("ZX_TYPE", item.ZX_TYPE));
        holder.cxztText.setText(String.valueOf(item.getChaVal()));
        holder.sqsrqText.setText(StringUtils.getString(item.ZX_SQSRQ));
        holder.spztText.setText(StringUtils.getString(item.getSpVal()));
        holder.sprText.setText(StringUtils.getString(item.ZX_CK_XM));
        holder.spyjText.setText(StringUtils.getString(item.ZX_CK_REMARK));

        holder.zzmText.setText(StringUtils.getString(item.ZX_ZZM));
        // Returns the reused or newly inflated row, now filled in for position i.
        return convertView;
    }

    /**
     * Fields are package-private so the generated CreditReportListAdapter$ViewHolder_ViewBinding
     * can assign them directly.
     */
    static class ViewHolder {
        @BindView(R.id.headImage)
        ImageView headImage;
        @BindView(R.id.titleLayout)
        View titleLayout;
        @BindView(R.id.contentLayout)
        View contentLayout;
        @BindView(R.id.nameText)
        TextView nameText;
        @BindView(R.id.inspectText)
        TextView inspectText;

        @BindView(R.id.cardIdText)
        TextView cardIdText;
        @BindView(R.id.khtypeText)
        TextView khtypeText;
        @BindView(R.id.zjzText)
        TextView zjzText;
        @BindView(R.id.rlzText)
        TextView rlzText;
        @BindView(R.id.rlsbText)
        TextView rlsbText;
        @BindView(R.id.cxlxText)
        TextView cxlxText;
        @BindView(R.id.cxztText)
        TextView cxztText;
        @BindView(R.id.sqsrqText)
        TextView sqsrqText;
        @BindView(R.id.spztText)
        TextView spztText;
        @BindView(R.id.sprText)
        TextView sprText;
        @BindView(R.id.spyjText)
        TextView spyjText;

        @BindView(R.id.zzmText)
        TextView zzmText;

        ViewHolder(View view) {
            // Finds the generated binding class for this holder and runs it against view, which
            // fills every @BindView field or throws if one is missing.
            ButterKnife.bind(this, view);
        }
    }
}
