/*
 * Feeds a list of SYBTInfo records to an Android list view, one inflated row per record, and fills
 * each row's text views from the record's fields. Rows are recycled: when a row view is first
 * built, a ViewHolder is bound to it and stored as its tag, and later calls reuse that holder
 * instead of looking the views up again. Grade and status codes go through SYBTInfo's mapping
 * methods, so the row shows labels rather than raw codes where a mapping exists.
 */
package com.caldelor.bank.app.sybt.adapter;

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
import com.caldelor.bank.app.sybt.entity.SYBTInfo;
import com.caldelor.common.BaseActivity;

import java.util.List;

public class SYBTListAdapter extends BaseAdapter{

    private LayoutInflater inflater;
    /**
     * Only the caller's list reference is stored, so later changes to that list are seen by
     * getCount and getItem on their next call.
     */
    private List<SYBTInfo> list;
    private Activity mActivity;

    public SYBTListAdapter(BaseActivity activity, List<SYBTInfo> list) {
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;
        this.mActivity = activity;
    }

    @Override
    public int getCount() {
        // The list must be non-null, since both getCount and getItem call it directly.
        return this.list.size();
    }
    @Override
    public SYBTInfo getItem(int i) {
        return this.list.get(i);
    }
    @Override
    public long getItemId(int i) {
        return 0;
    }
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_sybt_list_item, null);
            viewHolder = new ViewHolder(convertView);
            // Storing the holder as the tag is what lets the else branch recover it when the list
            // hands this view back for reuse.
            convertView.setTag(viewHolder);
        } else {
            // The cast assumes every recycled view came from this adapter and carries a ViewHolder
            // tag.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final SYBTInfo sybtInfo = getItem(i);
        viewHolder.tvEMPXM.setText(sybtInfo.EMP_XM); // 推荐人姓名
        viewHolder.tvEMPFMXM.setText(sybtInfo.EMP_FM_XM);// 受保人姓名
        viewHolder.tvEMPFMSFZ.setText(sybtInfo.EMP_FM_SFZ);// 受保人身份证号
        viewHolder.tvEMPFMNL.setText(sybtInfo.EMP_FM_NL);// 受保人年龄
        viewHolder.tvEMPFMNF.setText(sybtInfo.EMP_FM_NF); // 业务年份
        viewHolder.tvEMPFMYF.setText(sybtInfo.EMP_FM_YF);// 业务月份
        // For example, a grade code of "2" is shown as the second-tier label, while a code outside
        // "1" to "4" is shown unchanged.
        viewHolder.tvEMPFMGRADE.setText(sybtInfo.getGrade(sybtInfo.EMP_FM_GRADE));// 档位
        viewHolder.tvEMPFMZH.setText(sybtInfo.EMP_FM_ZH);// 账号
        viewHolder.tvEMPFMJE.setText(sybtInfo.EMP_FM_JE);// 缴费金额
        // Status codes "0" to "3" become labels, and any other value, including null, is shown as
        // it is.
        viewHolder.tvSTATUS.setText(sybtInfo.getStatus(sybtInfo.STATUS));// 人脸识别状态

        return convertView;
    }
    class ViewHolder {


        @BindView(R.id.tvEMP_XM)
        TextView tvEMPXM;
        @BindView(R.id.tvEMP_FM_XM)
        TextView tvEMPFMXM;
        @BindView(R.id.tvEMP_FM_SFZ)
        TextView tvEMPFMSFZ;
        @BindView(R.id.tvEMP_FM_NF)
        TextView tvEMPFMNF;
        @BindView(R.id.tvEMP_FM_YF)
        TextView tvEMPFMYF;
        @BindView(R.id.tvEMP_FM_NL)
        TextView tvEMPFMNL;
        @BindView(R.id.tvEMP_FM_GRADE)
        TextView tvEMPFMGRADE;
        @BindView(R.id.tvEMP_FM_ZH)
        TextView tvEMPFMZH;
        @BindView(R.id.tvEMP_FM_JE)
        TextView tvEMPFMJE;

        @BindView(R.id.tvSTATUS)
        TextView tvSTATUS;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
