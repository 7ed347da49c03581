package com.caldelor.bank.app.seal.adapter;

import android.app.Activity;

import com.caldelor.bank.app.seal.entity.SealMode;

import java.util.List;

/**
 * 用印模式
 */
public class SealModeAdapter extends SealSpinnerAdapter<SealMode> {

    public SealModeAdapter(Activity activity, List<SealMode> list) {
        super(activity, list);
    }

    @Override
    String getId(SealMode item) {
        return item.DATANO;
    }

    @Override
    String getName(SealMode item) {
        return item.DATANAME;
    }
}
