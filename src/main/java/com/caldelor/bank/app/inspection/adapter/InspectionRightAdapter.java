/*
 * Shows a list of inspection records in an Android list, one row per record, each with 58 text
 * values on a background that alternates between two colors. getView reuses a recycled row when
 * the list hands one back, and otherwise inflates the row layout, creates a ViewHolder whose
 * constructor binds the row's views through ButterKnife, and stores the holder as the row's tag.
 * Each call then picks the background by position parity and writes all 58 record fields into the
 * holder's text views.
 */
package com.caldelor.bank.app.inspection.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.inspection.entity.Inspection;
import com.caldelor.common.util.ResUtils;
import com.caldelor.common.util.StringUtils;

import java.util.List;

/**
 * Extends ArrayAdapter but overrides getCount and getView to read its own stored list, so both the
 * row count and the row data come from the objects field.
 */
public class InspectionRightAdapter extends ArrayAdapter<Inspection> {
    /**
     * Same list instance given to the superclass; getView reads it by index, so shrinking it
     * without notifying the adapter can let a stale position go out of range.
     */
    private List<Inspection> objects;
    /**
     * Background for even positions, resolved once from color resources when the adapter is built
     * rather than per row.
     */
    protected int bgcolor1 = ResUtils.getColor(R.color.color_f3f3f3);
    /**
     * Background for odd positions.
     */
    protected int bgcolor2 = ResUtils.getColor(R.color.white);

    /**
     * resource goes only to the superclass; getView inflates its own fixed row layout, so the id
     * given here does not decide how rows look.
     */
    public InspectionRightAdapter(Context context, int resource, List<Inspection> objects) {
        super(context, resource, objects);
        this.objects = objects;
    }

    /**
     * Counts the stored list; an empty list gives zero rows, so getView is not asked for any.
     */
    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so a fresh one is inflated and its
        // holder bound once; later calls on that row skip the lookups and read the holder back
        // from the tag.
        if (convertView == null) {
            // No parent is passed, so the inflated row is not attached here; the list attaches the
            // returned view itself.
            convertView = View.inflate(getContext(), R.layout.layout_jjnj_inspection_right, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // The cast assumes every recycled view came from the branch above and carries a
            // ViewHolder tag.
            holder = (ViewHolder) convertView.getTag();
        }
        Inspection inspection = objects.get(position);
        // Parity picks the background: position 0 gets bgcolor1, 1 gets bgcolor2, 2 gets bgcolor1
        // again. It must be set on every call because a recycled row keeps its previous color; a
        // row last used for position 1 and reused for position 4 has to switch back to bgcolor1.
        if (position % 2 == 0) {
            setItemTextBackground(holder, bgcolor1);
        } else {
            setItemTextBackground(holder, bgcolor2);
        }
        // Overwrites all 58 text views, so nothing from the record a recycled row showed before is
        // left behind.
        setItemText(holder, inspection);
        return convertView;
    }

    /**
     * Sets the color on contentLayout only; the text views themselves are left untouched.
     */
    private void setItemTextBackground(ViewHolder holder, int color) {
        holder.contentLayout.setBackgroundColor(color);
    }

    /**
     * Applies one text color to itemText1 through itemText9 only; the other 49 text views keep
     * whatever color they had.
     */
    private void setItemTextColor(ViewHolder holder, int color) {
        holder.itemText1.setTextColor(color);
        holder.itemText2.setTextColor(color);
        holder.itemText3.setTextColor(color);
        holder.itemText4.setTextColor(color);
        holder.itemText5.setTextColor(color);
        holder.itemText6.setTextColor(color);
        holder.itemText7.setTextColor(color);
        holder.itemText8.setTextColor(color);
        holder.itemText9.setTextColor(color);
    }

