/*
 * Shows a form for handling one advice task. On creation it loads two code lists from the server
 * and fills parallel name and code arrays for the wheel pickers; on submit it posts the chosen
 * result, node, note and date. The task id and current node code arrive as intent extras through
 * start and are read in init before the lists are requested, because the node list request sends
 * that node code. Selections are kept as codes in fields that the submit body reads, while the
 * visible names and the date are read back from the views. Each network call shows the progress
 * dialog and dismisses it on completion or error.
 */
package com.caldelor.bank.app.advice;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.advice.entity.AdviceFilterInfo;
import com.caldelor.bank.app.advice.entity.AdviceFilterInfoBody;
import com.caldelor.bank.app.advice.entity.AdviceHandleBody;
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.DateUtils;
import com.caldelor.data.SharedData;
import com.caldelor.net.NewRequestClient;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.ResponseResult;
import com.caldelor.view.wheel.WheelView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class AdviceHandleActivity extends BankBaseActivity {

  @BindView(R.id.tvResult)
  TextView tvResult;
  @BindView(R.id.tvNode)
  TextView tvNode;
  @BindView(R.id.etResultOption)
  EditText etResultOption;
  @BindView(R.id.tvPlanFinishDate)
  TextView tvPlanFinishDate;
  @BindView(R.id.tvSubmit)
  TextView tvSubmit;
  @BindView(R.id.tvLabelDate)
  TextView tvLabelDate;

  /**
   * Name and code arrays are parallel: the wheel index picked from a name array selects the code
   * at the same index. They stay null until the matching list request succeeds.
   */
  private String[] arrayResultName, arrayResultCode, arrayNodeName, arrayNodeCode;
  private String selectedResultCode, selectedNodeCode, dbId;
  private String nodeCode;

  /**
   * Puts the extras under the keys that init reads back; dbId becomes the submitted db_id and
   * nodeCode narrows the node list request.
   */
  public static void start(Activity activity, String dbId, String nodeCode) {
    Intent intent = new Intent(activity, AdviceHandleActivity.class);
    intent.putExtra("DB_ID", dbId);
    intent.putExtra("NODE_CODE", nodeCode);
    activity.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_advice_handle);
    ButterKnife.bind(this);

    init();
  }

  private void init() {
    dbId = getIntent().getStringExtra("DB_ID");
    nodeCode = getIntent().getStringExtra("NODE_CODE");
    initBackTitle("建言献策任务处理", true);
    // The two requests run at once and may answer in either order; setData routes each response by
    // its code, so the order does not matter.
    getComParamListByLx("ADVISE_RESULT");
    getComParamListByLx("ADVISE_STATUS");
  }

  @OnClick({ R.id.tvResult, R.id.tvNode, R.id.tvPlanFinishDate, R.id.tvSubmit })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tvResult:
        selectWheel(arrayResultName, new WheelView.OnItemSelectedListener() {
          @Override public void onItemSelected(int index, String name) {
            tvResult.setText(name);
            selectedResultCode = arrayResultCode[index];
            // Only codes "10" and "20" swap the note hint; any other code leaves whichever hint
            // was set last.
            if ("10".equals(selectedResultCode)) {
              etResultOption.setHint("采纳后请填写计划：例如（1.xxxxxx 2.xxxxxx 3.xxxxxx）");
            } else if ("20".equals(selectedResultCode)) {
              etResultOption.setHint(
                  "不采纳请反馈理由:例如（经分管领导和交办领导同意，xxxxxx，不予采纳）");
            }
          }
        });

        break;
      case R.id.tvNode:
        selectWheel(arrayNodeName, new WheelView.OnItemSelectedListener() {
          @Override public void onItemSelected(int index, String name) {
            tvNode.setText(name);
            selectedNodeCode = arrayNodeCode[index];
            // Only the label text changes with the node; the same date view and submit field serve
            // both cases.
            if (DictConstant.ADVICE_NODE_DONE.equals(selectedNodeCode)) {
              tvLabelDate.setText("完成时间");
            } else {
              tvLabelDate.setText("计划完成时间");
            }
          }
        });
        break;
      case R.id.tvPlanFinishDate:
        onPickDate(tvPlanFinishDate.getText().toString());
        break;
      case R.id.tvSubmit:
        doSaveAdviseProcessInfo();
        break;
      default:
        break;
    }
  }

  /**
   * Builds the save body from fields and views: node_name comes from the node view's text, while
   * node_no comes from the stored code.
   */
  private void doSaveAdviseProcessInfo() {
    String resultOption = etResultOption.getText().toString();
    String node = tvNode.getText().toString();
    String planDate = tvPlanFinishDate.getText().toString();
    // Only the note and the date are checked; the result and node go in as whatever was last
    // selected.
    if (TextUtils.isEmpty(resultOption) || TextUtils.isEmpty(planDate)) {
      showToast("请输入必填信息");
      return;
    }
    // The progress dialog is dismissed in onCompleted, or in onError when the request fails.
    showProgressDialog();
    AdviceHandleBody body = new AdviceHandleBody();
    body.db_id = dbId;
    // is_focus is always sent as "0" from this screen.
    body.is_focus = "0";
    body.result = selectedResultCode;
    body.result_option = resultOption;
    body.plan_finishdate = planDate;
    body.node_name = node;
    body.node_no = selectedNodeCode;
    ObservableDecorator.decorate(NewRequestClient.get().doSaveAdviseProcessInfo(body))
        .subscribe(new Subscriber<ResponseResult<Object>>() {
          @Override public void onCompleted() {
            dismissProgressDialog();
          }

          @Override public void onError(Throwable e) {
            dismissProgressDialog();
            showToast(MSG_ERROR);
          }

          @Override public void onNext(ResponseResult<Object> responseResult) {
            if (responseResult.isSuccess()) {
              showAddSuccessDialog();
              // After a successful save the stored approve content is reset to an empty string.
              SharedData.get().saveApproveContent("");
            } else {
              showToast(responseResult.getDesc());
            }
          }
        });
  }

  /**
   * An empty date falls back to DateUtils.getMonth(1). A date the picker itself wrote, such as
   * "2024-03-05", is read as "20240305".
   */
  private void onPickDate(String date) {
    if (TextUtils.isEmpty(date)) {
      date = DateUtils.getMonth(1);
    }
    date = date.replace("-", "");
    // Picker is only opened for dates in yyyyMMdd form
    if (date.length() == 8) {
      // Example: "20240305" gives year 2024, month 3, day 5. The dialog takes a zero-based month,
      // so it opens at 2, and onDateSet adds 1 back to write "2024-03-05".
      int year = Integer.parseInt(date.substring(0, 4));
      int month = Integer.parseInt(date.substring(4, 6));
      int day = Integer.parseInt(date.substring(6, 8));
      new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
        @Override public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
          String date = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth);
          tvPlanFinishDate.setText(date);
        }
      }, year, month - 1, day).show();
    }
  }

  private void showAddSuccessDialog() {
    new PromptDialog(activity, "提交成功", (dialog, confirm) -> {
      dialog.dismiss();
      // The event is posted only on confirm, but the screen finishes either way.
      if (confirm) {
        EventBus.getDefault().post(new NotifyEvent(626));
      }
      finish();
    }).setSingleButton("确定").setTitle("提示").show();
  }

  private void getComParamListByLx(String code) {
    showProgressDialog();
    AdviceFilterInfoBody body = new AdviceFilterInfoBody();
    body.LX_CODE = code;
    // Only the node list is narrowed by the node code the screen was started with; the result list
    // request carries just the type code.
    if (code.equals("ADVISE_STATUS")) {
      body.val_code = nodeCode;
    }
    ObservableDecorator.decorate(NewRequestClient.get().getComParamListByLx(body))
        .subscribe(new Subscriber<ResponseResult<List<AdviceFilterInfo>>>() {
          @Override public void onCompleted() {
            dismissProgressDialog();
          }

          @Override public void onError(Throwable e) {
            dismissProgressDialog();
            showToast(MSG_ERROR);
          }

          @Override public void onNext(ResponseResult<List<AdviceFilterInfo>> responseResult) {
            if (responseResult.isSuccess()) {
              setData(responseResult.getData(), code);
            } else {
              showToast(responseResult.getDesc());
            }
          }
        });
  }

  private void setData(List<AdviceFilterInfo> datas, String code) {
    // An empty list gives zero-length arrays, so no default is chosen and the picker gets nothing
    // to show.
    int len = datas.size();
    if (code.equals("ADVISE_STATUS")) {
      arrayNodeName = new String[len];
      arrayNodeCode = new String[len];
      for (int i = 0; i < datas.size(); i++) {
        arrayNodeName[i] = datas.get(i).VAL_NAME;
        arrayNodeCode[i] = datas.get(i).VAL_CODE;
      }
    } else if (code.equals("ADVISE_RESULT")) {
      arrayResultName = new String[len];
      arrayResultCode = new String[len];
      for (int i = 0; i < datas.size(); i++) {
        arrayResultName[i] = datas.get(i).VAL_NAME;
        arrayResultCode[i] = datas.get(i).VAL_CODE;
      }
      // The first result becomes the default selection, so a submit without touching the picker
      // still sends a result code. The hint set here is the same one code "10" sets, whatever that
      // first code is.
      if (arrayResultName != null && arrayResultName.length != 0) {
        tvResult.setText(arrayResultName[0]);
        selectedResultCode = arrayResultCode[0];
        etResultOption.setHint("采纳后请填写计划：例如（1.xxxxxx 2.xxxxxx 3.xxxxxx）");
      }
    }
  }
}
