/*
 * Collects an approval verdict, a written opinion and an uploaded signature for a credit task,
 * then submits them. The verdict wheel sets resultVal. The signature area opens
 * EsignatureActivity. A result with request code 4001 supplies a local image path, which
 * uploadFile turns into signId. The OK button checks all three values before building the request
 * from the task. On success, a dialog posts event 292 and closes the screen. The local signature
 * file is deleted after a successful upload and again in onDestroy.
 */
package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.caldelor.bank.R;
import com.caldelor.bank.app.rec.FileUploader;
import com.caldelor.bank.app.rec.entity.UploadFileResult;
import com.caldelor.bank.app.sx.entity.CreditResearchSubmitBody;
import com.caldelor.bank.app.sx.entity.CreditTask;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.FileUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;
import com.caldelor.view.wheel.WheelView;

import org.greenrobot.eventbus.EventBus;

/**
 * 审批意见
 */
public class CreditApproveEditActivity extends BankBaseActivity {

	@BindView(R.id.resultText)
	TextView resultText;
	@BindView(R.id.yjEdit)
	EditText yjEdit;
	@BindView(R.id.qzImage)
	ImageView qzImage;
	@BindView(R.id.qzLayout)
	View qzLayout;
	@BindView(R.id.okText)
	TextView okText;

	private CreditTask creditTask;
	
	/**
	 * Order matters: a title's position plus one becomes the STATUS value sent.
	 */
	private String[] statusTitles = new String[]{
			"通过",
			"不通过",
	};
	
	/**
	 * Empty means no verdict has been chosen yet, and submit rejects it.
	 */
	private String resultVal = "";
	/**
	 * Set only by a successful upload; while it is null, submit is blocked.
	 */
	private String signId;
	/**
	 * Kept so that onDestroy can delete the local file even if the upload failed.
	 */
	private String path;

	public static void start(Activity activity, CreditTask item) {
		Intent intent = new Intent(activity, CreditApproveEditActivity.class);
		intent.putExtra("item", item);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sx_credit_approve_edit);
		ButterKnife.bind(this);
		init();
	}

	private void init() {
		initBackTitle("审批意见", true);
		creditTask = (CreditTask)getIntent().getSerializableExtra("item");
		resultText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectWheel(statusTitles, new WheelView.OnItemSelectedListener(){
					@Override
					public void onItemSelected(int index, String title) {
						resultText.setText(title);
						// Example: picking the second title (index 1) stores "2".
						resultVal = String.valueOf(index+1);
					}
				});
			}
		});

		qzLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EsignatureActivity.start(activity);
			}
		});

		okText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no task the click does nothing and shows no message.
				if(creditTask!=null){
					doSubmitCreditApprovedOpinionRequst(creditTask.PRO_ID);
				}
			}
		});
	}
	
	/**
	 * The checks run in a fixed order (verdict, opinion, signature); the first failure shows its
	 * toast and stops.
	 */
	private void doSubmitCreditApprovedOpinionRequst(String PRO_ID) {
		if(TextUtils.isEmpty(resultVal)){
			showToast("请选择审批结果");
			return;
		}
		
		String yj = yjEdit.getText().toString();
		// isEmpty rejects only zero-length text, so an opinion of spaces passes.
		if(TextUtils.isEmpty(yj)){
			showToast("请输入审批意见");
			return;
		}
		
		if(TextUtils.isEmpty(signId)){
			showToast("请签名确认");
			return;
		}
		
		CreditResearchSubmitBody body = new CreditResearchSubmitBody();
		// Every identifier in the body comes from the task passed to start.
		body.TASKTYPE = creditTask.LX;
		body.DBXXID = creditTask.ID;
		body.SEARIALNO = creditTask.PRO_ID;
		body.QMID = signId;
		body.STATUS = resultVal;
		body.SPYJ = yj;

		ObservableDecorator.decorate(RequestClient.get().submitCreditApprove(body)).subscribe(new ApiSubcriber<SxBooleanResult>() {
			@Override
			public void onResult(SxBooleanResult result) {
				dismissProgressDialog();
				// A null inner data falls back to the outer desc message.
				SxResponseData data = result.getData();
				if(data != null){
					if(data.isSuccess()){
						showAddSuccessDialog();
					}else{
						showToast(data.getMsg());
					}
				}else{
					showToast(result.getDesc());
				}
			}

			@Override
			public void onCompleted() {
				dismissProgressDialog();
			}

		});
	}

	private void showAddSuccessDialog() {
		new PromptDialog(activity, "提交成功",
				(dialog, isFirst) -> {
					dialog.dismiss();
					// The event is posted only when isFirst is true; the screen closes either way.
					if(isFirst){
						// 292: approval submitted
						EventBus.getDefault().post(new NotifyEvent(292));
					}
					finish();
				}).setSingleButton("确定").setTitle("提示").show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 4001: signature image picked
		if(4001 == requestCode && Activity.RESULT_OK == resultCode && data!=null){
			path = data.getStringExtra("path");
			uploadFile(path);
		}
	}

	private void uploadFile(String filePath) {
		if(!TextUtils.isEmpty(filePath)){
			FileUploader.uploadFile("https://api.bank.example/File/uploadImage", filePath, false, new FileUploader.UploadListener(){
	
				@Override
				public void onStart() {
					showProgressDialog(false);
				}
	
				@Override
				public void onSuccess(final String result) {
					// The UI work is handed to handler, so dialog, toast and image loading run on
					// that handler's thread.
					handler.post(new Runnable() {
	
						@Override
						public void run() {
							dismissProgressDialog();
							// The null check also covers an empty body, for which Gson returns
							// null.
							UploadFileResult resultData = new Gson().fromJson(result, UploadFileResult.class);
							if(resultData!=null && resultData.isSuccess()){
								FileUtils.deleteFile(filePath);
								signId = resultData.getFileid();
								// The file id is turned into an image URL so the uploaded
								// signature can be previewed in qzImage.
								String imageId = RequestClient.generateImageUrl(signId);
								Glide.with((Activity) activity).load(imageId).placeholder(R.drawable.list_pic).error(R.drawable.list_pic).into(qzImage);
							}else{
								showToast("签名失败，请重试");
							}
						}
	
					});
				}
	
				@Override
				public void onError() {
					// A failed upload only dismisses the dialog; signId keeps its previous value
					// and no message is shown.
					dismissProgressDialog();
				}
	
			});
		}else{
			showToast("读取文件错误");
		}
	}

	@Override
	public void onBackPressed() {
		// Back never leaves directly; it finishes only when the dialog reports isFirst.
		new PromptDialog(activity, "确定放弃授信审批吗？",
				(dialog, isFirst) -> {
					dialog.dismiss();
					if(isFirst){
						finish();
					}
				}).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
	}

	@Override
	protected void onDestroy() {
		// Removes the picked signature file even if the upload never happened or failed.
		if(!TextUtils.isEmpty(path)){
			FileUtils.deleteFile(path);
		}
		super.onDestroy();
	}

}
