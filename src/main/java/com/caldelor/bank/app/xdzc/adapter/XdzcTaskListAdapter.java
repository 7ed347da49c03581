/*
 * Feeds a list of XdzcTask records to an AdapterView, one row per list element, each row showing
 * nine task fields as text. getView inflates the row layout only when no recycled view is passed
 * in. It keeps a ViewHolder in the view's tag so that reuse skips the id lookups. It then fills
 * the holder's TextViews from the task at that position.
 */
package com.caldelor.bank.app.xdzc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.xdzc.entity.XdzcTask;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class XdzcTaskListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<XdzcTask> list;
    private Activity mActivity;

    /**
     * The inflater comes from the activity's system services; the list must be non-null because
     * getCount calls size on it.
     */
    public XdzcTaskListAdapter(BaseActivity activity, List<XdzcTask> list) {
        //得到一个LayoutInflater对象用来导入布局
        this.inflater = (LayoutInflater) activity.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;
        this.mActivity = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public XdzcTask getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row: inflate a new one and store its
        // holder as the tag. Otherwise the holder stored earlier in that tag is read back.
        if(convertView==null) {
            //初始化convertView
            convertView = inflater.inflate(R.layout.layout_xdzc_task_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        XdzcTask task = getItem(position);
        // All nine fields are set on every call, so a recycled row keeps no text from the position
        // it showed before.
        holder.tvHM.setText(StringUtils.getString(task.HM));
        // The status slot shows HHLX_H.
        holder.tvStatus.setText(StringUtils.getString(task.HHLX_H));
        holder.tvSYSJ.setText(StringUtils.getString(task.SYSJ));
        holder.tvKHH.setText(StringUtils.getString(task.KHH));
        holder.tvZH.setText(StringUtils.getString(task.ZH));
        holder.tvGHRXM.setText(StringUtils.getString(task.GHR_XM));
        holder.tvSJ.setText(StringUtils.getString(task.SJ));
        holder.tvREMARK.setText(StringUtils.getString(task.REMARK));
        holder.tvDKZT.setText(StringUtils.getString(task.DKZT));

        return convertView;
    }

    /**
     * Holds the row's TextViews; ButterKnife.bind in the constructor fills the annotated fields
     * from the given row view.
     */
    static class ViewHolder {
        @BindView(R.id.tvHM)
        TextView tvHM;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvSYSJ)
        TextView tvSYSJ;
        @BindView(R.id.tvKHH)
        TextView tvKHH;
        @BindView(R.id.tvZH)
        TextView tvZH;
        @BindView(R.id.tvGHR_XM)
        TextView tvGHRXM;
        @BindView(R.id.tvSJ)
        TextView tvSJ;
        @BindView(R.id.tvREMARK)
        TextView tvREMARK;
        @BindView(R.id.tvDKZT)
        TextView tvDKZT;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