    /**
     * Maps record fields to text views by position: the Nth assignment writes one field into
     * itemTextN, so the order here must match the order of the text views in the row layout. Each
     * value passes through StringUtils.getString before display.
     */
    private void setItemText(ViewHolder holder, Inspection inspection) {
        holder.itemText1.setText(StringUtils.getString(inspection.JJ_KHH));
        holder.itemText2.setText(StringUtils.getString(inspection.JJ_JGMC));
        holder.itemText3.setText(StringUtils.getString(inspection.JJ_STATUS));
        holder.itemText4.setText(StringUtils.getString(inspection.JJ_SXED));
        holder.itemText5.setText(StringUtils.getString(inspection.JJ_DKYE));
        holder.itemText6.setText(StringUtils.getString(inspection.JJ_ZJ_YGH));
        holder.itemText7.setText(StringUtils.getString(inspection.JJ_ZJ_XM));
        holder.itemText8.setText(StringUtils.getString(inspection.JJ_ZJ_BJSJ));
        holder.itemText9.setText(StringUtils.getString(inspection.JJ_FLJG));
        holder.itemText10.setText(StringUtils.getString(inspection.JJ_SXED_TZTYPE));
        holder.itemText11.setText(StringUtils.getString(inspection.JJ_SXED_ZZ));
        holder.itemText12.setText(StringUtils.getString(inspection.JJ_SXED_ZZDY));
        holder.itemText13.setText(StringUtils.getString(inspection.JJ_SXED_ZZDB));
        holder.itemText14.setText(StringUtils.getString(inspection.JJ_SXED_ZZXY));
        holder.itemText15.setText(StringUtils.getString(inspection.JJ_XCTYPE));
        holder.itemText16.setText(StringUtils.getString(inspection.JJ_KHTYPE));
        holder.itemText17.setText(StringUtils.getString(inspection.JJ_JYJGM));
        holder.itemText18.setText(StringUtils.getString(inspection.JJ_JYJGMC));
        holder.itemText19.setText(StringUtils.getString(inspection.JJ_KHH_FR));
        holder.itemText20.setText(StringUtils.getString(inspection.JJ_KHMC_FR));
        holder.itemText21.setText(StringUtils.getString(inspection.JJ_TEL));
        holder.itemText22.setText(StringUtils.getString(inspection.JJ_ADDRESS));
        holder.itemText23.setText(StringUtils.getString(inspection.JJ_BXQXJE));
        holder.itemText24.setText(StringUtils.getString(inspection.JJ_YDYT));
        holder.itemText25.setText(StringUtils.getString(inspection.JJ_DBFS));
        holder.itemText26.setText(StringUtils.getString(inspection.JJ_SQFXFLJG));
        holder.itemText27.setText(StringUtils.getString(inspection.JJ_JYXM));
        holder.itemText28.setText(StringUtils.getString(inspection.JJ_JYXZ));
        holder.itemText29.setText(StringUtils.getString(inspection.JJ_SJYT));
        holder.itemText30.setText(StringUtils.getString(inspection.JJ_SFCZFMXX));
        holder.itemText31.setText(StringUtils.getString(inspection.JJ_DYWSFFSBH));
        holder.itemText32.setText(StringUtils.getString(inspection.JJ_SQZJSXE));
        holder.itemText33.setText(StringUtils.getString(inspection.JJ_SFYFX));
        holder.itemText34.setText(StringUtils.getString(inspection.JJ_FXQKSM));
        holder.itemText35.setText(StringUtils.getString(inspection.JJ_FLLY));
        holder.itemText36.setText(StringUtils.getString(inspection.JJ_XZYXJE));
        holder.itemText37.setText(StringUtils.getString(inspection.JJ_XZYXSM));
        holder.itemText38.setText(StringUtils.getString(inspection.JJ_FXLB));
        holder.itemText39.setText(StringUtils.getString(inspection.JJ_SFWYXBLD));
        holder.itemText40.setText(StringUtils.getString(inspection.JJ_BEGINSJ));
        holder.itemText41.setText(StringUtils.getString(inspection.JJ_ENDSJ));
        holder.itemText42.setText(StringUtils.getString(inspection.JJ_JYRQ));
        holder.itemText43.setText(StringUtils.getString(inspection.JJ_SJCJ_YGH));
        holder.itemText44.setText(StringUtils.getString(inspection.JJ_SJCJ_XM));
        holder.itemText45.setText(StringUtils.getString(inspection.JJ_SJCJ_BJSJ));
        holder.itemText46.setText(StringUtils.getString(inspection.JJ_XJ_YGH));
        holder.itemText47.setText(StringUtils.getString(inspection.JJ_XJ_XM));
        holder.itemText48.setText(StringUtils.getString(inspection.JJ_XJ_BJSJ));
        holder.itemText49.setText(StringUtils.getString(inspection.JJ_ZZ_ISCJ));
        holder.itemText50.setText(StringUtils.getString(inspection.JJ_ZZ_YGH));
        holder.itemText51.setText(StringUtils.getString(inspection.JJ_ZZ_XM));
        holder.itemText52.setText(StringUtils.getString(inspection.JJ_ZZ_BJSJ));
        holder.itemText53.setText(StringUtils.getString(inspection.JJ_STATUS_SJCKFP));
        holder.itemText54.setText(StringUtils.getString(inspection.JJ_STATUS_SJCJ));
        holder.itemText55.setText(StringUtils.getString(inspection.JJ_STATUS_XCFP));
        holder.itemText56.setText(StringUtils.getString(inspection.JJ_STATUS_FXCFX));
        holder.itemText57.setText(StringUtils.getString(inspection.JJ_STATUS_XCJY));
        holder.itemText58.setText(StringUtils.getString(inspection.JJ_ISNEW));
    }

