package com.caldelor.bank.app.marketing.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Drop-down list of the ranking business types; a tap hands the type code to the callback.
 */
public class MarketingFilterPopWindow extends PopupWindow {
    private static final String[] TYPES = {"SMYH", "DKYE", "DKHS", "HTJE", "HTHS"};
    private static final String[] NAMES = {"实名用户", "贷款余额", "贷款户数", "签约合同金额", "签约合同户数"};

    public interface Callback {
        void filter(String businessType);
    }

    public MarketingFilterPopWindow(Activity activity, final Callback callback) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < TYPES.length; i++) {
            final String type = TYPES[i];
            TextView textView = new TextView(activity);
            textView.setText(NAMES[i]);
            textView.setPadding(padding, padding, padding, padding);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.filter(type);
                }
            });
            layout.addView(textView);
        }
        setContentView(layout);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
