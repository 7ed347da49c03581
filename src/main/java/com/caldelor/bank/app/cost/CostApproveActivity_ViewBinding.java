/*
 * Binds five required views of the cost approval screen, the result text, opinion field, signature
 * image, signature area and confirm text, to its fields, and nulls them on unbind.
 */
package com.caldelor.bank.app.cost;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CostApproveActivity_ViewBinding implements Unbinder {
    private CostApproveActivity target;

    public CostApproveActivity_ViewBinding(CostApproveActivity target) {
        // Without a source, lookups run under the window's decor view, which needs the content
        // view already set.
        this(target, target.getWindow().getDecorView());
    }

    public CostApproveActivity_ViewBinding(CostApproveActivity target, View source) {
        this.target = target;


        target.resultText = Utils.findRequiredViewAsType(source, R.id.resultText, "field 'resultText'", TextView.class);
        target.yjEdit = Utils.findRequiredViewAsType(source, R.id.yjEdit, "field 'yjEdit'", EditText.class);
        target.qzImage = Utils.findRequiredViewAsType(source, R.id.qzImage, "field 'qzImage'", ImageView.class);
        // The signature area is bound without a type check because its field is a plain View.
        target.qzLayout = Utils.findRequiredView(source, R.id.qzLayout, "field 'qzLayout'");
        target.okText = Utils.findRequiredViewAsType(source, R.id.okText, "field 'okText'", TextView.class);
    }

    @Override
    public void unbind() {
        CostApproveActivity target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.resultText = null;
        target.yjEdit = null;
        target.qzImage = null;
        target.qzLayout = null;
        target.okText = null;
    }
}
