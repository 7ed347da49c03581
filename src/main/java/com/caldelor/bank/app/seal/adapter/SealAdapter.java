package com.caldelor.bank.app.seal.adapter;

import android.app.Activity;

import com.caldelor.bank.app.seal.entity.Seal;

import java.util.List;

/**
 * 印章
 */
public class SealAdapter extends SealSpinnerAdapter<Seal> {

    public SealAdapter(Activity activity, List<Seal> list) {
        super(activity, list);
    }

    @Override
    String getId(Seal item) {
        return item.ID;
    }

    @Override
    String getName(Seal item) {
        return item.SEALNAME;
    }
}
