package com.caldelor.bank.app.seal.adapter;

import android.app.Activity;

import com.caldelor.bank.app.seal.entity.Role;

import java.util.List;

/**
 * 审批人
 */
public class RoleAdapter extends SealSpinnerAdapter<Role> {

    public RoleAdapter(Activity activity, List<Role> list) {
        super(activity, list);
    }

    @Override
    String getId(Role item) {
        return item.USERID;
    }

    @Override
    String getName(Role item) {
        return item.USERNAME;
    }
}
