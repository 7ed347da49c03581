/*
 * Shows one notice passed in the intent: its title, content and publish time, plus a list of its
 * attachments. After the text is filled in, an unread notice is reported as read; on success, an
 * event with the notice id is posted on the default EventBus. Attachments are requested only when
 * the notice has no detail URL. The two requests are independent, and each one runs only when its
 * own condition holds.
 */
package com.caldelor.bank.app.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.notice.adapter.AttachmentAdapter;
import com.caldelor.bank.app.notice.entity.Notice;
import com.caldelor.bank.app.notice.entity.NoticeDocumentBody;
import com.caldelor.bank.app.notice.entity.NoticeReadBody;
import com.caldelor.bank.app.receive.entity.ReceiveDocument;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.common.view.NoScrollListView;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.NewRequestClient;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.result.BooleanResult;
import com.caldelor.net.result.NewBaseResponse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoticeDetailActivity extends BankBaseActivity {

    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.timeText)
    TextView timeText;
    @BindView(R.id.contentText)
    TextView contentText;
    @BindView(R.id.attachmentListView)
    NoScrollListView attachmentListView;

    private AttachmentAdapter attachmentAdapter;

    /**
     * The notice travels as a serializable extra under "notice", which init reads back.
     */
    public static void start(Context context, Notice notice) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("notice", notice);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("消息详情", true);
        Notice notice = (Notice) getIntent().getSerializableExtra("notice");
        // A null notice leaves only the title bar and sends no request.
        if (notice != null) {
            setData(notice);
            // IS_READ of 0 counts as unread; any other value skips the read report.
            if (notice.IS_READ == 0) {
                doReadRequest(notice.ID, notice.IS_AUTH);
            }
            // A null or empty DETAILURL is the only case that loads the attachment list.
            if (TextUtils.isEmpty(notice.DETAILURL)){
                doGetDocumentListRequest(notice.ID);
            }
        }
    }

    private void setData(Notice notice) {
        if (notice != null) {
            titleText.setText(StringUtils.getString(notice.TITLE));
            contentText.setText(StringUtils.getString(notice.CONTENT));
            // The publish time gets a label prefix; the title and content are shown as returned by
            // StringUtils.getString.
            timeText.setText("发布时间:" + StringUtils.getString(notice.INPUT_DATE));
        }
    }

    /**
     * Runs only with a logged-in user, whose name and user id go into XM and YGH with the notice
     * id and isAuth; with no user, nothing is sent and no event is posted.
     */
    private void doReadRequest(final String messageId, String isAuth) {
        User user = SharedData.get().getLoginUser();
        if (user != null) {
            NoticeReadBody body = new NoticeReadBody();
            body.XM = user.getName();
            body.YGH = user.getUserId();
            body.id = messageId;
            body.isAuth = isAuth;
            ObservableDecorator.decorate(NewRequestClient.get().setNoticeRead(body))
                    .subscribe(new ApiSubcriber<BooleanResult>() {
                        @Override
                        public void onResult(BooleanResult result) {
                            Bundle bundle = new Bundle();
                            bundle.putString("noticeId", messageId);
                            // Event type 609 carries the notice id in a Bundle under "noticeId";
                            // it is posted only after a result arrives, not on error.
                            NotifyEvent event = new NotifyEvent(609);
                            event.setData(bundle);
                            EventBus.getDefault().post(event);
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * The notice id is sent as fileId. The progress dialog is dismissed in onNext, onCompleted and
     * onError, so whichever callback comes first hides it. Only a successful result fills the
     * list; a null or failed result leaves it empty.
     */
    private void doGetDocumentListRequest(String fileId) {
        NoticeDocumentBody body = new NoticeDocumentBody();
        body.fileId = fileId;

        showProgressDialog();
        ObservableDecorator.decorate(NewRequestClient.get().getDocumentList(body))
                .subscribe(new ApiSubcriber<NewBaseResponse<List<ReceiveDocument>>>() {
                    @Override
                    public void onNext(NewBaseResponse<List<ReceiveDocument>> result) {
                        dismissProgressDialog();
                        if (result == null) {
                            return;
                        }
                        if (result.isSuccess()) {
                            setDocumentData(result.getData());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }
                });

    }

    /**
     * A new adapter is created on each call, replacing any list shown before.
     */
    private void setDocumentData(List<ReceiveDocument> documentList) {
        attachmentAdapter = new AttachmentAdapter(this, documentList);
        attachmentListView.setAdapter(attachmentAdapter);
    }
}
