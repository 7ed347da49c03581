/*
 * Binds one list-row holder to its views: the constructor looks up the container layout and 58
 * text views in the inflated row by resource id and stores each in the matching holder field, and
 * unbind later clears them. Once the constructor returns, every holder field points into the
 * source row's view tree. The binding keeps the holder until unbind, which may run once; a second
 * call fails.
 */
package com.caldelor.bank.app.inspection.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

/**
 * Implements ButterKnife's Unbinder so whoever binds the holder can later release its view
 * references; the holder's fields are package-private, which is what lets this class in the same
 * package assign them directly.
 */
public class InspectionRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set in the constructor and nulled by unbind, and that null state is how
   * unbind detects a repeated call.
   */
  private InspectionRightAdapter.ViewHolder target;

  /**
   * source is the row root and every lookup searches its view tree, so all 59 ids must exist under
   * it with the expected types, or construction stops at the first one that does not.
   */
  public InspectionRightAdapter$ViewHolder_ViewBinding(InspectionRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class, failing with an
    // exception whose message uses the quoted field description, so a layout lacking contentLayout
    // or declaring it as another type is reported by field name rather than surfacing later as a
    // null pointer.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    // itemText1 to itemText58 follow one pattern, id itemTextN into field itemTextN; the adapter
    // fills them in that same numbering from the inspection record, so changing an id here without
    // the layout and adapter puts values into the wrong text view.
    target.itemText1 = Utils.findRequiredViewAsType(source, R.id.itemText1, "field 'itemText1'", TextView.class);
    target.itemText2 = Utils.findRequiredViewAsType(source, R.id.itemText2, "field 'itemText2'", TextView.class);
    target.itemText3 = Utils.findRequiredViewAsType(source, R.id.itemText3, "field 'itemText3'", TextView.class);
    target.itemText4 = Utils.findRequiredViewAsType(source, R.id.itemText4, "field 'itemText4'", TextView.class);
    target.itemText5 = Utils.findRequiredViewAsType(source, R.id.itemText5, "field 'itemText5'", TextView.class);
    target.itemText6 = Utils.findRequiredViewAsType(source, R.id.itemText6, "field 'itemText6'", TextView.class);
    target.itemText7 = Utils.findRequiredViewAsType(source, R.id.itemText7, "field 'itemText7'", TextView.class);
    target.itemText8 = Utils.findRequiredViewAsType(source, R.id.itemText8, "field 'itemText8'", TextView.class);
    target.itemText9 = Utils.findRequiredViewAsType(source, R.id.itemText9, "field 'itemText9'", TextView.class);
    target.itemText10 = Utils.findRequiredViewAsType(source, R.id.itemText10, "field 'itemText10'", TextView.class);
    target.itemText11 = Utils.findRequiredViewAsType(source, R.id.itemText11, "field 'itemText11'", TextView.class);
    target.itemText12 = Utils.findRequiredViewAsType(source, R.id.itemText12, "field 'itemText12'", TextView.class);
    target.itemText13 = Utils.findRequiredViewAsType(source, R.id.itemText13, "field 'itemText13'", TextView.class);
    target.itemText14 = Utils.findRequiredViewAsType(source, R.id.itemText14, "field 'itemText14'", TextView.class);
    target.itemText15 = Utils.findRequiredViewAsType(source, R.id.itemText15, "field 'itemText15'", TextView.class);
    target.itemText16 = Utils.findRequiredViewAsType(source, R.id.itemText16, "field 'itemText16'", TextView.class);
    target.itemText17 = Utils.findRequiredViewAsType(source, R.id.itemText17, "field 'itemText17'", TextView.class);
    target.itemText18 = Utils.findRequiredViewAsType(source, R.id.itemText18, "field 'itemText18'", TextView.class);
    target.itemText19 = Utils.findRequiredViewAsType(source, R.id.itemText19, "field 'itemText19'", TextView.class);
    target.itemText20 = Utils.findRequiredViewAsType(source, R.id.itemText20, "field 'itemText20'", TextView.class);
    target.itemText21 = Utils.findRequiredViewAsType(source, R.id.itemText21, "field 'itemText21'", TextView.class);
    target.itemText22 = Utils.findRequiredViewAsType(source, R.id.itemText22, "field 'itemText22'", TextView.class);
    target.itemText23 = Utils.findRequiredViewAsType(source, R.id.itemText23, "field 'itemText23'", TextView.class);
    target.itemText24 = Utils.findRequiredViewAsType(source, R.id.itemText24, "field 'itemText24'", TextView.class);
    target.itemText25 = Utils.findRequiredViewAsType(source, R.id.itemText25, "field 'itemText25'", TextView.class);
    target.itemText26 = Utils.findRequiredViewAsType(source, R.id.itemText26, "field 'itemText26'", TextView.class);
    target.itemText27 = Utils.findRequiredViewAsType(source, R.id.itemText27, "field 'itemText27'", TextView.class);
    target.itemText28 = Utils.findRequiredViewAsType(source, R.id.itemText28, "field 'itemText28'", TextView.class);
    target.itemText29 = Utils.findRequiredViewAsType(source, R.id.itemText29, "field 'itemText29'", TextView.class);
    target.itemText30 = Utils.findRequiredViewAsType(source, R.id.itemText30, "field 'itemText30'", TextView.class);
    target.itemText31 = Utils.findRequiredViewAsType(source, R.id.itemText31, "field 'itemText31'", TextView.class);
    target.itemText32 = Utils.findRequiredViewAsType(source, R.id.itemText32, "field 'itemText32'", TextView.class);
    target.itemText33 = Utils.findRequiredViewAsType(source, R.id.itemText33, "field 'itemText33'", TextView.class);
    target.itemText34 = Utils.findRequiredViewAsType(source, R.id.itemText34, "field 'itemText34'", TextView.class);
    target.itemText35 = Utils.findRequiredViewAsType(source, R.id.itemText35, "field 'itemText35'", TextView.class);
    target.itemText36 = Utils.findRequiredViewAsType(source, R.id.itemText36, "field 'itemText36'", TextView.class);
    target.itemText37 = Utils.findRequiredViewAsType(source, R.id.itemText37, "field 'itemText37'", TextView.class);
    target.itemText38 = Utils.findRequiredViewAsType(source, R.id.itemText38, "field 'itemText38'", TextView.class);
    target.itemText39 = Utils.findRequiredViewAsType(source, R.id.itemText39, "field 'itemText39'", TextView.class);
    target.itemText40 = Utils.findRequiredViewAsType(source, R.id.itemText40, "field 'itemText40'", TextView.class);
    target.itemText41 = Utils.findRequiredViewAsType(source, R.id.itemText41, "field 'itemText41'", TextView.class);
    target.itemText42 = Utils.findRequiredViewAsType(source, R.id.itemText42, "field 'itemText42'", TextView.class);
    target.itemText43 = Utils.findRequiredViewAsType(source, R.id.itemText43, "field 'itemText43'", TextView.class);
    target.itemText44 = Utils.findRequiredViewAsType(source, R.id.itemText44, "field 'itemText44'", TextView.class);
    target.itemText45 = Utils.findRequiredViewAsType(source, R.id.itemText45, "field 'itemText45'", TextView.class);
    target.itemText46 = Utils.findRequiredViewAsType(source, R.id.itemText46, "field 'itemText46'", TextView.class);
    target.itemText47 = Utils.findRequiredViewAsType(source, R.id.itemText47, "field 'itemText47'", TextView.class);
    target.itemText48 = Utils.findRequiredViewAsType(source, R.id.itemText48, "field 'itemText48'", TextView.class);
    target.itemText49 = Utils.findRequiredViewAsType(source, R.id.itemText49, "field 'itemText49'", TextView.class);
    target.itemText50 = Utils.findRequiredViewAsType(source, R.id.itemText50, "field 'itemText50'", TextView.class);
    target.itemText51 = Utils.findRequiredViewAsType(source, R.id.itemText51, "field 'itemText51'", TextView.class);
    target.itemText52 = Utils.findRequiredViewAsType(source, R.id.itemText52, "field 'itemText52'", TextView.class);
    target.itemText53 = Utils.findRequiredViewAsType(source, R.id.itemText53, "field 'itemText53'", TextView.class);
    target.itemText54 = Utils.findRequiredViewAsType(source, R.id.itemText54, "field 'itemText54'", TextView.class);
    target.itemText55 = Utils.findRequiredViewAsType(source, R.id.itemText55, "field 'itemText55'", TextView.class);
    target.itemText56 = Utils.findRequiredViewAsType(source, R.id.itemText56, "field 'itemText56'", TextView.class);
    target.itemText57 = Utils.findRequiredViewAsType(source, R.id.itemText57, "field 'itemText57'", TextView.class);
    // itemText58 is the last id bound; adding a row view means adding a lookup here, a null-out in
    // unbind and an annotated field in the holder.
    target.itemText58 = Utils.findRequiredViewAsType(source, R.id.itemText58, "field 'itemText58'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the holder to a local before the field is cleared so the lines below can still reach
    // it.
    InspectionRightAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: the first call leaves target null, so repeating it throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releases the binding's own reference to the holder, so the binding no longer keeps it
    // reachable.
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the holder no longer keeps
    // the row's views reachable; any later use of these fields by the adapter would then throw a
    // NullPointerException.
    target.contentLayout = null;
    target.itemText1 = null;
    target.itemText2 = null;
    target.itemText3 = null;
    target.itemText4 = null;
    target.itemText5 = null;
    target.itemText6 = null;
    target.itemText7 = null;
    target.itemText8 = null;
    target.itemText9 = null;
    target.itemText10 = null;
    target.itemText11 = null;
    target.itemText12 = null;
    target.itemText13 = null;
    target.itemText14 = null;
    target.itemText15 = null;
    target.itemText16 = null;
    target.itemText17 = null;
    target.itemText18 = null;
    target.itemText19 = null;
    target.itemText20 = null;
    target.itemText21 = null;
    target.itemText22 = null;
    target.itemText23 = null;
    target.itemText24 = null;
    target.itemText25 = null;
    target.itemText26 = null;
    target.itemText27 = null;
    target.itemText28 = null;
    target.itemText29 = null;
    target.itemText30 = null;
    target.itemText31 = null;
    target.itemText32 = null;
    target.itemText33 = null;
    target.itemText34 = null;
    target.itemText35 = null;
    target.itemText36 = null;
    target.itemText37 = null;
    target.itemText38 = null;
    target.itemText39 = null;
    target.itemText40 = null;
    target.itemText41 = null;
    target.itemText42 = null;
    target.itemText43 = null;
    target.itemText44 = null;
    target.itemText45 = null;
    target.itemText46 = null;
    target.itemText47 = null;
    target.itemText48 = null;
    target.itemText49 = null;
    target.itemText50 = null;
    target.itemText51 = null;
    target.itemText52 = null;
    target.itemText53 = null;
    target.itemText54 = null;
    target.itemText55 = null;
    target.itemText56 = null;
    target.itemText57 = null;
    target.itemText58 = null;
  }
}
