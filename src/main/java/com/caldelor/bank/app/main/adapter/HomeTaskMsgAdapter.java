/*
 * Lists pending task messages, one row per HomeTaskMsg, with the title and a formatted start time.
 * Tapping any row opens CreditTaskSumListActivity. HomeAdapter creates one instance, and on each
 * redraw it passes the current task list through setList and attaches this adapter to its task
 * list view.
 */
package com.caldelor.bank.app.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.main.entity.HomeTaskMsg;
import com.caldelor.bank.app.sx.CreditTaskSumListActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeTaskMsgAdapter extends BaseAdapter {
    private List<HomeTaskMsg> list = new ArrayList<>();
    private Activity activity;
    private LayoutInflater inflater;

    public HomeTaskMsgAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * A null list becomes empty so getCount returns 0; a non-null list is kept by reference, not
     * copied.
     */
    public void setList(List<HomeTaskMsg> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public HomeTaskMsg getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; rows are told apart only by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent. The holder is kept in the view's tag so a recycled row
            // reuses its bound views.
            convertView = inflater.inflate(R.layout.layout_home_task_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        // The title goes through StringUtils.getString and the start time through
        // DateUtils.getNewChatTime before display; taskFlagImage is not changed here.
        HomeTaskMsg taskMsg = getItem(position);
        holder.taskTitleText.setText(StringUtils.getString(taskMsg.TITLE));
        holder.taskTimeText.setText(DateUtils.getNewChatTime(taskMsg.START_TIME));

        // A fresh listener replaces the one on a recycled row, and every row opens the same screen
        // regardless of position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreditTaskSumListActivity.start(activity);
            }
        });
        return convertView;
    }

    /**
     * Filled by the generated HomeTaskMsgAdapter$ViewHolder_ViewBinding when ButterKnife.bind runs
     * in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.taskFlagImage)
        ImageView taskFlagImage;
        @BindView(R.id.taskTitleText)
        TextView taskTitleText;
        @BindView(R.id.taskTimeText)
        TextView taskTimeText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
