/*
 * Finds a form's display name by ID in the cached form list. It returns null when the list is not
 * loaded or no form ID matches.
 */
package com.caldelor.bank.app.seal;

import android.text.TextUtils;

import com.caldelor.bank.app.seal.entity.Form;
import com.caldelor.data.CacheData;

import java.util.List;

public final class SealConverter {
  public static String getSealFormName(String formId) {
    List<Form> formList = CacheData.formList;
    if (formList != null) {
      for (Form form : formList) {
        if (TextUtils.equals(formId, form.ID)) {
          return form.FORMNAME;
        }
      }
    }
    return null;
  }
}
