/*
 * Binds the recycler view and the empty-state text of HGDocumentsFragment from its inflated
 * layout, throwing if either id is missing or has another type. unbind nulls both fields and its
 * own target reference, so a second call throws IllegalStateException.
 */
package com.caldelor.bank.app.hg.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class HGDocumentsFragment_ViewBinding implements Unbinder {
  private HGDocumentsFragment target;

  public HGDocumentsFragment_ViewBinding(HGDocumentsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    HGDocumentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyText = null;
  }
}
