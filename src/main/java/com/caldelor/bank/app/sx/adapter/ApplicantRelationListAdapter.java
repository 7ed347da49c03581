/*
 * Lists an applicant's relatives in an Android list, one row per ApplicantRelation in the list
 * passed in. getView recycles rows: a new row is inflated once, and its ViewHolder, bound through
 * ButterKnife, is stored as the view tag so that later calls reuse the same view lookups. Each row
 * shows an avatar chosen only by position, the relative's name together with the relationship, and
 * the relative's id text.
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

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.entity.ApplicantRelation;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.List;

/**
 * 申请人关系列表
 */
public class ApplicantRelationListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * The caller's list is kept by reference, so changes made to it appear after
     * notifyDataSetChanged.
     */
    private List<ApplicantRelation> list;

    public ApplicantRelationListAdapter(BaseActivity mActivity, List<ApplicantRelation> list) {
        inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ApplicantRelation getItem(int position) {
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
            convertView = inflater.inflate(R.layout.layout_sx_credit_relation_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The avatar depends on the position, not on the data: multiples of 3 get the son icon
        // first, then the remaining even positions get the father icon, and the rest get the mate
        // icon, e.g. 0→son, 1→mate, 2→father, 3→son, 4→father, 5→mate, 6→son.
        if (position % 3 == 0) {
            holder.headImage.setImageResource(R.drawable.apply_son_ico);
        } else if (position % 2 == 0) {
            holder.headImage.setImageResource(R.drawable.apply_father_ico);
        } else {
            holder.headImage.setImageResource(R.drawable.apply_mate_ico);
        }

        ApplicantRelation appRelation = getItem(position);
        // Name and relationship share one TextView and are separated by " | ".
        holder.nameText.setText(String.format("%s | %s",
                appRelation.RELATIVEKHMC, appRelation.getRelationShip()));
        holder.idText.setText(StringUtils.getString(appRelation.RELATIVEKHH));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.headImage)
        ImageView headImage;
        @BindView(R.id.nameText)
        TextView nameText;
        @BindView(R.id.idText)
        TextView idText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
