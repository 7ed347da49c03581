/*
 * Adapter for a list of app menu entries that shows each entry as an icon and a title and routes
 * taps by menu code. setList replaces the shown entries, and getView reuses rows through a
 * ViewHolder. Tapping the seal-application entry uses the cached seal user or, when there is none,
 * asks the server for the bound seal account; an unbound account leads to a prompt that opens the
 * seal account settings. Other known codes open their screens only while a user is logged in, and
 * unknown codes show a maintenance toast.
 */
package com.caldelor.bank.app.main.adapter;

import android.app.Activity;
import android.app.Dialog;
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
import com.caldelor.bank.app.cost.CostListActivity;
import com.caldelor.bank.app.main.FunctionAllActivity;
import com.caldelor.bank.app.main.MainActivity;
import com.caldelor.bank.app.main.entity.AppInfo;
import com.caldelor.bank.app.receive.ReceiveDocTaskListActivity;
import com.caldelor.bank.app.report.entity.BindUser;
import com.caldelor.bank.app.report.entity.BindUserQueryBody;
import com.caldelor.bank.app.report.entity.BindUserResult;
import com.caldelor.bank.app.seal.SealAcctSettingsActivity;
import com.caldelor.bank.app.seal.SealApplyListActivity;
import com.caldelor.bank.app.seal.SealApproveListActivity;
import com.caldelor.bank.app.sx.CreditTaskSumListActivity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.util.ResUtils;
import com.caldelor.data.CacheData;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能列表适配器
 */
public class FunctionAdapter1 extends BaseAdapter {

    private BankBaseActivity activity;
    private LayoutInflater inflater;
    /**
     * The adapter's own list; setList copies into it, so later changes to the caller's list don't
     * affect the rows.
     */
    private List<AppInfo> items = new ArrayList<>();

    /**
     * Passed to doQueryBindUserRequest to choose which seal screen opens after a successful query.
     */
    public static final int CHECK_REQUEST1 = 20;//用印申请
    public static final int CHECK_REQUEST2 = 21;//印章审批
    public static final int CHECK_REQUEST3 = 22;