    /**
     * Holds a row's bound views so getView can fill a recycled row without searching the view tree
     * again; the fields are package-private so the binding class in this package can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.contentLayout)
        LinearLayout contentLayout;
        @BindView(R.id.itemText1)
        TextView itemText1;
        @BindView(R.id.itemText2)
        TextView itemText2;
        @BindView(R.id.itemText3)
        TextView itemText3;
        @BindView(R.id.itemText4)
        TextView itemText4;
        @BindView(R.id.itemText5)
        TextView itemText5;
        @BindView(R.id.itemText6)
        TextView itemText6;
        @BindView(R.id.itemText7)
        TextView itemText7;
        @BindView(R.id.itemText8)
        TextView itemText8;
        @BindView(R.id.itemText9)
        TextView itemText9;
        @BindView(R.id.itemText10)
        TextView itemText10;
        @BindView(R.id.itemText11)
        TextView itemText11;
        @BindView(R.id.itemText12)
        TextView itemText12;
        @BindView(R.id.itemText13)
        TextView itemText13;
        @BindView(R.id.itemText14)
        TextView itemText14;
        @BindView(R.id.itemText15)
        TextView itemText15;
        @BindView(R.id.itemText16)
        TextView itemText16;
        @BindView(R.id.itemText17)
        TextView itemText17;
        @BindView(R.id.itemText18)
        TextView itemText18;
        @BindView(R.id.itemText19)
        TextView itemText19;
        @BindView(R.id.itemText20)
        TextView itemText20;
        @BindView(R.id.itemText21)
        TextView itemText21;
        @BindView(R.id.itemText22)
        TextView itemText22;
        @BindView(R.id.itemText23)
        TextView itemText23;
        @BindView(R.id.itemText24)
        TextView itemText24;
        @BindView(R.id.itemText25)
        TextView itemText25;
        @BindView(R.id.itemText26)
        TextView itemText26;
        @BindView(R.id.itemText27)
        TextView itemText27;
        @BindView(R.id.itemText28)
        TextView itemText28;
        @BindView(R.id.itemText29)
        TextView itemText29;
        @BindView(R.id.itemText30)
        TextView itemText30;
        @BindView(R.id.itemText31)
        TextView itemText31;
        @BindView(R.id.itemText32)
        TextView itemText32;
        @BindView(R.id.itemText33)
        TextView itemText33;
        @BindView(R.id.itemText34)
        TextView itemText34;
        @BindView(R.id.itemText35)
        TextView itemText35;
        @BindView(R.id.itemText36)
        TextView itemText36;
        @BindView(R.id.itemText37)
        TextView itemText37;
        @BindView(R.id.itemText38)
        TextView itemText38;
        @BindView(R.id.itemText39)
        TextView itemText39;
        @BindView(R.id.itemText40)
        TextView itemText40;
        @BindView(R.id.itemText41)
        TextView itemText41;
        @BindView(R.id.itemText42)
        TextView itemText42;
        @BindView(R.id.itemText43)
        TextView itemText43;
        @BindView(R.id.itemText44)
        TextView itemText44;
        @BindView(R.id.itemText45)
        TextView itemText45;
        @BindView(R.id.itemText46)
        TextView itemText46;
        @BindView(R.id.itemText47)
        TextView itemText47;
        @BindView(R.id.itemText48)
        TextView itemText48;
        @BindView(R.id.itemText49)
        TextView itemText49;
        @BindView(R.id.itemText50)
        TextView itemText50;
        @BindView(R.id.itemText51)
        TextView itemText51;
        @BindView(R.id.itemText52)
        TextView itemText52;
        @BindView(R.id.itemText53)
        TextView itemText53;
        @BindView(R.id.itemText54)
        TextView itemText54;
        @BindView(R.id.itemText55)
        TextView itemText55;
        @BindView(R.id.itemText56)
        TextView itemText56;
        @BindView(R.id.itemText57)
        TextView itemText57;
        @BindView(R.id.itemText58)
        TextView itemText58;

        /**
         * ButterKnife.bind fills every annotated field from view; a missing id or mismatched type
         * in the row layout fails here, when the row is first inflated.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
