/*
 * Binds RemouldListActivity's four view fields by id under a root view and nulls them on unbind;
 * the one-argument constructor takes the window's decor view as that root.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerel.haoniucookingoilgov.R;

public class RemouldListActivity_ViewBinding implements Unbinder {
  private RemouldListActivity target;

  @UiThread public RemouldListActivity_ViewBinding(RemouldListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public RemouldListActivity_ViewBinding(RemouldListActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class raises an error naming the
    // field at bind time rather than at first use.
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, and a null here means
    // unbind already ran, which throws.
    RemouldListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvToolbarTitle = null;
    target.mTvToolbarRight = null;
    target.recyclerView = null;
    target.mEmptyView = null;
  }
}
