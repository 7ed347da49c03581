/*
 * Shows a list of FamilyMember records as table rows, one row of nine text cells per member.
 * getView reuses a recycled row when it is given one; otherwise it inflates the row layout and
 * attaches a ButterKnife-bound ViewHolder as the row's tag. It then paints the cells in
 * alternating background colours and writes the member's fields into them. Both the row count and
 * each item come from the list reference kept in this class.
 */
package com.caldelor.bank.app.sx.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.entity.FamilyMember;
import com.caldelor.common.util.ResUtils;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class FamilyMemberRightAdapter
    extends
        ArrayAdapter<FamilyMember> {

    /**
     * The same list handed to the superclass. getCount and getView read from it, so its contents
     * decide which rows exist.
     */
    private List<FamilyMember> objects;

    /**
     * Resolved once when the adapter is created and used for even positions; bgcolor2 covers odd
     * ones.
     */
    protected int bgcolor1 = ResUtils.getColor(R.color.color_f3f3f3);

    protected int bgcolor2 = ResUtils.getColor(R.color.white);

    public FamilyMemberRightAdapter(final Context context, final int resource, final List<FamilyMember> objects) {
        super(context, resource, objects);
        this.objects = objects;
    }

    @Override
    public int getCount() {
        // An empty list gives zero rows. A null list passed to the constructor would throw here.
        return this.objects.size();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        FamilyMemberRightAdapter.ViewHolder holder;
        // The tag set on a freshly inflated row is what the else branch reads back, so every row
        // this adapter returns carries its holder.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.layout_sx_credit_family_member_right, null);
            holder = new FamilyMemberRightAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FamilyMemberRightAdapter.ViewHolder) convertView.getTag();
        }
        final FamilyMember item = this.objects.get(position);

        // Stripes by parity: position 0 gets bgcolor1, 1 gets bgcolor2 and 4 gets bgcolor1. The
        // colour is set on every bind because a recycled row may still hold the other colour from
        // its previous position.
        if (position % 2 == 0) {
            setItemTextBackground(holder, this.bgcolor1);
        } else {
            setItemTextBackground(holder, this.bgcolor2);
        }

        setItemText(holder, item);

        return convertView;

    }

    /**
     * Colours only the nine text cells; the background of the containing layout is left as it is.
     */
    private void setItemTextBackground(FamilyMemberRightAdapter.ViewHolder holder, int color) {
        holder.itemText1.setBackgroundColor(color);
        holder.itemText2.setBackgroundColor(color);
        holder.itemText3.setBackgroundColor(color);
        holder.itemText4.setBackgroundColor(color);
        holder.itemText5.setBackgroundColor(color);
        holder.itemText6.setBackgroundColor(color);
        holder.itemText7.setBackgroundColor(color);
        holder.itemText8.setBackgroundColor(color);
        holder.itemText9.setBackgroundColor(color);
    }

    @SuppressWarnings("unused")
    private void setItemTextColor(FamilyMemberRightAdapter.ViewHolder holder, int color) {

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
     * Fills the cells in a fixed order: role, card id, age, gender, education, health, marriage,
     * phone, profession. Each value goes through StringUtils.getString before it is shown.
     */
    private void setItemText(FamilyMemberRightAdapter.ViewHolder holder, final FamilyMember item) {

        holder.itemText1.setText(StringUtils.getString(item.role));
        holder.itemText2.setText(StringUtils.getString(item.cardId));
        holder.itemText3.setText(StringUtils.getString(item.age));
        holder.itemText4.setText(StringUtils.getString(item.gender));
        holder.itemText5.setText(StringUtils.getString(item.education));
        holder.itemText6.setText(StringUtils.getString(item.health));
        holder.itemText7.setText(StringUtils.getString(item.marriage));
        holder.itemText8.setText(StringUtils.getString(item.phone));
        holder.itemText9.setText(StringUtils.getString(item.profession));

    }

    /**
     * Holds the row's views so that the lookups by id happen once per inflated row rather than on
     * every bind. The fields are filled by ButterKnife.bind in the constructor.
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

        ViewHolder(final View v) {
            ButterKnife.bind(this, v);
        }
    }
}
