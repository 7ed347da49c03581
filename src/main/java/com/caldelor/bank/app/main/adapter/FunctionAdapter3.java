/*
 * Feeds a list of report menu entries to an adapter view, one tile per AppInfo, with an icon
 * background, a trimmed title and, for three known codes, a fixed title color. setList replaces
 * the backing list and triggers a redraw. getView inflates or reuses a tile and attaches a click
 * handler. On click, one of three codes opens its report list screen when SharedData holds a
 * logged-in user; otherwise a toast on the hosting activity asks the user to log in again.
 */
package com.caldelor.bank.app.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import com.caldelor.bank.app.main.MainActivity;
import com.caldelor.bank.app.main.entity.AppInfo;
import com.caldelor.bank.app.report.CashReportListActivity;
import com.caldelor.bank.app.report.FundDailyReportListActivity;
import com.caldelor.bank.app.report.LoanDailyReportListActivity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.ResUtils;
import com.caldelor.data.SharedData;

import java.util.ArrayList;
import java.util.List;

public class FunctionAdapter3 extends BaseAdapter {

    private LayoutInflater inflater;
    private BankBaseActivity activity;
    private List<AppInfo> items = new ArrayList<>();
    private DisplayMetrics displayMetrics;

    public FunctionAdapter3(Activity activity)
    {
        // The cast requires a MainActivity; passing any other Activity throws ClassCastException
        // here.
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
        // Every tile reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means nothing to recycle, so a tile is inflated and its holder kept
        // in the tag; otherwise the stored holder is reused.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.layout_function_item3, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        final AppInfo item = getItem(position);

        // The drawable is found by name, e.g. MENU_CODE "cunkrb" gives "icon_app_cunkrb".
        int resId = ResUtils.getImageResourceId("icon_app_" + item.MENU_CODE);

        holder.functionLayout.setBackgroundResource(resId);

        // Only these three codes set a title color, each compared ignoring case; Color.parseColor
        // reads the "#RRGGBB" strings.
        if("cunkrb".equalsIgnoreCase(item.MENU_CODE)){
            holder.titleText.setTextColor(Color.parseColor("#12387B"));
        }else if("daikrb".equalsIgnoreCase(item.MENU_CODE)){
            holder.titleText.setTextColor(Color.parseColor("#974D0E"));
        }else if("toucxx".equalsIgnoreCase(item.MENU_CODE)){
            holder.titleText.setTextColor(Color.parseColor("#11565B"));
        }

        // MENU_NAME must be non-null, since trim is called on it.
        holder.titleText.setText(item.MENU_NAME.trim());

        // A new listener is set on each call because a recycled tile may now show another item; it
        // captures this position's item. Unknown codes do nothing.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //存款日报
                if("cunkrb".equalsIgnoreCase(item.MENU_CODE)){
                    if (SharedData.get().getLoginUser()!=null) {
                        FundDailyReportListActivity.start(activity);
                    } else {
                        activity.showToast("登录账户已失效，请退出重新登录~");
                    }
                //贷款日报
                }else if("daikrb".equalsIgnoreCase(item.MENU_CODE)){
                    if (SharedData.get().getLoginUser()!=null) {
                        LoanDailyReportListActivity.start(activity);
                    } else {
                        activity.showToast("登录账户已失效，请退出重新登录~");
                    }
                }else if("toucxx".equalsIgnoreCase(item.MENU_CODE)){
                    if (SharedData.get().getLoginUser()!=null) {
                        CashReportListActivity.start(activity);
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
