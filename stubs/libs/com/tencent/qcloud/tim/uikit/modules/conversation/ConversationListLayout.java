// Stand-in for TUIKit's conversation list (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout):
// a vertical LinearLayout with one row per conversation (its title, and its last message when there is one); a click
// on a row calls the OnItemClickListener.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationListLayout extends LinearLayout {
    private final ConversationListAdapter adapter = new ConversationListAdapter(this);
    private OnItemClickListener onItemClickListener;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public ConversationListAdapter getAdapter() {
        return adapter;
    }

    void refresh() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final int position = i;
            final ConversationInfo info = adapter.getItem(i);
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(VERTICAL);
            row.setPadding(24, 24, 24, 24);
            TextView title = new TextView(getContext());
            title.setText(info.getTitle());
            row.addView(title);
            if (info.getLastMessage() != null) {
                TextView last = new TextView(getContext());
                last.setText(String.valueOf(info.getLastMessage().getExtra()));
                row.addView(last);
            }
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position, info);
                    }
                }
            });
            addView(row);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }
}
