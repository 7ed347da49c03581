/*
 * Connects ConversationFragment's annotated views and click handler. The constructor looks up each
 * view by id in source, assigns the nine TextView fields on the target, and attaches listeners to
 * the three row layouts, each of which calls onViewClick with the clicked view. unbind reverses
 * this: it nulls the fields and detaches the listeners, and it may run only once per binding.
 */
package com.caldelor.tim;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class ConversationFragment_ViewBinding implements Unbinder {
  private ConversationFragment target;

  /**
   * The three row layouts are kept only so unbind can remove their click listeners.
   */
  private View view2131298235;

  private View view2131297770;

  private View view2131298263;

  public ConversationFragment_ViewBinding(final ConversationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not a TextView; the
    // message names the field.
    target.lastSystemMsgText = Utils.findRequiredViewAsType(source, R.id.lastSystemMsgText, "field 'lastSystemMsgText'", TextView.class);
    target.lastSystemMsgTime = Utils.findRequiredViewAsType(source, R.id.lastSystemMsgTime, "field 'lastSystemMsgTime'", TextView.class);
    target.systemMsgUnReadText = Utils.findRequiredViewAsType(source, R.id.systemMsgUnReadText, "field 'systemMsgUnReadText'", TextView.class);
    target.lastNoticeMsgText = Utils.findRequiredViewAsType(source, R.id.lastNoticeMsgText, "field 'lastNoticeMsgText'", TextView.class);
    target.lastNoticeMsgTime = Utils.findRequiredViewAsType(source, R.id.lastNoticeMsgTime, "field 'lastNoticeMsgTime'", TextView.class);
    target.noticeMsgUnReadText = Utils.findRequiredViewAsType(source, R.id.noticeMsgUnReadText, "field 'noticeMsgUnReadText'", TextView.class);
    target.lastTaskMsgText = Utils.findRequiredViewAsType(source, R.id.lastTaskMsgText, "field 'lastTaskMsgText'", TextView.class);
    target.lastTaskMsgTime = Utils.findRequiredViewAsType(source, R.id.lastTaskMsgTime, "field 'lastTaskMsgTime'", TextView.class);
    target.taskMsgUnReadText = Utils.findRequiredViewAsType(source, R.id.taskMsgUnReadText, "field 'taskMsgUnReadText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.systemMsgRLayout, "method 'onViewClick'");
    view2131298235 = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a quick double tap calls
    // onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.noticeMsgRLayout, "method 'onViewClick'");
    view2131297770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.taskMsgRLayout, "method 'onViewClick'");
    view2131298263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ConversationFragment target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastSystemMsgText = null;
    target.lastSystemMsgTime = null;
    target.systemMsgUnReadText = null;
    target.lastNoticeMsgText = null;
    target.lastNoticeMsgTime = null;
    target.noticeMsgUnReadText = null;
    target.lastTaskMsgText = null;
    target.lastTaskMsgTime = null;
    target.taskMsgUnReadText = null;

    // Removing the listeners drops their references to the fragment so the views no longer call
    // into it.
    view2131298235.setOnClickListener(null);
    view2131298235 = null;
    view2131297770.setOnClickListener(null);
    view2131297770 = null;
    view2131298263.setOnClickListener(null);
    view2131298263 = null;
  }
}
