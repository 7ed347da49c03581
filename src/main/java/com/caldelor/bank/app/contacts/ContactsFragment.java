package com.caldelor.bank.app.contacts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.BaseFragment;
import com.caldelor.common.adapter.ViewPagerAdapter;
import com.caldelor.common.view.xtab.XTabLayout;

import java.util.ArrayList;

/**
 * 首页通讯录页：机构通讯录和已拨记录两个分页
 */
public class ContactsFragment extends BankBaseFragment {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    public ContactsFragment() {
        setTitle("通讯录");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        ButterKnife.bind(this, view);

        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new OrganizationFragment());
        fragments.add(new DialedListFragment());
        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }
}
