/*
 * Binds CreditApproveEditActivity's five form views from a root view and clears them on unbind.
 * The one-argument constructor uses the window's decor view, so the layout must be set first.
 * Lookups throw on a missing or mistyped view.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditApproveEditActivity_ViewBinding implements Unbinder {
	private CreditApproveEditActivity target;

	public CreditApproveEditActivity_ViewBinding(CreditApproveEditActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public CreditApproveEditActivity_ViewBinding(CreditApproveEditActivity target, View source) {
		this.target = target;

		target.resultText = Utils.findRequiredViewAsType(source, R.id.resultText, "field 'resultText'", TextView.class);
		target.yjEdit = Utils.findRequiredViewAsType(source, R.id.yjEdit, "field 'yjEdit'", EditText.class);
		target.qzImage = Utils.findRequiredViewAsType(source, R.id.qzImage, "field 'qzImage'", ImageView.class);
		// qzLayout is bound as a plain View, with no cast.
		target.qzLayout = Utils.findRequiredView(source, R.id.qzLayout, "field 'qzLayout'");
		target.okText = Utils.findRequiredViewAsType(source, R.id.okText, "field 'okText'", TextView.class);
	}

	@Override
	public void unbind() {
		CreditApproveEditActivity target = this.target;
		// Nulling this.target after the check makes any repeat unbind throw instead of clearing
		// the fields twice.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.resultText = null;
		target.yjEdit = null;
		target.qzImage = null;
		target.qzLayout = null;
		target.okText = null;

	}
}
