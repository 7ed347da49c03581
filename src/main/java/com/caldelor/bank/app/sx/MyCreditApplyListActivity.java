/*
 * Shows a list of credit applications filtered by a source code from the launch intent, and opens
 * add, edit or detail screens from it. init sets up the title button, the list adapter and item
 * clicks, then loads the list. doGetCreditApplyListRequest refills the shared mCreditApplyList
 * through setData, and onNotifyEvent repeats that load when matching events arrive. Alongside
 * this, the screen asks for location permissions and, between onStart and onStop, runs the
 * app-wide location service until one usable fix is copied into Constants.
 */
package com.caldelor.bank.app.sx;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.adapter.CreditApplyListAdapter;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditApplyListBody;
import com.caldelor.bank.app.sx.entity.CreditApplyListData;
import com.caldelor.bank.app.sx.entity.CreditApplyListResult;
import com.caldelor.base.BankApplication;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.LogUtils;
import com.caldelor.config.Constants;
import com.caldelor.core.LocationService;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 授信申请列表
 */
public class MyCreditApplyListActivity extends BankBaseActivity {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;

    /**
     * Source code read from the "source" extra. The value 2 switches the title, the add action and
     * the item action to the 全员营销 screens, and any other value uses the generic ones. It is also
     * sent as SQSOURCE on every list request.
     */
    private int mSource;
    /**
     * Backing list handed to the adapter when it is built. setData clears and refills this same
     * instance instead of replacing it, so the adapter and the item clicks read the current data.
     */
    private List<Credit> mCreditApplyList = new ArrayList<Credit>();
    private CreditApplyListAdapter adapter;

    /**
     * Runs on the main thread, so the reload can touch views and show the progress dialog. Only
     * codes 304, 305, 309 and 292 trigger it; every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        int code = event.getCode();
        if (code == 304
                || code == 305
                || code == 309
                || code == 292) {
            doGetCreditApplyListRequest();
        }
    }

    /**
     * @param activity
     * @param source   授信来源：2=全员营销
     */
    public static void start(Activity activity, int source) {
        // Example: start(activity, 2) stores 2 under "source", and init reads it back to pick the
        // title and the request filter.
        Intent intent = new Intent(activity, MyCreditApplyListActivity.class);
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_apply_list_my);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, which gives the generic title and sends SQSOURCE
        // "0".
        mSource = intent.getIntExtra("source", 0);
        String title = (mSource == 2) ? "全员营销授信申请列表" : "授信申请列表";

