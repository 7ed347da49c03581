/*
 * Shows a single seal-use application: it creates a new one, or loads an existing one by id and
 * lets the user edit, delete or submit it. init decides the mode from the intent extra. Create
 * mode fills the spinners from CacheData lists straight away. Edit mode first fetches the record,
 * then fills the same spinners through setSealApplyData, and then loads the attachment list. The
 * spinner listeners keep the chosen form, mode, seals and role in fields. The save, modify, submit
 * and delete requests read those fields, and each one ends in a result dialog that, on success,
 * posts a NotifyEvent and closes the page.
 */
package com.caldelor.bank.app.seal;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.seal.adapter.RoleAdapter;
import com.caldelor.bank.app.seal.adapter.SealAdapter;
import com.caldelor.bank.app.seal.adapter.SealAttachmentAdapter;
import com.caldelor.bank.app.seal.adapter.SealFormAdapter;
import com.caldelor.bank.app.seal.adapter.SealModeAdapter;
import com.caldelor.bank.app.seal.entity.Form;
import com.caldelor.bank.app.seal.entity.HandleResult;
import com.caldelor.bank.app.seal.entity.Role;
import com.caldelor.bank.app.seal.entity.Seal;
import com.caldelor.bank.app.seal.entity.SealApply;
import com.caldelor.bank.app.seal.entity.SealApplyBody;
import com.caldelor.bank.app.seal.entity.SealApplyInfoBody;
import com.caldelor.bank.app.seal.entity.SealApplyListData;
import com.caldelor.bank.app.seal.entity.SealApplyListResult;
import com.caldelor.bank.app.seal.entity.SealAttachment;
import com.caldelor.bank.app.seal.entity.SealAttachmentBody;
import com.caldelor.bank.app.seal.entity.SealAttachmentListData;
import com.caldelor.bank.app.seal.entity.SealAttachmentListResult;
import com.caldelor.bank.app.seal.entity.SealMode;
import com.caldelor.bank.app.seal.entity.SealUser;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.common.view.NoScrollListView;
import com.caldelor.data.CacheData;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.SealApiSubcriber;
import com.caldelor.net.SealRequestClient;
import com.caldelor.net.SealResponseData;
import com.caldelor.select.PictureSelectUploadAcitivity;
import com.caldelor.view.TitleBuilder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 用印申请页
 *
 */
public class SealApplyActivity extends BankBaseActivity {

    /**
     * Opens this page for the given application id; a null or empty id makes init treat the page
     * as a new application rather than loading one.
     */
    public static void start(Activity activity, String sealApplyId) {
        Intent intent = new Intent(activity, SealApplyActivity.class);
        intent.putExtra("sealApplyId", sealApplyId);
        activity.startActivity(intent);
    }

    /**
     * Title bar from initBackTitle; setSealApplyData later puts the save action on its right text,
     * wired to save or modify depending on mode.
     */
    private TitleBuilder titleBuilder;

    @BindView(R.id.contentEdit)
    EditText contentEdit;

    @BindView(R.id.sealModeSpinner)
    AppCompatSpinner sealModeSpinner;

    @BindView(R.id.formSpinner)
    AppCompatSpinner formSpinner;

    @BindView(R.id.firstSealSpinner)
    AppCompatSpinner firstSealSpinner;

    @BindView(R.id.secondSealSpinner)
    AppCompatSpinner secondSealSpinner;

    @BindView(R.id.firstSealNumEdit)
    EditText firstSealNumEdit;

    @BindView(R.id.secondSealNumEdit)
    EditText secondSealNumEdit;

    @BindView(R.id.remarkEdit)
    EditText remarkEdit;

    @BindView(R.id.sealModeLayout)
    LinearLayout sealModeLayout;

    @BindView(R.id.roleSpinner)
    AppCompatSpinner roleSpinner;

    @BindView(R.id.roleLayout)
    LinearLayout roleLayout;

