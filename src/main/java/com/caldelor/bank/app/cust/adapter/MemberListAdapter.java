/*
 * Fills a list view with one row per Member, using the caller's list as it is rather than a copy.
 * getView reuses a recycled row when it is given one and reads that row's cached holder from the
 * view tag. It picks a head icon by row position, then writes the name with relationship and the
 * customer number. The registrant and date lines show only while input display is on.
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
import com.caldelor.bank.app.cust.entity.Member;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class MemberListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private BaseActivity activity;
    private List<Member> list;
    private boolean isShowInput;

    public MemberListAdapter(BaseActivity activity, List<Member> list) {
        inflater = (LayoutInflater) activity.getSystemService(BaseActivity.LAYOUT_INFLATER_SERVICE);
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
    public Member getItem(int position) {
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
            convertView = inflater.inflate(R.layout.layout_customer_member, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The icon depends on position only, not on the member: positions 0, 3 and 6 take the son
        // icon, 2 and 4 the father icon, and 1 and 5 the mate icon.
        if (position % 3 == 0) {
            viewHolder.headImage.setImageResource(R.drawable.apply_son_ico);
        } else if (position % 2 == 0) {
            viewHolder.headImage.setImageResource(R.drawable.apply_father_ico);
        } else {
            viewHolder.headImage.setImageResource(R.drawable.apply_mate_ico);
        }

        viewHolder.inputLayout.setVisibility(isShowInput ? View.VISIBLE : View.GONE);

        Member item = getItem(position);
        // The name goes to format unchanged, so a null name appears as the text null; the
        // relationship label comes from the dictionary lookup in Member.
        viewHolder.nameText.setText(String.format("%s | %s", item.RELATIVEKHMC, item.getRelationShip()));
        viewHolder.idText.setText(StringUtils.getString(item.RELATIVEKHH));
        viewHolder.inputXmText.setText(String.format("登记人：%s", StringUtils.getString(item.INPUTXM)));
        viewHolder.inputDateText.setText(String.format("登记日期：%s", StringUtils.getString(item.INPUTDATE)));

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
