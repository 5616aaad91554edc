/*
 * Binds DataRecordActivity's title, list, refresh layout and empty view from its layout onto the
 * activity. unbind nulls all four fields and throws if it is called again.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrerel.haoniucookingoilgov.R;

public class DataRecordActivity_ViewBinding implements Unbinder {
  private DataRecordActivity target;

  @UiThread
  public DataRecordActivity_ViewBinding(DataRecordActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataRecordActivity_ViewBinding(DataRecordActivity target, View source) {
    this.target = target;

    // The three typed lookups throw if their id is missing or the view has a different class.
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
    target.mSrlFragmentMe = Utils.findRequiredViewAsType(source, R.id.srl_fragment_me, "field 'mSrlFragmentMe'", SmartRefreshLayout.class);
    // emptyView is declared as a plain View, so it is looked up without a type cast. It still
    // throws if the id is missing.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DataRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind stops at the check above.
    this.target = null;

    target.mTvToolbarTitle = null;
    target.recyclerView1 = null;
    target.mSrlFragmentMe = null;
    target.emptyView = null;
  }
}
