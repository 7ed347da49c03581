/*
 * Lets the user pick a business type and then a product that belongs to it, both from spinners
 * filled by the same list request, and then opens RecordUserActivity with a RecordDataBody built
 * from that choice and the logged-in user. initViews requests the business list. Its response
 * fills businessList, selects the first entry and requests the products for that entry's BH. Each
 * product response replaces productList and selects its first entry. The business and product
 * fields hold the current choice, which onViewClick reads. A delivered NotifyEvent with code 277
 * closes the page.
 */
package com.caldelor.bank.app.rec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.login.entity.UserInfo;
import com.caldelor.bank.app.rec.adapter.RecordBusinessAdapter;
import com.caldelor.bank.app.rec.entity.RecordBusiness;
import com.caldelor.bank.app.rec.entity.RecordBusinessBody;
import com.caldelor.bank.app.rec.entity.RecordBusinessListResult;
import com.caldelor.bank.app.rec.entity.RecordDataBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 双录业务选择
 */
public class RecordBusinessActivity extends BankBaseActivity
{

    /**
     * Filled by RecordBusinessActivity_ViewBinding when ButterKnife.bind runs in onCreate, so it
     * is null before that call.
     */
    @BindView(R.id.businessSpinner)
    AppCompatSpinner businessSpinner;

    @BindView(R.id.productSpinner)
    AppCompatSpinner productSpinner;

    /**
     * Each adapter wraps its list object directly. The lists are changed in place with clear and
     * addAll and then followed by notifyDataSetChanged, rather than being replaced.
     */
    private RecordBusinessAdapter businessAdapter;//业务列表适配器
    private RecordBusinessAdapter productAdapter;//产品列表适配器

    private List<RecordBusiness> businessList = new ArrayList<>();//业务列表
    private List<RecordBusiness> productList = new ArrayList<>();//产品列表

    /**
     * Both stay null until a non-empty list arrives. product is reset to null on every product
     * response, so a product left over from an earlier business cannot be submitted.
     */
    private RecordBusiness business;//当前选中的业务
    private RecordBusiness product;//当前选中的产品

    /**
     * 启动当前页面
     *
     * @param activity
     */
    public static void start(Activity activity)
    {
        // No extras are passed, so the page always starts with empty lists and no selection.
        Intent intent = new Intent(activity, RecordBusinessActivity.class);
        activity.startActivity(intent);
    }


