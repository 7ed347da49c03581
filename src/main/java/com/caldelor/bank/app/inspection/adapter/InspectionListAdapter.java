/*
 * Renders each Inspection in a list widget as a row of eleven text fields. The values are read
 * from the item's fields or from its getSxedTzTypeVal and getXcTypeVal methods. Rows are inflated
 * once and then recycled, with the ViewHolder kept in the view's tag so that each bind only sets
 * text. Every value passes through StringUtils.getString, and the two amount fields get a unit
 * suffix only when the item has a value. The list is held by reference, so callers see their own
 * changes once they notify the adapter.
 */
package com.caldelor.bank.app.inspection.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.inspection.entity.Inspection;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class InspectionListAdapter extends BaseAdapter
{
    private LayoutInflater inflater;
    private List<Inspection> list;
    private Activity mActivity;
    
    public InspectionListAdapter(BaseActivity mActivity, List<Inspection> list)
    {
        // The activity is used only to get the layout inflater here and is kept in mActivity.
        inflater = (LayoutInflater)mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;
        this.mActivity = mActivity;
    }
    
    @Override
    public int getCount()
    {
        return list.size();
    }
    
    @Override
    public Inspection getItem(int position)
    {
        return list.get(position);
    }
    
    @Override
    public long getItemId(int position)
    {
        return 0;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.layout_inspection_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)convertView.getTag();
        }
        Inspection item = getItem(position);
        
        // Every TextView is set on each bind, including to an empty string for the amounts, so a
        // recycled row keeps no text from the item it showed before.
        holder.nameText.setText(StringUtils.getString(item.JJ_KHMC));
        holder.idText.setText(StringUtils.getString(item.JJ_KHH));
        holder.countText.setText(StringUtils.getString(item.JJ_COUNT));
        holder.jyrqText.setText(StringUtils.getString(item.JJ_JYRQ));
        holder.sxedtzText.setText(StringUtils.getString(item.getSxedTzTypeVal()));
        
        // TextUtils.isEmpty treats null and the empty string alike, so both clear the cell rather
        // than show the suffix alone. Any other value is shown through getString followed by the
        // unit suffix.
        if (!TextUtils.isEmpty(item.JJ_SXED_ZZ))
        {
            holder.sxedzzText.setText(StringUtils.getString(item.JJ_SXED_ZZ, "-") + "万元");
        }
        else
        {
            holder.sxedzzText.setText("");
        }
        
        // JJ_XZYXJE follows the same rule as JJ_SXED_ZZ above: the cell is empty for null or empty
        // input, and otherwise shows the value with the suffix.
        if (!TextUtils.isEmpty(item.JJ_XZYXJE))
        {
            holder.xzyxjeText.setText(StringUtils.getString(item.JJ_XZYXJE, "-") + "万元");
        }
        else
        {
            holder.xzyxjeText.setText("");
        }
        
        holder.xzyxsmText.setText(StringUtils.getString(item.JJ_XZYXSM));
        holder.fljgText.setText(StringUtils.getString(item.JJ_FLJG));
        holder.fllyText.setText(StringUtils.getString(item.JJ_FLLY));
        holder.xctypeText.setText(StringUtils.getString(item.getXcTypeVal()));
        
        return convertView;
    }
    
    static class ViewHolder
    {
        @BindView(R.id.nameText)
        TextView nameText;
        @BindView(R.id.idText)
        TextView idText;
        @BindView(R.id.countText)
        TextView countText;
        @BindView(R.id.jyrqText)
        TextView jyrqText;
        @BindView(R.id.sxedtzText)
        TextView sxedtzText;
        @BindView(R.id.sxedzzText)
        TextView sxedzzText;
        @BindView(R.id.xzyxjeText)
        TextView xzyxjeText;
        @BindView(R.id.xzyxsmText)
        TextView xzyxsmText;
        @BindView(R.id.fljgText)
        TextView fljgText;
        @BindView(R.id.fllyText)
        TextView fllyText;
        @BindView(R.id.xctypeText)
        TextView xctypeText;
        
        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
