/*
 * Shows each Inspection as one row holding its JJ_KHMC text, and alternates the row background
 * between two colors by position. getView reuses recycled rows through a ViewHolder stored in the
 * view's tag. The count and the items come from the list passed to the constructor, which is kept
 * here as well as inside ArrayAdapter.
 */
package com.caldelor.bank.app.inspection.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.inspection.entity.Inspection;
import com.caldelor.common.util.ResUtils;

import java.util.List;

public class InspectionLeftAdapter extends ArrayAdapter<Inspection>
{
    /**
     * Both colors are read once per adapter from color resources: even positions get bgcolor1 and
     * odd positions get bgcolor2.
     */
    protected int bgcolor1 = ResUtils.getColor(R.color.color_f3f3f3);
    protected int bgcolor2 = ResUtils.getColor(R.color.white);
    
    private List<Inspection> objects;
    
    /**
     * textViewResourceId goes only to ArrayAdapter, because getView inflates its own layout
     * instead.
     */
    public InspectionLeftAdapter(Context context, int textViewResourceId, List<Inspection> objects)
    {
        super(context, textViewResourceId, objects);
        this.objects = objects;
    }
    
    @Override
    public int getCount()
    {
        // The count is read from the stored list directly, so it follows the same list object the
        // caller changes.
        return objects.size();
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            convertView = View.inflate(getContext(), R.layout.layout_jjnj_inspection_left, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)convertView.getTag();
        }
        
        Inspection inspection = objects.get(position);
        
        // The background is set on every bind, not only when a row is inflated, because a recycled
        // row may come from a position of the other parity. For example, row 3 reusing row 0's
        // view must switch from bgcolor1 to bgcolor2.
        if (position % 2 == 0)
        {
            setItemTextBackground(holder, bgcolor1);
        }
        else
        {
            setItemTextBackground(holder, bgcolor2);
        }
        
        setItemText(holder, inspection);
        
        return convertView;
    }
    
    private void setItemTextBackground(ViewHolder holder, int color)
    {
        holder.contentLayout.setBackgroundColor(color);
    }
    
    private void setItemTextColor(ViewHolder holder, int color)
    {
        holder.itemText.setTextColor(color);
    }
    
    private void setItemText(ViewHolder holder, Inspection inspection)
    {
        holder.itemText.setText(inspection.JJ_KHMC);
    }
    
    static class ViewHolder
    {
        @BindView(R.id.contentLayout)
        View contentLayout;
        @BindView(R.id.itemText)
        TextView itemText;
        
        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
