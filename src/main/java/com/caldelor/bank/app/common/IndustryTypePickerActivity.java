package com.caldelor.bank.app.common;

import android.app.Activity;
import android.content.Intent;

/**
 * 行业类型选择（客户、企业信息编辑），同 IndustryListActivity，以 "result"（DictItem）返回
 */
public class IndustryTypePickerActivity extends IndustryListActivity {

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, IndustryTypePickerActivity.class), requestCode);
    }
}