    @BindView(R.id.attachTitleLayout)
    LinearLayout attachTitleLayout;

    @BindView(R.id.addAttachLayout)
    LinearLayout addAttachLayout;

    @BindView(R.id.attachmentListView)
    NoScrollListView attachmentListView;

    @BindView(R.id.buttonLayout)
    LinearLayout buttonLayout;

    @BindView(R.id.deleteText)
    TextView deleteText;

    @BindView(R.id.submitText)
    TextView submitText;

    /**
     * Record loaded by doGetSealApplyRequest; it stays null in create mode.
     */
    private SealApply mSealApp;
    /**
     * True when no id was passed; it picks save over modify, drives the back-press prompt and
     * chooses which NotifyEvent code is posted on success.
     */
    private boolean isCreate = false;
    /**
     * Id of the application being viewed; it is sent with modify, submit, delete, attachment
     * listing and the upload parameters.
     */
    private String sealApplyId;

    /**
     * True only for a loaded record whose APPSTATE is "1"; it unlocks editing, attachments and the
     * delete/submit buttons, and it is passed to the attachment adapter.
     */
    private boolean editable = false;

    public static final int PICK_IMAGE_REQUEST = 1022;
    public static final int REQUEST_PERMISSION = 1023;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seal_apply);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        sealApplyId = getIntent().getStringExtra("sealApplyId");
        // TextUtils.isEmpty treats both a missing extra and "" as a new application.
        isCreate = TextUtils.isEmpty(sealApplyId);
        titleBuilder = initBackTitle("用印申请", true);
        // A new application needs no server data, so the form is built at once; an existing one is
        // built only after the detail request returns.
        if (isCreate) {
            setSealApplyData(null);
        } else {
            doGetSealApplyRequest(sealApplyId);
        }
    }

    /**
     * Current selections of the spinners, written by their listeners and read by the request
     * methods. An Android Spinner reports its initial position after layout, so these are normally
     * filled with the first entry even if the user never touches them.
     */
    private Form form;
    private SealMode sealMode;
    private Seal firstSeal;
    private Seal secondSeal;
    private Role role;
    /**
     * Adapter behind the attachment list; checkSubmitApplyRequest reads its emptiness, and it is
     * replaced each time the attachment list is reloaded.
     */
    private SealAttachmentAdapter attachmentAdapter;

    /**
     * Builds all spinners and then, when a record is given, copies its values into the inputs and
     * chooses editable or read-only layout. With null it sets up the create layout, where
     * attachments, role and the delete/submit buttons stay hidden because the record has no id
     * yet.
     */
    private void setSealApplyData(SealApply mSealApp) {
        SealModeAdapter sealModeAdapter = new SealModeAdapter(activity, CacheData.sealModeList);
        sealModeSpinner.setAdapter(sealModeAdapter);
        sealModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions map straight into CacheData.sealModeList because the adapter was built
                // on that same list.
                sealMode = CacheData.sealModeList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        SealFormAdapter formAdapter = new SealFormAdapter(activity, CacheData.formList);
        formSpinner.setAdapter(formAdapter);
        formSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                form = CacheData.formList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        SealAdapter firstSealAdapter = new SealAdapter(activity, CacheData.sealList);
        firstSealSpinner.setAdapter(firstSealAdapter);
        firstSealSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                firstSeal = CacheData.sealList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The second seal is optional, so a placeholder with an empty ID is put at index 0. For
        // example, with sealList [A, B] this list is [placeholder, A, B], and choosing B reports
        // position 2.
        List<Seal> secondSealList = new ArrayList<>();
        Seal mSeal = new Seal();
        mSeal.ID = "";
        mSeal.SEALNAME = "无";
        secondSealList.add(mSeal);
        secondSealList.addAll(CacheData.sealList);
        SealAdapter secondSealAdapter = new SealAdapter(activity, secondSealList);
        secondSealSpinner.setAdapter(secondSealAdapter);
        secondSealSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Read from secondSealList, not CacheData.sealList, because its indices are
                // shifted by the placeholder.
                secondSeal = secondSealList.get(position);
                // An empty ID marks the placeholder, so the second seal count is reset to "0" when
                // no second seal is chosen.
                if (TextUtils.isEmpty(secondSeal.ID)) {
                    secondSealNumEdit.setText("0");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Role list with a placeholder at index 0 whose USERID is empty; submit sends the chosen
        // role's USERID and USERNAME as the approver.
        List<Role> roleList = new ArrayList<>();
        Role mRole = new Role();
        mRole.ROLEID = "";
        mRole.ROLENAME = "";
        mRole.USERID = "";
        mRole.USERNAME = "无";
        roleList.add(mRole);
        roleList.addAll(CacheData.roleList);
        RoleAdapter roleAdapter = new RoleAdapter(activity, roleList);
        roleSpinner.setAdapter(roleAdapter);
        roleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                role = roleList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Record present: fill the inputs from it and decide between editable and read-only
        // layout.
        if (mSealApp != null) {
            // Only state "1" allows changes; any other APPSTATE, including null, gives the
            // read-only layout.
            editable = TextUtils.equals("1", mSealApp.APPSTATE);

            // Mode and form are set from the record directly, so they have values before the
            // spinner listeners report a selection.
            sealMode = new SealMode(mSealApp.SEALMODEID, mSealApp.SEALMODE);
            form = new Form(mSealApp.FORMID, mSealApp.FORMNAME);

            contentEdit.setText(mSealApp.CONTENT);
            firstSealNumEdit.setText(StringUtils.getString(mSealApp.FIRSTSEALNUM));
            secondSealNumEdit.setText(StringUtils.getString(mSealApp.SECSEALNUM));
            remarkEdit.setText(StringUtils.getString(mSealApp.REMARK));

            // The getSelection calls map the stored ids to adapter positions. The second seal uses
            // secondSealAdapter, so its positions already include the placeholder offset.
            sealModeSpinner.setSelection(sealModeAdapter.getSelection(mSealApp.SEALMODEID));
            formSpinner.setSelection(formAdapter.getSelection(mSealApp.FORMID));

            firstSealSpinner.setSelection(firstSealAdapter.getSelection(mSealApp.FIRSTSEALID));
            secondSealSpinner.setSelection(secondSealAdapter.getSelection(mSealApp.SECSEALID));

            // Editable: the title action saves through modify, and the role, attachment and button
            // areas become visible.
            if (editable) {
                titleBuilder.setRightText("保存").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doModifyApplyRequest();
                    }
                });
                roleLayout.setVisibility(View.VISIBLE);
                addAttachLayout.setVisibility(View.VISIBLE);
                attachTitleLayout.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.VISIBLE);
            } else {
                // Read-only: every input and spinner is disabled and only the attachment title
                // stays visible, so existing attachments can still be listed.
                contentEdit.setEnabled(false);
                firstSealNumEdit.setEnabled(false);
                secondSealNumEdit.setEnabled(false);
                remarkEdit.setEnabled(false);
                sealModeSpinner.setEnabled(false);
                formSpinner.setEnabled(false);
                firstSealSpinner.setEnabled(false);
                secondSealSpinner.setEnabled(false);
                roleSpinner.setEnabled(false);

                roleLayout.setVisibility(View.GONE);
                addAttachLayout.setVisibility(View.GONE);
                attachTitleLayout.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.GONE);
            }
            // Creates an adapter with no list right away, so attachmentAdapter exists before the
            // attachment request returns and before any submit check reads it.
            setSealAttachmentList(null);
        } else {
            // Create mode: the title action saves a new application and only the button area is
            // shown, with both of its buttons hidden.
            titleBuilder.setRightText("保存").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSaveApplyRequest();
                }
            });
            roleLayout.setVisibility(View.GONE);
            addAttachLayout.setVisibility(View.GONE);
            attachTitleLayout.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.VISIBLE);

            deleteText.setVisibility(View.GONE);
            submitText.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the adapter instead of updating it; the editable flag is passed in so the adapter
     * knows whether the list may be changed.
     */
    private void setSealAttachmentList(ArrayList<SealAttachment> list) {
        attachmentAdapter = new SealAttachmentAdapter(this, list, editable);
        attachmentListView.setAdapter(attachmentAdapter);
    }

    /**
     * 获取用印详情
     */
    public void doGetSealApplyRequest(String id) {
        // The progress dialog is closed in onCompleted.
        showProgressDialog();
        SealApplyInfoBody mBody = new SealApplyInfoBody(id);
        ObservableDecorator.decorate(SealRequestClient.get().getSealApply(mBody))
                .subscribe(new SealApiSubcriber<SealApplyListResult>() {
                    @Override
                    public void onResult(SealApplyListResult result) {
                        SealApplyListData responseData = result.getListData();
                        // Only the first element of a successful, non-empty list is used.
                        // Otherwise setSealApplyData is never called and the spinners stay without
                        // adapters.
                        if (responseData != null && responseData.isOk() && !responseData.isEmpty()) {
                            mSealApp = responseData.getList().get(0);
                            setSealApplyData(mSealApp);
                            // Attachments are requested only after the form has been built, so
                            // their list lands in the adapter that setSealApplyData set up.
                            doGetSealAttachListRequest(sealApplyId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 获取用印附件列表
     */
    public void doGetSealAttachListRequest(String id) {
        // Called after the detail load and again whenever the upload screen returns. It shows no
        // progress dialog.
        SealAttachmentBody mBody = new SealAttachmentBody(id);
        ObservableDecorator.decorate(SealRequestClient.get().getSealAttachmentList(mBody))
                .subscribe(new SealApiSubcriber<SealAttachmentListResult>() {
                    @Override
                    public void onResult(SealAttachmentListResult result) {
                        SealAttachmentListData responseData = result.getListData();
                        if (responseData != null && responseData.isOk()) {
                            // A successful response replaces the adapter with the returned list. A
                            // failed one leaves the current list in place.
                            setSealAttachmentList(responseData.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 保存用印申请
     */
    private void doSaveApplyRequest() {
        // The logged-in seal user supplies the creator fields, so a missing user stops the save
        // before any validation.
        SealUser mSealUser = CacheData.sealUser;
        if (mSealUser == null) {
            showTipDialog("用户登录失效，请重新登录后申请");
            return;
        }
        String content = contentEdit.getText().toString().trim();
        String firstSealNum = firstSealNumEdit.getText().toString().trim();
        String secondSealNum = secondSealNumEdit.getText().toString().trim();
        String remark = remarkEdit.getText().toString().trim();
        // The checks run in order and stop at the first failure, with a toast. The subject, mode,
        // form, first seal and first seal count are required; the remark and second seal are not.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入用印申请主题");
            return;
        }
        if (sealMode == null) {
            showToast("请选择用印模式");
            return;
        }
        if (form == null) {
            showToast("请选择文件类型");
            return;
        }
        if (firstSeal == null) {
            showToast("请选择主印章");
            return;
        }
        if (TextUtils.isEmpty(firstSealNum)) {
            showToast("请输入主印盖章总数");
            return;
        }
        // From here the progress dialog is closed either in onCompleted or in onError.
        showProgressDialog();
        SealApplyBody mBody = new SealApplyBody();
        mBody.setContent(content);
        mBody.setFormid(form.ID);
        mBody.setSealmode(sealMode.DATANO);
        mBody.setFirstsealid(firstSeal.ID);
        mBody.setFirstsealnum(firstSealNum);
        mBody.setCreaterid(mSealUser.ID);
        mBody.setCreatername(mSealUser.NAME);
        mBody.setCreaterdepid(mSealUser.DEPARTMENTID);
        mBody.setCreaterdepname(mSealUser.DEPARTMENTNAME);
        // The create time is the current epoch time in milliseconds, written as a decimal string.
        mBody.setCreatetime(String.valueOf(System.currentTimeMillis()));
        mBody.setRemark(remark);
        // The second seal and its count are sent only when a real seal, not the placeholder, is
        // chosen.
        if (secondSeal != null && !TextUtils.isEmpty(secondSeal.ID)) {
            mBody.setSecsealid(secondSeal.ID);
            mBody.setSecsealnum(secondSealNum);
        }
        // Every outcome, including a missing response body or a network error, ends in
        // showRequestResultDialog, which closes the page only on success.
        ObservableDecorator.decorate(SealRequestClient.get().saveSealApply(mBody))
                .subscribe(new SealApiSubcriber<HandleResult>() {
                    @Override
                    public void onResult(HandleResult result) {
                        SealResponseData responseData = result.getReponseData();
                        if (responseData != null) {
                            // The server's own message is shown, and its ok flag decides whether
                            // confirming closes the page.
                            showRequestResultDialog(responseData.isOk(), responseData.getMessage());
                        } else {
                            showRequestResultDialog(false, "用印申请失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed here as well as in onCompleted, so the error
                        // path also clears it.
                        dismissProgressDialog();
                        showRequestResultDialog(false, "用印申请失败，请稍后重试");
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 修改用印申请
     */
    private void doModifyApplyRequest() {
        // Same field checks as save except the mode check, and the user check comes last.
        String content = contentEdit.getText().toString().trim();
        String firstSealNum = firstSealNumEdit.getText().toString().trim();
        String secondSealNum = secondSealNumEdit.getText().toString().trim();
        String remark = remarkEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入用印申请主题");
            return;
        }
        if (form == null) {
            showToast("请选择文件类型");
            return;
        }
        if (firstSeal == null) {
            showToast("请选择主印章");
            return;
        }
        if (TextUtils.isEmpty(firstSealNum)) {
            showToast("请输入主印盖章总数");
            return;
        }
        if (CacheData.sealUser == null) {
            showToast("用户登录失效，请重新登录后申请");
            return;
        }
        showProgressDialog();
        SealApplyBody mBody = new SealApplyBody();
        // Sending the existing id marks this body as an update of the loaded application.
        mBody.setId(sealApplyId);
        mBody.setContent(content);
        mBody.setFormid(form.ID);
        mBody.setSealmode(sealMode.DATANO);
        mBody.setFirstsealid(firstSeal.ID);
        mBody.setFirstsealnum(firstSealNum);
        mBody.setSecsealid(secondSeal.ID);
        mBody.setSecsealnum(secondSealNum);
        mBody.setCreaterdepid(CacheData.sealUser.DEPARTMENTID);
        mBody.setCreaterdepname(CacheData.sealUser.DEPARTMENTNAME);
        mBody.setCreaterid(CacheData.sealUser.ID);
        mBody.setCreatername(CacheData.sealUser.NAME);
        // Modify and submit stamp the time through DateUtils.getNowTimeStamp, while save uses
        // System.currentTimeMillis.
        mBody.setCreatetime(DateUtils.getNowTimeStamp());
        mBody.setRemark(remark);

        // The second seal fields were already set above; this block writes the same values again
        // when a second seal object is present.
        if (secondSeal != null) {
            mBody.setSecsealid(secondSeal.ID);
            mBody.setSecsealnum(secondSealNum);
        }
        // The result handling mirrors save, with its own failure text.
        ObservableDecorator.decorate(SealRequestClient.get().modifySealApply(mBody))
                .subscribe(new SealApiSubcriber<HandleResult>() {
                    @Override
                    public void onResult(HandleResult result) {
                        SealResponseData responseData = result.getReponseData();
                        if (responseData != null) {
                            showRequestResultDialog(responseData.isOk(), responseData.getMessage());
                        } else {
                            showRequestResultDialog(false, "用印修改失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showRequestResultDialog(false, "用印修改失败，请稍后重试");
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });

    }

    /**
     * 删除用印申请
     */
    private void doDeleteApplyRequest() {
        // Deletes by sealApplyId alone. It is reached only after the delete confirmation is
        // accepted.
        showProgressDialog();
        SealApplyInfoBody mBody = new SealApplyInfoBody(sealApplyId);
        ObservableDecorator.decorate(SealRequestClient.get().deleteSealApply(mBody))
                .subscribe(new SealApiSubcriber<HandleResult>() {
                    @Override
                    public void onResult(HandleResult result) {
                        SealResponseData responseData = result.getReponseData();
                        if (responseData != null) {
                            // On success the shared result dialog posts the edit-mode event code
                            // and closes the page.
                            showRequestResultDialog(responseData.isOk(), responseData.getMessage());
                        } else {
                            showRequestResultDialog(false, "用印删除失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showRequestResultDialog(false, "用印删除失败，请稍后重试");
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });

    }

    /**
     * Validates before the submit confirmation is shown. It repeats the save field checks without
     * the mode and user checks, and it also requires at least one attachment.
     */
    private boolean checkSubmitApplyRequest() {
        String content = contentEdit.getText().toString().trim();
        String firstSealNum = firstSealNumEdit.getText().toString().trim();

        if (TextUtils.isEmpty(content)) {
            showToast("请输入用印申请主题");
            return false;
        }

        if (form == null) {
            showToast("请选择文件类型");
            return false;
        }
        if (firstSeal == null) {
            showToast("请选择主印章");
            return false;
        }
        if (TextUtils.isEmpty(firstSealNum)) {
            showToast("请输入主印盖章总数");
            return false;
        }
        // Reads the adapter created by setSealAttachmentList, which in edit mode exists before the
        // submit button can be pressed.
        if (attachmentAdapter.isEmpty()) {
            showToast("请添加盖章附件");
            return false;
        }
        return true;
    }

    /**
     * 提交用印申请
     */
    private void doSubmitApplyRequest() {
        // Runs after checkSubmitApplyRequest has passed and the user has confirmed, so it builds
        // the body without checking the fields again.
        String content = contentEdit.getText().toString().trim();
        String firstSealNum = firstSealNumEdit.getText().toString().trim();
        String secondSealNum = secondSealNumEdit.getText().toString().trim();
        String remark = remarkEdit.getText().toString().trim();
        showProgressDialog();
        SealApplyBody mBody = new SealApplyBody();
        // Submit sends the full current form plus the approver, so edits made since the last save
        // go out with it.
        mBody.setId(sealApplyId);
        mBody.setContent(content);
        mBody.setFormid(form.ID);
        mBody.setSealmode(sealMode.DATANO);
        mBody.setFirstsealid(firstSeal.ID);
        mBody.setFirstsealnum(firstSealNum);
        mBody.setRemark(remark);
        // As in save, the placeholder second seal is left out of the body.
        if (secondSeal != null && !TextUtils.isEmpty(secondSeal.ID)) {
            mBody.setSecsealid(secondSeal.ID);
            mBody.setSecsealnum(secondSealNum);
        }
        // The approver comes from the role spinner. With the placeholder chosen, its empty USERID
        // and the name shown for it are sent.
        mBody.setApproverid(role.USERID);
        mBody.setApprovername(role.USERNAME);
        mBody.setCreaterdepid(CacheData.sealUser.DEPARTMENTID);
        mBody.setCreaterdepname(CacheData.sealUser.DEPARTMENTNAME);
        mBody.setCreaterid(CacheData.sealUser.ID);
        mBody.setCreatername(CacheData.sealUser.NAME);
        mBody.setCreatetime(DateUtils.getNowTimeStamp());
        ObservableDecorator.decorate(SealRequestClient.get().submitSealApply(mBody))
                .subscribe(new SealApiSubcriber<HandleResult>() {
                    @Override
                    public void onResult(HandleResult result) {
                        SealResponseData responseData = result.getReponseData();
                        if (responseData != null) {
                            showRequestResultDialog(responseData.isOk(), responseData.getMessage());
                        } else {
                            showRequestResultDialog(false, "用印提交失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showRequestResultDialog(false, "用印提交失败，请稍后重试");
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }


    /**
     * 显示提示对话框
     */
    private void showRequestResultDialog(boolean isOk, String resultMessage) {
        // Shared by all four requests. The dialog cannot be cancelled and has a single confirm
        // button.
        new PromptDialog(this, resultMessage, new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                // Only a successful result, once confirmed, posts the event and closes the page. A
                // failure leaves the form open so the user can retry.
                if (confirm && isOk) {
                    // Posts 257 after a create and 258 for any action on an existing application,
                    // including modify, submit and delete.
                    EventBus.getDefault().post(new NotifyEvent(isCreate ? 257 : 258));
                    finish();
                }
            }
        }).setCancel(false).setSingleButton("确定").setTitle("提示").show();
    }

    /**
     * 显示删除确认对话框
     */
    private void showDeleteConfirmDialog() {
        // Deletion needs an explicit confirm; any other close of the dialog does nothing.
        new PromptDialog(this, "确认删除当前用印申请吗？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) {
                    doDeleteApplyRequest();
                }
            }
        }).setCancel(false).setTitle("提示").show();
    }

    /**
     * 显示提交确认对话框
     */
    private void showSubmitConfirmDialog() {
        // Shown only after checkSubmitApplyRequest passes, and it submits on confirm.
        new PromptDialog(this, "确认提交当前用印申请吗？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) {
                    doSubmitApplyRequest();
                }
            }
        }).setCancel(false).setTitle("提示").show();
    }

    /**
     * 选择相册
     */
    private void doOpenAlbum() {
        // Asks for storage and camera permissions together; RxPermissions.request emits a single
        // true only when all of them are granted.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // When any permission is refused, nothing happens and the picker is not opened.
                if (aBoolean) {
                    // Builds the upload parameters as Appid, Userid and Username key-value pairs
                    // joined with "&", taken from the current application and the cached user.
                    String paramsPost = "Appid=" + sealApplyId + "&Userid=" + CacheData.sealUser.ID + "&Username=" + CacheData.sealUser.NAME;
                    PictureSelectUploadAcitivity.start(activity, paramsPost, 4028);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code passed to the upload screen in doOpenAlbum and reloads the
        // attachments whatever the result code, so the list reflects whatever the upload screen
        // added.
        if (requestCode == 4028) {
            doGetSealAttachListRequest(sealApplyId);
        }
    }

    /**
     * One handler for the delete, submit and add-attachment views. Submit runs its validation
     * before the confirmation dialog appears.
     */
    @OnClick({R.id.deleteText, R.id.submitText, R.id.addAttachLayout})
    public void onViewClick(View view) {
        if (view.getId() == R.id.deleteText) {
            showDeleteConfirmDialog();
        } else if (view.getId() == R.id.submitText) {
            if (checkSubmitApplyRequest()) {
                showSubmitConfirmDialog();
            }
        } else if (view.getId() == R.id.addAttachLayout) {
            doOpenAlbum();
        }
    }

    @Override
    public void onBackPressed() {
        // Only pages where input can be lost, a new application or an editable one, ask before
        // leaving. Read-only pages close at once.
        if (isCreate || editable) {
            new PromptDialog(activity, "放弃申请编辑吗？", (dialog, confirm) -> {
                dialog.dismiss();
                if (confirm) {
                    finish();
                }
            }).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
        } else {
            super.onBackPressed();
        }
    }
}
