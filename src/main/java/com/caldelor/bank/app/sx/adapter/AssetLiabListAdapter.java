/*
 * Adapts a list of AssetLiab entries to rows of an Android list, showing each entry's type name,
 * name, description and total price. Rows are recycled: on first inflation the ViewHolder bound by
 * ButterKnife is saved as the row's tag, and it is read back whenever the list passes a used row
 * to getView.
 */
package com.caldelor.bank.app.sx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.entity.AssetLiab;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.List;

/**
 * 资产负债列表适配器
 */
public class AssetLiabListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<AssetLiab> list;

    public AssetLiabListAdapter(BaseActivity mActivity, List<AssetLiab> list) {
        inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public AssetLiab getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // The tag is set only on this branch, so every convertView handed back must be one this
        // adapter created, or the cast of getTag fails.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_sx_credit_assetliab_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AssetLiab assetLiab = getItem(position);
        holder.typeText.setText(StringUtils.getString(assetLiab.ZCFZ_TYPENAME));
        holder.nameText.setText(StringUtils.getString(assetLiab.ZCFZ_NAME));
        holder.descText.setText(StringUtils.getString(assetLiab.ZCFZ_DESC));
        // The 万元 suffix is appended to whatever text getString returns, and no number formatting
        // is done here.
        holder.totalText.setText(StringUtils.getString(assetLiab.ZCFZ_TOTALPRICE) + "万元");

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.typeText)
        TextView typeText;
        @BindView(R.id.nameText)
        TextView nameText;
        @BindView(R.id.descText)
        TextView descText;
        @BindView(R.id.totalText)
        TextView totalText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
