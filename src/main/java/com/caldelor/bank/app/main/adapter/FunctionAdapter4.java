/*
 * Feeds a list of performance menu entries to an adapter view, one tile per AppInfo, with an icon
 * background and a trimmed title. setList replaces the backing list and triggers a redraw. getView
 * inflates or reuses a tile and attaches a click handler. On click, one of three codes opens its
 * screen when SharedData holds a logged-in user; otherwise a toast on the hosting activity asks
 * the user to log in again.
 */
package com.caldelor.bank.app.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.jx.JxWebViewActivity;
import com.caldelor.bank.app.main.MainActivity;
import com.caldelor.bank.app.main.entity.AppInfo;
import com.caldelor.bank.app.perf.PerformanceStaffPanelActivity;
import com.caldelor.bank.app.perf.PerformanceTotalAllActivity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.ResUtils;
import com.caldelor.data.SharedData;

import java.util.ArrayList;
import java.util.List;

public class FunctionAdapter4 extends BaseAdapter {

    private LayoutInflater inflater;
    private BankBaseActivity activity;
    private List<AppInfo> items = new ArrayList<>();
    private DisplayMetrics displayMetrics;

    public FunctionAdapter4(Activity activity)
    {
        // The cast requires a MainActivity; any other Activity throws ClassCastException here.
        this.activity = (MainActivity)activity;
        this.displayMetrics = activity.getResources().getDisplayMetrics();
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setList(List<AppInfo> data){

        // Clearing first makes setList a full replace; null leaves the adapter empty.
        items.clear();
        if(data!=null){
            items.addAll(data);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AppInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means nothing to recycle, so a tile is inflated and its holder kept
        // in the tag; otherwise the stored holder is reused.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.layout_function_item4, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        final AppInfo item = getItem(position);

        // The drawable is found by name, e.g. MENU_CODE "jx_jgjc" gives "icon_app_jx_jgjc".
        int resId = ResUtils.getImageResourceId("icon_app_" + item.MENU_CODE);

        holder.functionLayout.setBackgroundResource(resId);
        // MENU_NAME must be non-null, since trim is called on it.
        holder.titleText.setText(item.MENU_NAME.trim());

        // A new listener is set on each call because a recycled tile may now show another item; it
        // captures this position's item. Codes are matched ignoring case, and unknown codes do
        // nothing.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //机构绩效
                if("jx_jgjc".equalsIgnoreCase(item.MENU_CODE)){
                    if (SharedData.get().getLoginUser()!=null) {
                        PerformanceTotalAllActivity.start(activity);
                    } else {
                        activity.showToast("登录账户已失效，请退出重新登录~");
                    }
                }else if("jx_gwfx".equalsIgnoreCase(item.MENU_CODE)){
                    if (SharedData.get().getLoginUser()!=null) {
                        PerformanceStaffPanelActivity.start(activity);
                    } else {
                        activity.showToast("登录账户已失效，请退出重新登录~");
                    }
                }else if("jx_yxpm".equalsIgnoreCase(item.MENU_CODE)){
                    if (SharedData.get().getLoginUser()!=null) {
                        // Unlike the other two branches, this one hands the clicked entry to the
                        // screen it starts.
                        JxWebViewActivity.start(activity,item);
                    } else {
                        activity.showToast("登录账户已失效，请退出重新登录~");
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * Holds the two child views looked up once per inflated tile; ButterKnife.bind fills the
     * fields through the generated binding class.
     */
    static class ViewHolder {
        @BindView(R.id.functionLayout)
        RelativeLayout functionLayout;
        @BindView(R.id.titleText)
        TextView titleText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
