/*
 * Fills a list view with one row per RelationMember, using the caller's list as it is rather than
 * a copy. getView reuses a recycled row when it is given one and reads that row's cached holder
 * from the view tag. It then picks a head icon by row position and writes the name, relationship
 * name and customer number. The input flag only shows or hides the input section of each row.
 */
package com.caldelor.bank.app.cust.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.entity.RelationMember;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class RelationMemberListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private BankBaseActivity activity;
    private List<RelationMember> list;
    private boolean isShowInput;

    public RelationMemberListAdapter(BankBaseActivity activity, List<RelationMember> list) {
        inflater = (LayoutInflater) activity.getSystemService(BankBaseActivity.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.list = list;
    }

    /**
     * Only sets a flag that getView reads, so rows show the change once they are drawn again.
     */
    public void setShowInput(boolean isShowInput) {
        this.isShowInput = isShowInput;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public RelationMember getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Recycled rows carry the holder that the other branch stores as their tag, so the view
        // lookups run once per inflated row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_customer_relation_member, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The icon depends on position only, not on the related party: positions 0, 3 and 6 take
        // the son icon, 2 and 4 the father icon, and 1 and 5 the mate icon.
        if (position % 3 == 0) {
            viewHolder.headImage.setImageResource(R.drawable.apply_son_ico);
        } else if (position % 2 == 0) {
            viewHolder.headImage.setImageResource(R.drawable.apply_father_ico);
        } else {
            viewHolder.headImage.setImageResource(R.drawable.apply_mate_ico);
        }

        viewHolder.inputLayout.setVisibility(isShowInput ? View.VISIBLE : View.GONE);

        RelationMember item = getItem(position);
        // The relationship text is taken straight from the record with no dictionary lookup, and a
        // null name or relationship name appears as the text null.
        viewHolder.nameText.setText(String.format("%s | %s", item.KHMC, item.RELATIONSHIP_NAME));
        viewHolder.idText.setText(StringUtils.getString(item.KHH));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.headImage)
        ImageView headImage;

        @BindView(R.id.nameText)
        TextView nameText;

        @BindView(R.id.idText)
        TextView idText;

        @BindView(R.id.inputLayout)
        View inputLayout;

        @BindView(R.id.inputXmText)
        TextView inputXmText;

        @BindView(R.id.inputDateText)
        TextView inputDateText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
