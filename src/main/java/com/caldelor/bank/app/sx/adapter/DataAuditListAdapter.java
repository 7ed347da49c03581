/*
 * Shows CreditDataAudit records as list rows with a rotating icon, a name, a number, an audit
 * status and a date. getView reuses recycled rows through the ViewHolder kept in each row's tag,
 * and fills every view again on each call. Records are read directly from the caller's list.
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
import com.caldelor.bank.app.sx.entity.CreditDataAudit;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class DataAuditListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<CreditDataAudit> list;
    private BaseActivity activity;

    public DataAuditListAdapter(BaseActivity activity, List<CreditDataAudit> list) {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CreditDataAudit getItem(int i) {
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
        // Without a recycled row, a new row is inflated and bound once; otherwise the holder
        // stored in the tag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_sx_credit_apply_dataaudit_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Uses the same rotation as the credit-report list: i=0 gives apply_son_ico, 1
        // apply_mate_ico, 2 apply_father_ico, 4 father and 5 mate. Multiples of 3 are checked
        // first, so 6 gives son rather than father.
        if(i % 3 == 0){
            holder.headImage.setImageResource(R.drawable.apply_son_ico);
        }else if(i % 2 == 0){
            holder.headImage.setImageResource(R.drawable.apply_father_ico);
        }else {
            holder.headImage.setImageResource(R.drawable.apply_mate_ico);
        }

        CreditDataAudit item = getItem(i);
        holder.nameText.setText(StringUtils.getString(item.KHMC));
        holder.idText.setText(StringUtils.getString(item.KHH));
        // The status text comes straight from the record's getSHJLVal, not through
        // StringUtils.getString like the other fields.
        holder.statusText.setText(item.getSHJLVal());
        holder.timeText.setText(StringUtils.getString(item.OP_DATE));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.headImage)
        ImageView headImage;
        @BindView(R.id.nameText)
        TextView nameText;
        @BindView(R.id.idText)
        TextView idText;
        @BindView(R.id.statusText)
        TextView statusText;
        @BindView(R.id.timeText)
        TextView timeText;

        ViewHolder(View view) {
            // Runs the generated DataAuditListAdapter$ViewHolder_ViewBinding, which fills the five
            // fields or throws if the row layout lacks one.
            ButterKnife.bind(this, view);
        }
    }
}
