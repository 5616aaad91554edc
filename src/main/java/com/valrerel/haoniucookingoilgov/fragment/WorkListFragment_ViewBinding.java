/*
 * Connects WorkListFragment's list, its two refresh layouts and its empty view to views in the
 * fragment's layout. unbind clears those fields; a second call throws. There are no click
 * bindings, since row taps go through the adapter's listener.
 */
package com.valrerel.haoniucookingoilgov.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrerel.haoniucookingoilgov.R;

public class WorkListFragment_ViewBinding implements Unbinder {
  private WorkListFragment target;

  @UiThread
  public WorkListFragment_ViewBinding(WorkListFragment target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name, if the id is missing or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mSrlFragmentMe = Utils.findRequiredViewAsType(source, R.id.srl_fragment_me, "field 'mSrlFragmentMe'", SmartRefreshLayout.class);
    target.srlNoData = Utils.findRequiredViewAsType(source, R.id.srl_no_data, "field 'srlNoData'", SmartRefreshLayout.class);
    // The empty view is bound as plain View because only its visibility changes.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkListFragment target = this.target;
    // A null target means unbind has already run once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that any later unbind call fails fast.
    this.target = null;

    target.recyclerView = null;
    target.mSrlFragmentMe = null;
    target.srlNoData = null;
    target.emptyView = null;
  }
}