    /**
     * 通知事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event)
    {
        // Only code 277 is handled; any other code is ignored.
        int code = event.getCode();
        switch (code)
        {
            case 277:
                finish();//关闭本页面
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_business);

        // Must run before initViews, which uses both spinners.
        ButterKnife.bind(this);

        initViews();

    }

    /**
     * 初始化界面
     */
    private void initViews()
    {
        initBackTitle("\u4e1a\u52a1\u7c7b\u578b\u9009\u62e9", true);

        /**
         * 业务列表配置
         * VIDEO_YWLX 业务类型
         * VIDEO_CPLX 产品，业务ID-->PVALUE
         */
        businessAdapter = new RecordBusinessAdapter(activity, businessList);
        businessSpinner.setAdapter(businessAdapter);
        // Choosing a business reloads the products for it. setRecordBusinessData also requests
        // products directly for the first business, so the same request may go out twice, and the
        // later response simply fills the list again.
        businessSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // position indexes businessList because the adapter was built on that same list
                // object.
                business = businessList.get(position);
                doGetRecordBusinessListRequest("VIDEO_CPLX", business.BH);//获取关联产品列表
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });

        /**
         * 产品列表
         */
        productAdapter = new RecordBusinessAdapter(activity, productList);
        productSpinner.setAdapter(productAdapter);
        productSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // A pick by the user replaces the default first product set in
                // setRecordBusinessData.
                product = productList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });

        // Starts the chain: business types have no parent, so pValue is null.
        doGetRecordBusinessListRequest("VIDEO_YWLX", null);//获取业务类型列表
    }

    /**
     * 界面事件
     *
     * @param view
     */
    @OnClick({R.id.nextText})
    public void onViewClick(View view)
    {
        //下一步 用户信息填写页面
        if (business == null)
        {
            showToast("\u8bf7\u9009\u62e9\u4e1a\u52a1\u7c7b\u578b");
            return;
        }

        // product stays null when a business's product list comes back empty, so such a business
        // cannot move on.
        if (product == null)
        {
            showToast("\u8bf7\u9009\u62e9\u4e1a\u52a1\u7c7b\u578b");
            return;
        }

        RecordDataBody recordDataBody = new RecordDataBody();

        //机构信息
        User user = SharedData.get().getLoginUser();
        // Without a user or user info, the page shows a toast, posts NotifyEvent 152 and returns
        // without opening the next page.
        if (user != null)
        {
            UserInfo userInfo = user.getUserInfo();
            if (userInfo != null)
            {
                recordDataBody.JGM = userInfo.JGM;//机构码
                recordDataBody.JGMC = userInfo.JGMC;//机构名称
                recordDataBody.YGH = userInfo.YGH;//员工号
                recordDataBody.XM = userInfo.XM;//员工姓名
                // CHANNEL and IS_UPLOAD are fixed values, whatever the user is.
                recordDataBody.CHANNEL = "1";//渠道
                recordDataBody.IS_UPLOAD = "0";//是否上送标识
            }
            else
            {
                showToast("\u767b\u5f55\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                EventBus.getDefault().post(new NotifyEvent(152));
                return;
            }
        }
        else
        {
            showToast("\u767b\u5f55\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
            EventBus.getDefault().post(new NotifyEvent(152));
            return;
        }

        // The BH of each selection goes into the body; for example, business BH "A" with product
        // BH "P1" gives YWLXBH "A" and CPLXBH "P1".
        recordDataBody.YWLXBH = business.BH;
        recordDataBody.CPLXBH = product.BH;

        RecordUserActivity.start(activity, recordDataBody);
    }

    /**
     * 更新业务信息
     *
     * @param lx
     * @param recordBusinessList
     */
    private void setRecordBusinessData(String lx, List<RecordBusiness> recordBusinessList)
    {
        // A null list is treated as empty, so the old entries are still cleared.
        if (recordBusinessList == null) recordBusinessList = new ArrayList<>();

        // Any lx other than VIDEO_YWLX is treated as a product list.
        if ("VIDEO_YWLX".equals(lx))
        {
            businessList.clear();
            businessList.addAll(recordBusinessList);
            businessAdapter.notifyDataSetChanged();
            // An empty business list leaves the product list and the business field as they were.
            if (!businessList.isEmpty())
            {
                businessSpinner.setSelection(0);

                /**
                 * 如果有业务信息，则首先获取对应的产品列表
                 */
                business = businessList.get(0);
                // Requested here directly instead of relying on the spinner listener to fire for
                // the first item.
                doGetRecordBusinessListRequest("VIDEO_CPLX", business.BH);//获取关联产品列表
            }
        }
        else
        {
            productList.clear();
            // Cleared before the refill, so an empty response leaves no product selected and
            // onViewClick rejects the click.
            product = null;
            productList.addAll(recordBusinessList);
            productAdapter.notifyDataSetChanged();
            if (!productList.isEmpty())
            {
                productSpinner.setSelection(0);
                product = productList.get(0);
            }
        }

    }

    /**
     * 获取指定类型的业务列表配置信息
     *
     * @param lx     类型：VIDEO_YWLX 业务类型，VIDEO_CPLX 产品
     * @param pValue 查询产品时的业务ID
     */
    public void doGetRecordBusinessListRequest(String lx, String pValue)
    {
        // LX picks which list the server returns, and PVALUE scopes products to one business.
        RecordBusinessBody body = new RecordBusinessBody();
        body.LX = lx;
        body.PVALUE = pValue;

        ObservableDecorator.decorate(RequestClient.get().getRecordBusinessList(body))
                .subscribe(new ApiSubcriber<RecordBusinessListResult>()
                {
                    // Example: the user picks business A and then B, so a request goes out for
                    // each. When A's product response arrives, pValue "A" differs from business.BH
                    // "B" and the response is dropped. A business-type response always applies.
                    @Override
                    public void onResult(RecordBusinessListResult result)
                    {
                        // lx is captured by the callback so the response updates the list it was
                        // requested for, even if several requests are in flight.
                        // A product response for a business that is no longer selected is ignored.
                        if (!"VIDEO_YWLX".equals(lx) && business != null && !TextUtils.equals(pValue, business.BH)) return;
                        setRecordBusinessData(lx, result.getData());
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // Only the base ApiSubcriber handling runs, so the lists keep their
                        // previous contents.
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted()
                    {
                    }
                });
    }
}
