/*
 * Feeds a list of ContactItem objects into list rows, one row per element. getView reuses a
 * recycled row when one is passed in, reading its ViewHolder back from the view's tag. It then
 * fills the avatar from a URL built from the item's IMAGE_ID and sets the label to its XM value.
 * Tapping the label opens ContactItemActivity for that item.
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
import com.caldelor.bank.app.contacts.entity.ContactItem;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.view.RoundImageView;
import com.caldelor.config.Configs;

import java.util.List;

public class ContactItemAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final BaseActivity activity;
    private final List<ContactItem> list;

    /**
     * The inflater comes from the activity's system service. The list is stored as the same
     * reference that was passed in, so getCount and getItem read whatever that list holds at call
     * time.
     */
    public ContactItemAdapter(BaseActivity activity, List<ContactItem> list) {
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
    public ContactItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is passed. Its holder is stored as the
        // view's tag, so later reuse of the row skips the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_contact_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ContactItem item = getItem(position);
        Glide.with(activity)
                .load(Configs.getJdFileUrlById(item.getIMAGE_ID()))
                .placeholder(R.drawable.address_perpon_ico)
                .into(holder.avatarImage);
        holder.textView.setText(item.getXM());
        // The listener is replaced on every call, so a recycled row never opens the contact it
        // showed before.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactItemActivity.start(activity, item);
            }
        });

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