        initBackTitle(title, true)
            .setRightText("添加")
            .setRightOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Uses the same source split as the title: 2 opens the edit screen with a null
                    // Credit, and anything else opens the generic add screen.
                    if (mSource == 2) {
                        MyCreditApplyEditActivity.start(activity, null);
                    } else {
                        CreditApplyAddActivity.start(activity);
                    }
                }
            });

        adapter = new CreditApplyListAdapter(this, mCreditApplyList);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyText);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mSource == 2) {
                    // position indexes mCreditApplyList directly, because the adapter is built
                    // over that same list.
                    MyCreditApplyEditActivity.start(activity, mCreditApplyList.get(position));
                } else {
                    CreditApplyInfoActivity.start(activity, mCreditApplyList.get(position));
                }
            }
        });

        // The first load runs here, after the adapter exists, so that setData can notify it.
        doGetCreditApplyListRequest();

        // Requests four credit dictionaries by key through the DictManager singleton; nothing in
        // this class reads the results back.
        DictManager.get().doGetCreditDictListRequest("SQ_DBFS");
        //客户类型
        DictManager.get().doGetCreditDictListRequest("SXSQB_KHLX");
        DictManager.get().doGetCreditDictListRequest("ZX_TYPE");
        //客户行业
        DictManager.get().doGetCreditDictListRequest("HY");

        // The permission prompt is raised after the list request has been sent, so the load does
        // not wait for the user's answer.
        getPersimmions();
    }

    private void doGetCreditApplyListRequest() {
        // The dialog opened here is dismissed in onResult and again in onCompleted.
        showProgressDialog();
        CreditApplyListBody body = new CreditApplyListBody();
        body.SQSOURCE = String.valueOf(mSource);
        ObservableDecorator.decorate(RequestClient.get().getCreditApplyList(body))
            .subscribe(new ApiSubcriber<CreditApplyListResult>() {

                @Override
                public void onResult(CreditApplyListResult result) {
                    dismissProgressDialog();
                    // There are two levels of failure. A null inner data toasts the outer result's
                    // desc, and an inner data whose isSuccess is false toasts its msg. Only a
                    // successful result replaces the list.
                    CreditApplyListData data = result.getData();
                    if (data != null) {
                        if (data.isSuccess()) {
                            setData(data.getData());
                        } else {
                            showToast(data.getMsg());
                        }
                    } else {
                        showToast(result.getDesc());
                    }
                }

                @Override
                public void onCompleted() {
                    dismissProgressDialog();
                }
            });
    }

    private void setData(List<Credit> list) {
        // A null list from the server empties the screen, which then shows emptyText as the list's
        // empty view.
        mCreditApplyList.clear();
        if (list != null) {
            mCreditApplyList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult only forwards to
     * super, so this code is never checked here.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    private String permissionInfo;

    @TargetApi(23)
    private void getPersimmions() {
        // Runtime permission checks exist only from API 23; on older versions nothing is
        // requested.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<String>();
/***
 * 定位权限为必须权限，用户如果禁止，则每次进入都会申请
 */
            // 定位精确位置
            if(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if(checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // addPermission adds WRITE_EXTERNAL_STORAGE only when it is not granted and no
            // rationale is due. The two location permissions above are added whenever they are
            // missing.
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }


            // All missing permissions go out in one request, and nothing is requested when the
            // list is empty.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }

    /**
     * Returns true when the permission is already granted or when a rationale should be shown. It
     * returns false only after adding the permission to the batch list.
     */
    @TargetApi(23)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)){
                return true;
            }else{
                permissionsList.add(permission);
                return false;
            }

        }else{
            return true;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    protected void onStop() {
        // Unregisters and stops on every stop, matching the registration in onStart, so the shared
        // service stops calling this listener while the screen is hidden.
        locationService.unregisterListener(mListener);
        locationService.stop();
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Uses the single service held statically by BankApplication; this activity only attaches
        // its own listener to it while visible.
        locationService = BankApplication.locationService;
        //注册监听
        locationService.registerListener(mListener);
        getIntent().getIntExtra("from", 0);
        LogUtils.e("weiyk", "开始定位");
        locationService.start();// 定位SDK
    }
    /*****
     * 定位结果回调
     *
     */

    private LocationService locationService;

    /**
     * Copies the first usable fix into the app-wide Constants and then detaches itself, so each
     * onStart stores at most one location.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {


        /**
         * 定位请求回调接口
         *
         * @param location 定位结果
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            LogUtils.e("weiyk", "=====" + location);
            // Only a GPS, network, offline or cache fix overwrites the global coordinates and
            // address; null and every failure type are skipped.
            if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation || location.getLocType() == BDLocation.TypeCacheLocation)) {
                // Coordinates are stored as strings in static Constants fields, which every screen
                // can read.
                Constants.LATITUDE = String.valueOf(location.getLatitude());
                Constants.LONGITUDE = String.valueOf(location.getLongitude());
                Constants.ADDRESS = location.getAddrStr();
                StringBuffer sb = new StringBuffer(256);
                sb.append("\nlatitude : ");//latitude纬度
                sb.append(location.getLatitude());
                sb.append("\nlongtitude : ");//longtitude经度
                sb.append(location.getLongitude());
                LogUtils.e("weiyk", "[1]" + sb.toString());
                // Detaching after a good fix stops further callbacks; onStop later unregisters and
                // stops the service again.
                locationService.unregisterListener(mListener); //注销掉监听，用于重复定位
                locationService.stop(); //停止定位服务
            }
        }
        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            StringBuffer sb = new StringBuffer(256);
            sb.append("诊断结果: ");
            // Maps each listed locType and diagnosticType pair to a Chinese hint and logs it.
            // Pairs that are not listed log only the 诊断结果 prefix.
            if (locType == 161) {
                if (diagnosticType == 1) {
                    sb.append("网络定位成功，没有开启GPS，建议打开GPS会更好");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 2) {
                    sb.append("网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == 67) {
                if (diagnosticType == 3) {
                    sb.append("定位失败，请您检查您的网络状态");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == 62) {
                if (diagnosticType == 4) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 5) {
                    sb.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");
                    sb.append(diagnosticMessage);
                } else if (diagnosticType == 6) {
                    sb.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 7) {
                    sb.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 9) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == 167) {
                if (diagnosticType == 8) {
                    sb.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
                    sb.append("\n" + diagnosticMessage);
                }
            }
            LogUtils.e("weiyk", "[2]" +sb.toString());
        }

    };
}
