/*
 * Lets the user pick one gift from a task's gift list on a wheel and enter a count, then returns
 * both to the caller as an activity result. The caller opens it with start, passing the task info;
 * onCreate binds the views and then initView reads the gift list and wires two listeners. Tapping
 * the name opens the wheel and records the picked gift's id in selectedGiftID. Tapping "完成" checks
 * the name and count, packs them with that id into a GIFTBean, and finishes with RESULT_OK.
 */
package com.caldelor.bank.app.wgyx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.wgyx.entity.WGYXSubmitBody;
import com.caldelor.bank.app.wgyx.entity.WGYXTaskInfo;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.view.wheel.WheelView;

import java.util.List;

/**
 * 添加礼物
 */
public class WGYXAddGiftActivity extends BankBaseActivity {

    /**
     * The caller receives the chosen gift in onActivityResult under this requestCode; the
     * "WGYXTaskInfo" key must match the one initView reads back.
     */
    public static void start(Activity activity, WGYXTaskInfo taskInfo, int requestCode) {
        Intent intent = new Intent(activity, WGYXAddGiftActivity.class);
        intent.putExtra("WGYXTaskInfo", taskInfo);
        activity.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.tvGIFT_NAME)
    TextView tvGIFTNAME;
    @BindView(R.id.etGIFT_COUNT)
    EditText etGIFTCOUNT;

    /**
     * Rebuilt on every successful "完成" tap and sent back under the "WGYX_GIFT" key.
     */
    WGYXSubmitBody.GIFTBean giftBean;

    private WGYXTaskInfo taskInfo;
    private List<WGYXTaskInfo.GiftListBean> giftList;
    /**
     * Set only by the wheel callback, so it stays null until the user picks a gift.
     */
    private String selectedGiftID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wgyx_add_gift);
        // Binding has to come before initView, which uses tvGIFTNAME and etGIFTCOUNT straight
        // away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initBackTitle("添加礼物", true).setRightText("完成").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = etGIFTCOUNT.getText().toString();
                String name = tvGIFTNAME.getText().toString();
                // An empty name or an empty count stops here with a toast, and the activity stays
                // open.
                if(TextUtils.isEmpty(count) || TextUtils.isEmpty(name)) {
                    showToast("未选择礼物或数量");
                    return;
                }
                // Integer.valueOf throws NumberFormatException on text that is not an integer,
                // which is reported like a missing count.
                Integer giftCount;
                try {
                    giftCount = Integer.valueOf(count);
                } catch (NumberFormatException e) {
                    showToast("未选择礼物或数量");
                    return;
                }
                // For example, with the name "A" picked (id "1") and a count of "3", the result
                // carries id "1", name "A" and count 3.
                giftBean = new WGYXSubmitBody.GIFTBean();
                giftBean.setGIFT_ID(selectedGiftID);
                giftBean.setGIFT_NAME(name);
                giftBean.setGIFT_COUNT(giftCount);
                Intent intent = new Intent();
                intent.putExtra("WGYX_GIFT", giftBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // The activity must be opened through start so this extra is present, because the next
        // line reads from it without a check.
        taskInfo = (WGYXTaskInfo) getIntent().getSerializableExtra("WGYXTaskInfo");
        giftList = taskInfo.getGiftList();

        tvGIFTNAME.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty gift list shows a toast and never opens the wheel.
                if(giftList == null || giftList.size() == 0) {
                    showToast("暂无礼物可选");
                    return;
                }
                // The two arrays are filled in the same order, so a wheel index points at the same
                // gift in both. With gifts A (id 1) and B (id 2), picking index 1 shows "B" and
                // stores id 2.
                String[] names = new String[giftList.size()];
                final String[] giftIDArray = new String[giftList.size()];
                for (int i = 0; i < giftList.size(); i++) {
                    names[i] = giftList.get(i).getMC();
                    giftIDArray[i] = giftList.get(i).getBH();
                }
                selectWheel(names, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        selectedGiftID = giftIDArray[index];
                        Log.d(TAG, "onItemSelected: " + selectedGiftID);
                        tvGIFTNAME.setText(item);
                    }
                });
            }
        });

    }
}