    /**
     * Casts to MainActivity, so passing any other Activity throws ClassCastException.
     */
    public FunctionAdapter1(Activity activity){
        this.activity = (MainActivity) activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Passing null clears the list; either way the view is told to refresh.
     */
    public void setList(List<AppInfo> items){
        this.items.clear();
        if(items!=null) {
            this.items.addAll(items);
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
        ViewHolder holder;

        if(convertView==null){
            convertView = inflater.inflate(R.layout.layout_function_item1, null);
            holder = new ViewHolder(convertView);
            // The tag stores the holder, so a reused convertView keeps its bound views instead of
            // binding again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final AppInfo item = getItem(position);
        // The icon name comes from the lower-cased menu code; for example, code "FKBX" looks up
        // "ico_app_fkbx_big".
        int imageId = ResUtils.getImageResourceId(String.format("ico_app_%s_big", item.MENU_CODE.toLowerCase()));
        holder.icon.setImageResource(imageId);

        holder.title.setText(item.MENU_NAME.trim());
        // The listener is set again on every bind, so a reused row acts on its current item.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //印章业务
                if("yongysq".equalsIgnoreCase(item.MENU_CODE)) {
                    //判断是否绑定了印章管理
                    if(CacheData.sealUser!=null) {
                        // The cached seal user skips the network query, and its ID goes straight
                        // to the application list.
                        SealApplyListActivity.start(activity, CacheData.sealUser.ID);
                    } else {
                        // "1" is the request type sent in the query body and, if the account is
                        // unbound, handed on to the settings screen.
                        doQueryBindUserRequest("1", CHECK_REQUEST1);
                    }
                }
                else if("dbrw".equalsIgnoreCase(item.MENU_CODE)) {
                        // These codes match case-insensitively; each opens its screen only while a
                        // login user is stored, and otherwise asks the user to log in again.
                        if(SharedData.get().getLoginUser()!=null){
                            CreditTaskSumListActivity.start(activity);
                        } else {
                            activity.showToast("登录账户已失效，请退出重新登录~");
                        }
                }
                else if("SWPB".equalsIgnoreCase(item.MENU_CODE)) {
                        if(SharedData.get().getLoginUser()!=null){
                            ReceiveDocTaskListActivity.start(activity);
                        } else {
                            activity.showToast("登录账户已失效，请退出重新登录~");
                        }
                }
                else if("FKBX".equalsIgnoreCase(item.MENU_CODE)) {
                        if(SharedData.get().getLoginUser()!=null){
                            CostListActivity.start(activity);
                        } else {
                            activity.showToast("登录账户已失效，请退出重新登录~");
                        }
                    }
                else if("GDGN".equalsIgnoreCase(item.MENU_CODE)) {
                        if(SharedData.get().getLoginUser()!=null){
                            FunctionAllActivity.start(activity);
                        } else {
                            activity.showToast("登录账户已失效，请退出重新登录~");
                        }
                }
                else {
                    // Any unmatched code ends up here.
                    if(SharedData.get().getLoginUser()!=null){
                        activity.showToast("功能维护中，请耐心等待~");
                    } else {
                        activity.showToast("登录账户已失效，请退出重新登录~");
                    }
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.title)
        TextView title;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 请求查询绑定账户
     * @param requestType 操作类型
     */
    private void doQueryBindUserRequest(final String requestType, final int CHECK_REQUEST) {
        // The progress dialog opened here is closed in onError or onCompleted.
        activity.showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().queryUser(new BindUserQueryBody(requestType))).subscribe(new ApiSubcriber<BindUserResult>() {

            @Override
            public void onNext(Object o) {
                BindUserResult result = (BindUserResult) o;

                if(result!=null){
                    if (result.isSuccess()) {
                        BindUser user = result.getData();
                        // A successful result without data is treated as a failed request.
                        if(user==null){
                            activity.showToast("印章管理请求异常，请稍后重试");
                            return;
                        }

                        // Only CHECK_REQUEST1 and CHECK_REQUEST2 open a screen; other values do
                        // nothing after a successful query.
                        if(CHECK_REQUEST==CHECK_REQUEST1) {
                            //跳转用印申请
                            SealApplyListActivity.start(activity, user.getUserId());
                        }
                        else if(CHECK_REQUEST==CHECK_REQUEST2) {
                            //跳转印章审批
                            SealApproveListActivity.start(activity, user.getUserId());
                        }
                    } else {
                        //印章管理账户未绑定
                        if(20501 == result.getCode()){
                            // Passes the same request type on to the settings screen.
                            toSealAcctSettingsActivity(requestType);
                        } else {
                            // Other failure codes go to the base subscriber's failure handling.
                            super.onFailed(result);
                        }
                    }
                } else {
                    activity.showToast("印章管理请求异常，请稍后重试");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Dismissed here as well, because RxJava does not call onCompleted after onError.
                activity.dismissProgressDialog();
                activity.showTipDialog("印章管理请求异常，请稍后重试");
            }

            @Override
            public void onCompleted() {
                activity.dismissProgressDialog();
            }
        });
    }

    /**
     * 转到印章管理账户设置页面
     * @param requestType 操作类型
     */
    private void toSealAcctSettingsActivity(final String requestType){
        // The listener dismisses the dialog for either button, and only the confirm button opens
        // the settings screen.
        PromptDialog dialog = new PromptDialog(activity, "印章管理账户未绑定，是否现在绑定？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if(confirm){
                    SealAcctSettingsActivity.start(activity, requestType);
                }
            }
        });
        // The positive button reads "bind" and the negative one "no need".
        dialog.setPositiveButton("绑定").setNegativeButton("不用").setTitle("提示").show();
    }
}
