/*
 * Binds AdviceInfoActivity's view fields to views found under a root view, and routes clicks on
 * the four buttons to its onClick. Each lookup needs both the ID and the expected type. The
 * buttons are also kept in this object so that unbind can remove their listeners. unbind clears
 * every field it set on the activity and can succeed only once.
 */
package com.caldelor.bank.app.advice;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class AdviceInfoActivity_ViewBinding implements Unbinder {
  private AdviceInfoActivity target;

  private View btnRealNameView;

  private View btnApproveView;

  private View btnTransferView;

  private View btnHandleView;

  public AdviceInfoActivity_ViewBinding(AdviceInfoActivity target) {
    // The root is the window's decor view, so the views are found only if the activity's content
    // is set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AdviceInfoActivity_ViewBinding(final AdviceInfoActivity target, View source) {
    this.target = target;

    View view;
    // Lookup fails if the ID is absent or the view is not a TextView, and the quoted text names
    // the field in that failure message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvAdviseName = Utils.findRequiredViewAsType(source, R.id.tv_advise_name, "field 'tvAdviseName'", TextView.class);
    target.tvAdviseYgh = Utils.findRequiredViewAsType(source, R.id.tv_advise_ygh, "field 'tvAdviseYgh'", TextView.class);
    target.tvAdviseDate = Utils.findRequiredViewAsType(source, R.id.tv_advise_date, "field 'tvAdviseDate'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvHandleXm = Utils.findRequiredViewAsType(source, R.id.tv_handle_xm, "field 'tvHandleXm'", TextView.class);
    target.tvHandleYgh = Utils.findRequiredViewAsType(source, R.id.tv_handle_ygh, "field 'tvHandleYgh'", TextView.class);
    target.recyclerViewFile = Utils.findRequiredViewAsType(source, R.id.recyclerViewFile, "field 'recyclerViewFile'", RecyclerView.class);
    target.recyclerViewOpinion = Utils.findRequiredViewAsType(source, R.id.recyclerViewOpinion, "field 'recyclerViewOpinion'", RecyclerView.class);
    target.tvAdviseTypeName = Utils.findRequiredViewAsType(source, R.id.tv_advise_type_name, "field 'tvAdviseTypeName'", TextView.class);
    // Each button is found as a plain View, cast to Button for the activity field, and also kept
    // here as a View for removing its listener later.
    view = Utils.findRequiredView(source, R.id.btnRealName, "field 'btnRealName' and method 'onClick'");
    target.btnRealName = Utils.castView(view, R.id.btnRealName, "field 'btnRealName'", Button.class);
    btnRealNameView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession. Every button forwards
    // the clicked view to the same onClick, which chooses the action by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApprove, "field 'btnApprove' and method 'onClick'");
    target.btnApprove = Utils.castView(view, R.id.btnApprove, "field 'btnApprove'", Button.class);
    btnApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTransfer, "field 'btnTransfer' and method 'onClick'");
    target.btnTransfer = Utils.castView(view, R.id.btnTransfer, "field 'btnTransfer'", Button.class);
    btnTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHandle, "field 'btnHandle' and method 'onClick'");
    target.btnHandle = Utils.castView(view, R.id.btnHandle, "field 'btnHandle'", Button.class);
    btnHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdviceInfoActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to these views, and any later access to these
    // fields yields null.
    target.tvTitle = null;
    target.tvContent = null;
    target.tvAdviseName = null;
    target.tvAdviseYgh = null;
    target.tvAdviseDate = null;
    target.tvPhone = null;
    target.tvStatusName = null;
    target.tvHandleXm = null;
    target.tvHandleYgh = null;
    target.recyclerViewFile = null;
    target.recyclerViewOpinion = null;
    target.tvAdviseTypeName = null;
    target.btnRealName = null;
    target.btnApprove = null;
    target.btnTransfer = null;
    target.btnHandle = null;

    // The listeners are removed through the Views stored in this object, because the activity's
    // button fields were already cleared above.
    btnRealNameView.setOnClickListener(null);
    btnRealNameView = null;
    btnApproveView.setOnClickListener(null);
    btnApproveView = null;
    btnTransferView.setOnClickListener(null);
    btnTransferView = null;
    btnHandleView.setOnClickListener(null);
    btnHandleView = null;
  }
}
