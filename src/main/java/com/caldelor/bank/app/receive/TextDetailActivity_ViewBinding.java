/*
 * Binds the text view tvText of TextDetailActivity to its field, using the window decor view as
 * the root when no view is given. Unbind nulls the field and clears the target, and a second call
 * throws.
 */
package com.caldelor.bank.app.receive;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class TextDetailActivity_ViewBinding implements Unbinder {
    private TextDetailActivity target;

    public TextDetailActivity_ViewBinding(TextDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TextDetailActivity_ViewBinding(TextDetailActivity target, View source) {
        this.target = target;
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    }

    @Override
    public void unbind() {
        TextDetailActivity t = this.target;
        // A cleared target marks a binding that is already released.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        t.tvText = null;
    }
}
