/*
 * Feeds a mixed list of organizations and contacts into list rows. getView reuses a recycled row
 * through the ViewHolder kept in its tag, then fills it by the element's type. A contact gets its
 * remote avatar and XM label, and a tap opens ContactItemActivity. An organization gets a fixed
 * bank icon and its JGMC label, and a tap opens ContactListActivity.
 */
package com.caldelor.bank.app.contacts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.caldelor.bank.R;
import com.caldelor.bank.app.contacts.ContactItemActivity;
import com.caldelor.bank.app.contacts.ContactListActivity;
import com.caldelor.bank.app.contacts.entity.ContactItem;
import com.caldelor.bank.app.contacts.entity.Organization;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.BaseObject;
import com.caldelor.common.view.RoundImageView;
import com.caldelor.config.Configs;

import java.util.List;

public class OrganizationAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final BaseActivity activity;
    /**
     * Elements must be Organization or ContactItem instances. getView casts every element that is
     * not a ContactItem to Organization, so any other BaseObject throws ClassCastException there.
     */
    private final List<BaseObject> list;

    public OrganizationAdapter(BaseActivity activity, List<BaseObject> list) {
        this.inflater = (LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public BaseObject getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_contact_org, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final BaseObject object = getItem(position);
        // ContactItem extends Organization, so this check has to come first. Testing for
        // Organization first would send contacts down the organization branch.
        if(object instanceof ContactItem){
            final ContactItem item = (ContactItem) object;
            Glide.with(activity)
                    .load(Configs.getJdFileUrlById(item.getIMAGE_ID()))
                    .placeholder(R.drawable.address_perpon_ico)
                    .into(holder.avatarImage);
            holder.textView.setText(item.getXM());
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContactItemActivity.start(activity, item);
                }
            });
        }else{
            final Organization item = (Organization) object;
            // Loading the bank icon through Glide into the same view also replaces any request a
            // recycled row still had pending for a contact avatar.
            Glide.with(activity)
                    .load(R.drawable.address_bank_ico)
                    .into(holder.avatarImage);
            holder.textView.setText(item.getJGMC());
            // Replacing the listener on each call keeps a recycled row from opening the element it
            // showed before.
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContactListActivity.start(activity, item);
                }
            });
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.avatarImage)
        RoundImageView avatarImage;
        @BindView(R.id.textView)
        TextView textView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
