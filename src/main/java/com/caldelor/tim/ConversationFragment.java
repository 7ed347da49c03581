/*
 * Shows the IM conversation list from the Tencent UIKit above three fixed rows for system
 * messages, notices and tasks, which are filled from CacheData.homeMsgData. onCreateView inflates
 * the layout, binds the annotated views and registers with EventBus. onResume rebuilds the
 * conversation layout and then posts setMsgData, and a NotifyEvent with code 610 runs setMsgData
 * again. Tapping a row opens a list screen, and tapping a conversation starts ChatActivity. The
 * pop-menu helpers share mConversationPopActions, which initPopMenuAction fills and
 * showItemPopMenu displays.
 */
package com.caldelor.tim;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.main.entity.HomeMsg;
import com.caldelor.bank.app.main.entity.HomeMsgData;
import com.caldelor.bank.app.main.entity.HomeMsgEntity;
import com.caldelor.bank.app.main.entity.HomeTaskMsg;
import com.caldelor.bank.app.main.entity.HomeTaskMsgEntity;
import com.caldelor.bank.app.notice.NoticeListActivity;
import com.caldelor.bank.app.sx.CreditTaskSumListActivity;
import com.caldelor.base.BankApplication;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.LogUtils;
import com.caldelor.common.util.ResUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.CacheData;
import com.caldelor.tim.chat.ChatActivity;
import com.caldelor.tim.helper.ConversationLayoutHelper;
import com.caldelor.tim.menu.Menu;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationFragment extends Fragment {
    private View mBaseView;
    private ConversationLayout mConversationLayout;
    private PopupWindow mConversationPopWindow;
    /**
     * Shared action list; row positions in the popup ListView index straight into this list.
     */
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    private PopDialogAdapter mConversationPopAdapter;
    private ListView mConversationPopList;


    /**
     * Recreated on every initView, so each resume gets a fresh Menu bound to the current title
     * bar.
     */
    private Menu mMenu;

    @BindView(R.id.lastSystemMsgText)
    TextView lastSystemMsgText;
    @BindView(R.id.lastSystemMsgTime)
    TextView lastSystemMsgTime;
    @BindView(R.id.systemMsgUnReadText)
    TextView systemMsgUnReadText;
    @BindView(R.id.lastNoticeMsgText)
    TextView lastNoticeMsgText;
    @BindView(R.id.lastNoticeMsgTime)
    TextView lastNoticeMsgTime;
    @BindView(R.id.noticeMsgUnReadText)
    TextView noticeMsgUnReadText;
    @BindView(R.id.lastTaskMsgText)
    TextView lastTaskMsgText;
    @BindView(R.id.lastTaskMsgTime)
    TextView lastTaskMsgTime;
    @BindView(R.id.taskMsgUnReadText)
    TextView taskMsgUnReadText;

    /**
     * Delivered on the main thread because setMsgData writes to views; only code 610 is handled
     * and every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotifyEvent msg) {
        switch (msg.getCode()){
            case 610:
                setMsgData();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mBaseView = inflater.inflate(R.layout.fragment_tim_conversation, container,false);
        // Must run before any setMsgData call, since the bound TextViews stay null until this
        // assigns them.
        ButterKnife.bind(this,mBaseView);
        // The guard stops a second registration of the same subscriber, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so layout defaults, list listeners and title setup are redone each
        // time the fragment returns.
        initView();
        // The Handler is created on the main thread, so setMsgData runs on the main looper after
        // the current message, once initView's work has finished.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                setMsgData();
            }
        });
    }

    private void initView() {
        // 会话列表面板的默认UI和交互初始化
        mConversationLayout = mBaseView.findViewById(R.id.conversation_layout);

        mMenu = new Menu(getActivity(), mConversationLayout.getTitleBar(), 2);

        // initDefault runs first so customizeConversation's styling is applied on top of the
        // defaults and not overwritten by them.
        mConversationLayout.initDefault();
        //会话列表UI自定义改变样式
        ConversationLayoutHelper.customizeConversation(mConversationLayout);

        //会话列表列表监听
        mConversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                startChatActivity(conversationInfo);
            }
        });

        // 会话列表会话刷新监听
        V2TIMConversationListener conversationListener = new V2TIMConversationListener() {

            @Override
            public void onSyncServerStart() {
                super.onSyncServerStart();
            }

            @Override
            public void onSyncServerFinish() {
                super.onSyncServerFinish();
            }

            @Override
            public void onSyncServerFailed() {
                super.onSyncServerFailed();
            }

            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                ConversationManagerKit.getInstance().onRefreshConversation(conversationList);
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                ConversationManagerKit.getInstance().onRefreshConversation(conversationList);
            }
        };
        // Set on the SDK's shared conversation manager, so each call replaces the listener from
        // the previous resume instead of adding another.
        V2TIMManager.getConversationManager().setConversationListener(conversationListener);


        /**
         * 为会话列表设置标题
         *
         */
        initTitleAction();

    }

    private void changeTitle(){
        int count = mConversationLayout.getConversationList().getAdapter().getItemCount();

        for(int index=0;index<count;index++){

            ConversationInfo conversationInfo = (ConversationInfo)mConversationLayout.getConversationList().getAdapter().getItem(index);
            LogUtils.e("weiyk",
                    "changeTitle=====" + conversationInfo.toString());
            conversationInfo.setTitle("hallo"+index);
            mConversationLayout.getConversationList().getAdapter().notifyDataSourceChanged(conversationInfo.getConversationId());
        }



    }

    private void initTitleAction(){

            // The title bar is hidden here, so the title, colours, icon and click toggle set below
            // only show if its visibility is changed later.
            mConversationLayout.getTitleBar().setVisibility(View.GONE);

        mConversationLayout.getTitleBar().setTitle("消息", ITitleBarLayout.POSITION.MIDDLE);
        mConversationLayout.getTitleBar().getMiddleTitle().setTextColor(ResUtils.getColor(R.color.white));
        mConversationLayout.getTitleBar().setBackgroundColor(ResUtils.getColor(R.color.blue));
        mConversationLayout.getTitleBar().getRightIcon().setVisibility(View.GONE);
        mConversationLayout.getTitleBar().setRightIcon(R.mipmap.tim_nav_add_white);
        mConversationLayout.getTitleBar().setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each click on the right icon flips the menu between shown and hidden.
                if(mMenu.isShowing()){
                    mMenu.hide();
                }else {
                    mMenu.show();
                }

            }
        });
    }



    /**
     * Does nothing when the cache is null. Each row is updated only when its section exists: the
     * unread badge shows when dbsl > 0, and the first data element is used as the latest message.
     * For example, ggxx with dbsl 3 and data [A, B] shows the badge, A.CONTENT and the time
     * formatted from A.INPUT_DATE. With null or empty data, content and time stay empty, and
     * content plus a fixed default text go to StringUtils.getString.
     */
    private void setMsgData() {
        HomeMsgData homeMsgData = CacheData.homeMsgData;
        if (homeMsgData != null) {

            // The system-message row is filled from the ggxx section.
            HomeMsgEntity xtxx = homeMsgData.ggxx;
            String content = "";
            String time = "";
            if (xtxx != null) {
                systemMsgUnReadText.setVisibility(xtxx.dbsl > 0 ? View.VISIBLE : View.GONE);

                List<HomeMsg> xtxxData = xtxx.data;
                if (xtxxData != null && !xtxxData.isEmpty()) {
                    content = xtxxData.get(0).CONTENT;
                    time = DateUtils.getNewChatTime(xtxxData.get(0).INPUT_DATE);
                }
                lastSystemMsgText.setText(StringUtils.getString(content, "业务系统及应用事务通告"));
                lastSystemMsgTime.setText(time);
            }

            HomeMsgEntity tzxx = homeMsgData.tzxx;
            // Reset so one section's text never leaks into the next. A null section leaves its
            // views untouched, so they keep whatever they showed before.
            content = "";
            time = "";
            if (tzxx != null) {
                noticeMsgUnReadText.setVisibility(tzxx.dbsl > 0 ? View.VISIBLE : View.GONE);

                List<HomeMsg> tzxxData = tzxx.data;
                if (tzxxData != null && !tzxxData.isEmpty()) {
                    content = tzxxData.get(0).CONTENT;
                    time = DateUtils.getNewChatTime(tzxxData.get(0).INPUT_DATE);
                }
                lastNoticeMsgText.setText(StringUtils.getString(content, "行内工作事务通告"));
                lastNoticeMsgTime.setText(time);

            }

            HomeTaskMsgEntity dbxx = homeMsgData.dbxx;
            content = "";
            time = "";
            if (dbxx != null) {
                taskMsgUnReadText.setVisibility(dbxx.dbsl > 0 ? View.VISIBLE : View.GONE);

                // Task entries use TITLE and START_TIME where the other two sections use CONTENT
                // and INPUT_DATE.
                List<HomeTaskMsg> dbxxData = dbxx.data;
                if (dbxxData != null && !dbxxData.isEmpty()) {
                    content = dbxxData.get(0).TITLE;
                    time = DateUtils.getNewChatTime(dbxxData.get(0).START_TIME);
                }
                lastTaskMsgText.setText(StringUtils.getString(content, "提示您需要办理的事项"));
                lastTaskMsgTime.setText(time);


            }
        }
    }


    @OnClick({R.id.systemMsgRLayout, R.id.noticeMsgRLayout, R.id.taskMsgRLayout})
    public void onViewClick(View view) {

        // The system and notice rows open the same NoticeListActivity and differ only by the
        // string argument; the task row opens CreditTaskSumListActivity.
        switch (view.getId()) {
            case R.id.systemMsgRLayout:

                NoticeListActivity.start(getActivity(), "10");

                break;
            case R.id.noticeMsgRLayout:

                NoticeListActivity.start(getActivity(), "20");

                break;
            case R.id.taskMsgRLayout:
                CreditTaskSumListActivity.start(getActivity());
                break;
        }

    }


    /**
     * Builds the pin and delete actions; each one casts the popup's data back to ConversationInfo
     * and calls the layout with the list position.
     */
    private void initPopMenuAction() {
        // 设置会话 Item 长按弹框
        List<PopMenuAction> actions = new ArrayList<>();

        //置顶聊天
        PopMenuAction top = new PopMenuAction();
        top.setActionName(getResources().getString(R.string.chat_top));
        top.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.setConversationTop(position, (ConversationInfo) data);

            }
        });
        actions.add(top);

        //删除聊天
        PopMenuAction delete = new PopMenuAction();
        delete.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.deleteConversation(position, (ConversationInfo) data);

            }
        });
        delete.setActionName(getResources().getString(R.string.chat_delete));
        actions.add(delete);

        // Clearing before addAll keeps repeated calls from duplicating the actions.
        mConversationPopActions.clear();
        mConversationPopActions.addAll(actions);
    }

    //Item长按弹框
    private void showItemPopMenu(final int position, final ConversationInfo conversationInfo, float x, float y) {
        // With no actions there is nothing to show, so no popup is created.
        if (mConversationPopActions == null || mConversationPopActions.size() == 0) {
            return;
        }

        View itemPopView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menu_layout, null);

        mConversationPopList = itemPopView.findViewById(R.id.pop_menu_list);
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // pos is the row in the popup, which matches the index in mConversationPopActions
                // because that same list is the adapter's data source. position is the
                // conversation's index in the conversation list.
                PopMenuAction action = mConversationPopActions.get(pos);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(position, conversationInfo);
                }
                mConversationPopWindow.dismiss();
            }
        });

        //调整Item,调整置顶和取消置顶
        for (int i = 0; i < mConversationPopActions.size(); i++) {
            PopMenuAction action = mConversationPopActions.get(i);
            if (conversationInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                    action.setActionName(getResources().getString(R.string.quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(R.string.chat_top));
                }
            }

        }

        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);

        // PopWindowUtil places the popup relative to mBaseView at the given coordinates, cast to
        // int.
        mConversationPopWindow = PopWindowUtil.popupWindow(itemPopView, mBaseView, (int) x, (int) y);

        // The popup closes itself after 10000 ms even if nothing was chosen.
        mBaseView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mConversationPopWindow.dismiss();
            }
        }, 10000);
    }

    /**
     * 显示弹出框
     *
     * @param v             点击的会话 Item
     * @param position      点击的会话 Item 的位置，相对于会话列表
     * @param conversation  点击的会话 Item 所对应的会话实体
     */
    private void startPopShow(final View v, final int position, final ConversationInfo conversation) {

        // Adding half the item's height anchors the popup at the vertical middle of the pressed
        // item.
        showItemPopMenu(position, conversation, v.getX(),  v.getY() + v.getHeight() / 2);
    }


    private void startChatActivity(ConversationInfo info) {
        ChatInfo chatInfo = new ChatInfo();
        // Group conversations open as group chats and all others as one-to-one (C2C), using the
        // conversation's id and title.
        chatInfo.setType(info.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(info.getId());
        chatInfo.setChatName(info.getTitle());
        Intent intent = new Intent(BankApplication.getContext(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        // The activity is started from the application context, not an Activity, so
        // FLAG_ACTIVITY_NEW_TASK is required.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BankApplication.getContext().startActivity(intent);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreateView.
        EventBus.getDefault().unregister(this);
    }

}
