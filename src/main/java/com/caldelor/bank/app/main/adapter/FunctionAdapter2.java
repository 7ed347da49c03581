/*
 * Feeds a list of menu entries to an adapter view, one tile per AppInfo, showing an icon
 * background and a trimmed title. setList replaces the whole backing list and asks the view to
 * redraw. getView then inflates or reuses a tile, looks up its icon by menu code and attaches a
 * click handler. A click on one of four known codes opens the matching credit screen if SharedData
 * holds a logged-in user; if not, it shows a toast on the hosting activity telling the user to log
 * in again. Other codes do nothing.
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
import com.caldelor.bank.app.main.MainActivity;
import com.caldelor.bank.app.main.entity.AppInfo;
import com.caldelor.bank.app.marketing.CreditFundTotalActivity;
import com.caldelor.bank.app.marketing.CreditLoadTotalActivity;
import com.caldelor.bank.app.marketing.CreditMarketingActivity;
import com.caldelor.bank.app.marketing.CreditSearchActivity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.ResUtils;
import com.caldelor.data.SharedData;

import java.util.ArrayList;
import java.util.List;

public class FunctionAdapter2 extends BaseAdapter {

    private LayoutInflater inflater;
    private BankBaseActivity activity;
    private List<AppInfo> items = new ArrayList<>();
    private DisplayMetrics displayMetrics;

    public FunctionAdapter2(Activity activity)
    {
        // The cast means the adapter must be built with a MainActivity; any other Activity throws
        // ClassCastException here. The stored reference is used to start screens and show toasts.
        this.activity = (MainActivity)activity;
        this.displayMetrics = activity.getResources().getDisplayMetrics();
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setList(List<AppInfo> data){

        // Clearing first makes setList a full replace; a null argument leaves the adapter empty
        // rather than keeping the old entries.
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
        // Every tile reports id 0, so rows cannot be told apart by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled tile is available, so a new one is inflated and its
        // holder stored as the tag; otherwise the holder saved earlier is read back, avoiding
        // repeated view lookups.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.layout_function_item2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        final AppInfo item = getItem(position);

        // The drawable is found by name, e.g. MENU_CODE "appsxxx" gives "icon_app_appsxxx".
        int resId = ResUtils.getImageResourceId("icon_app_" + item.MENU_CODE);

        holder.functionLayout.setBackgroundResource(resId);
        // MENU_NAME must be non-null, since trim is called on it.
        holder.titleText.setText(item.MENU_NAME.trim());

        // A new listener is set on each call because a recycled tile may now show a different
        // item; the listener captures this position's item. Codes are matched ignoring case.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //授信
                if("appsxxx".equalsIgnoreCase(item.MENU_CODE)){
                    if (SharedData.get().getLoginUser()!=null) {
                        CreditLoadTotalActivity.start(activity);
                    } else {
                        activity.showToast("登录账户已失效，请退出重新登录~");
                    }
                //用信
                }else if("appyxxx".equalsIgnoreCase(item.MENU_CODE)){
                    if (SharedData.get().getLoginUser()!=null) {
                        CreditFundTotalActivity.start(activity);
                    } else {
                        activity.showToast("登录账户已失效，请退出重新登录~");
                    }
                //用信营销
                }else if("appyxpm".equalsIgnoreCase(item.MENU_CODE)){
                    if (SharedData.get().getLoginUser()!=null) {
                        CreditMarketingActivity.start(activity);
                    } else {
                        activity.showToast("登录账户已失效，请退出重新登录~");
                    }
                }else if("appsxcx".equalsIgnoreCase(item.MENU_CODE)){
                    if (SharedData.get().getLoginUser()!=null) {
                        CreditSearchActivity.start(activity);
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
