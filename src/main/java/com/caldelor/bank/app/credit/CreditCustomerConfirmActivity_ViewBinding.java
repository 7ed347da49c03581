package com.caldelor.bank.app.credit;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

/**
 * Binds the screen's views into the activity's fields.
 */
public class CreditCustomerConfirmActivity_ViewBinding implements Unbinder {
  private CreditCustomerConfirmActivity target;

  public CreditCustomerConfirmActivity_ViewBinding(CreditCustomerConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditCustomerConfirmActivity_ViewBinding(final CreditCustomerConfirmActivity target, View source) {
    this.target = target;

    target.occupationText = Utils.findRequiredViewAsType(source, R.id.occupationText, "field 'occupationText'", TextView.class);
    target.workCorpText = Utils.findRequiredViewAsType(source, R.id.workCorpText, "field 'workCorpText'", TextView.class);
    target.headShipText = Utils.findRequiredViewAsType(source, R.id.headShipText, "field 'headShipText'", TextView.class);
    target.eduExperienceText = Utils.findRequiredViewAsType(source, R.id.eduExperienceText, "field 'eduExperienceText'", TextView.class);
    target.eduDegreeText = Utils.findRequiredViewAsType(source, R.id.eduDegreeText, "field 'eduDegreeText'", TextView.class);
    target.familyStatusText = Utils.findRequiredViewAsType(source, R.id.familyStatusText, "field 'familyStatusText'", TextView.class);
    target.markupText = Utils.findRequiredViewAsType(source, R.id.markupText, "field 'markupText'", TextView.class);
    target.industryText = Utils.findRequiredViewAsType(source, R.id.industryText, "field 'industryText'", TextView.class);
    target.tradeText = Utils.findRequiredViewAsType(source, R.id.tradeText, "field 'tradeText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.addressText, "field 'addressText'", TextView.class);
    target.phoneNumberText = Utils.findRequiredViewAsType(source, R.id.phoneNumberText, "field 'phoneNumberText'", TextView.class);
    target.updateText = Utils.findRequiredViewAsType(source, R.id.updateText, "field 'updateText'", TextView.class);
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", EditText.class);
    target.getSmsCode = Utils.findRequiredViewAsType(source, R.id.getSmsCode, "field 'getSmsCode'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.familyAmountText = Utils.findRequiredViewAsType(source, R.id.familyAmountText, "field 'familyAmountText'", TextView.class);
    target.marriageText = Utils.findRequiredViewAsType(source, R.id.marriageText, "field 'marriageText'", TextView.class);
    target.smsCodeLayout = Utils.findRequiredViewAsType(source, R.id.smsCodeLayout, "field 'smsCodeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CreditCustomerConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.occupationText = null;
    target.workCorpText = null;
    target.headShipText = null;
    target.eduExperienceText = null;
    target.eduDegreeText = null;
    target.familyStatusText = null;
    target.markupText = null;
    target.industryText = null;
    target.tradeText = null;
    target.addressText = null;
    target.phoneNumberText = null;
    target.updateText = null;
    target.smsCode = null;
    target.getSmsCode = null;
    target.nameText = null;
    target.familyAmountText = null;
    target.marriageText = null;
    target.smsCodeLayout = null;
  }
}
