package com.caldelor.bank.app.wdkh.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.entity.ProductType;

import java.util.List;

/**
 * The customer panel's tiles: an icon by the tile's code and its name.
 */
public class MyCustomerPannelAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<ProductType> items;

    public MyCustomerPannelAdapter(Activity activity, List<ProductType> items) {
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ProductType getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.layout_performance_marketing_rank_item, null);
        }
        ProductType item = getItem(position);
        ((TextView) view.findViewById(R.id.title)).setText(item.getValue());
        String lx = item.getLx();
        ((ImageView) view.findViewById(R.id.icon)).setImageResource("yxkh".equals(lx) ? R.drawable.ic_cunkuan
                : "dkyx".equals(lx) ? R.drawable.ic_daikuan : R.drawable.ic_kehujingli);
        return view;
    }
}
