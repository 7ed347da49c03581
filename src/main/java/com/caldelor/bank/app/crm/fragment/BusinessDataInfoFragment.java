package com.caldelor.bank.app.crm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.adapter.StarAdapter;
import com.caldelor.bank.app.crm.entity.CustomerListBody;
import com.caldelor.bank.app.crm.entity.KhDataInfo;
import com.caldelor.bank.app.crm.entity.KhDataInfoData;
import com.caldelor.bank.app.crm.entity.KhDataInfoListResult;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.common.LazyFragment;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.CacheData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

/**
 * A business customer's figures (getKhDataInfo): deposit balances as stars, credit and loan amounts
 * hidden behind stars until their box is ticked; same logic as AssetInfoFragment.setKhData.
 */
public class BusinessDataInfoFragment extends LazyFragment {

    @BindView(R.id.checkShowSXJE)
    CheckBox checkShowSXJE;
    @BindView(R.id.checkShowDKYE)
    CheckBox checkShowDKYE;
    @BindView(R.id.checkShowDKRJYE)
    CheckBox checkShowDKRJYE;
    @BindView(R.id.recyclerViewCKSDYE)
    RecyclerView recyclerViewCKSDYE;
    @BindView(R.id.recyclerViewCKRJYE)
    RecyclerView recyclerViewCKRJYE;
    @BindView(R.id.sxjeText)
    TextView sxjeText;
    @BindView(R.id.dkyeText)
    TextView dkyeText;
    @BindView(R.id.dkrjyeText)
    TextView dkrjyeText;
    @BindView(R.id.imgStarSXJE)
    ImageView imgStarSXJE;
    @BindView(R.id.imgStarDKYE)
    ImageView imgStarDKYE;
    @BindView(R.id.imgStarDKRJYE)
    ImageView imgStarDKRJYE;
    @BindView(R.id.llContent)
    View llContent;
    @BindView(R.id.llTest)
    View llTest;

    private StarAdapter starAdapterCKSDYE;
    private StarAdapter starAdapterCKRJYE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crm_business_data, null);
        ButterKnife.bind(this, view);
        llContent.setBackground(CacheData.getWaterMark());
        recyclerViewCKSDYE.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewCKRJYE.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        starAdapterCKSDYE = new StarAdapter(0, activity);
        starAdapterCKRJYE = new StarAdapter(0, activity);
        recyclerViewCKSDYE.setAdapter(starAdapterCKSDYE);
        recyclerViewCKRJYE.setAdapter(starAdapterCKRJYE);
        toggle(checkShowSXJE, imgStarSXJE, sxjeText);
        toggle(checkShowDKYE, imgStarDKYE, dkyeText);
        toggle(checkShowDKRJYE, imgStarDKRJYE, dkrjyeText);
        return view;
    }

    private void toggle(CheckBox check, final ImageView star, final TextView text) {
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                star.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                text.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void loadData() {
        Customer customer = (Customer) getArguments().getSerializable("item");
        if (customer == null) {
            return;
        }
        CustomerListBody listBody = new CustomerListBody();
        listBody.KHH = customer.KHH;
        listBody.KHID = "";
        ObservableDecorator.decorate(RequestClient.get().getKhDataInfo(listBody))
                .subscribe(new ApiSubcriber<KhDataInfoListResult>() {
                    @Override
                    public void onResult(KhDataInfoListResult result) {
                        KhDataInfoData data = result.getData();
                        if (data != null && data.isSuccess() && data.getData() != null) {
                            setKhData(data.getData());
                        } else {
                            activity.showToast(data != null ? data.getMsg() : result.getDesc());
                        }
                    }
                });
    }

    private void setKhData(KhDataInfo data) {
        starAdapterCKSDYE.setData(StringUtils.getHideMoneyStarCount(data.WH_CK_SDYE));
        starAdapterCKRJYE.setData(StringUtils.getHideMoneyStarCount(data.WH_CK_RJYE));
        sxjeText.setText(StringUtils.getString(data.WH_LOAN_SX_BASE, "0"));
        dkyeText.setText(StringUtils.getString(data.WH_LOAN_SDYE, "0"));
        dkrjyeText.setText(StringUtils.getString(data.WH_LOAN_RJYE, "0"));
    }
}
