/*
 * Shows a given number of identical star items in a RecyclerView. The count is the only data:
 * getItemCount returns it, onCreateViewHolder inflates the star layout for each new holder, and
 * nothing is set per position.
 */
package com.caldelor.bank.app.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;

public class StarAdapter extends RecyclerView.Adapter<StarAdapter.ViewHolder> {
    private int count;
    private Context context;
    public StarAdapter(int count,Context context){
        this.count=count;
        this.context=context;
    }
    /**
     * Replaces the count and has the RecyclerView refresh all items; for example, setData(3) then
     * shows three stars.
     */
    public void setData(int count){
        this.count=count;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params while leaving
        // attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_star,parent,false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }
    @Override
    public int getItemCount() {
        return count;
    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.imgStar) ImageView imgStar;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
