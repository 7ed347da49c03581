package com.caldelor.bank.app.seal.adapter;

import android.app.Activity;

import com.caldelor.bank.app.seal.entity.Form;

import java.util.List;

/**
 * 文件类型
 */
public class SealFormAdapter extends SealSpinnerAdapter<Form> {

    public SealFormAdapter(Activity activity, List<Form> list) {
        super(activity, list);
    }

    @Override
    String getId(Form item) {
        return item.ID;
    }

    @Override
    String getName(Form item) {
        return item.FORMNAME;
    }
}
