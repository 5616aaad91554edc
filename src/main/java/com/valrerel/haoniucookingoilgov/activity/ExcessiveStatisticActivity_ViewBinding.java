/*
 * Binds ExcessiveStatisticActivity's views and click handling. The constructor finds the toolbar
 * title, the two date TextViews, the RecyclerView, the empty view and the search button. The three
 * clickable views get a DebouncingOnClickListener that forwards to target.onClick, which
 * dispatches on the view id. Views that receive listeners are kept in fields so unbind can detach
 * them; unbind also nulls the activity's bound fields and throws if called twice.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerel.haoniucookingoilgov.R;

public class ExcessiveStatisticActivity_ViewBinding implements Unbinder {
  private ExcessiveStatisticActivity target;

  /**
   * These three references exist only so that unbind can remove the click listeners set in the
   * constructor.
   */
  private View startTimeView;
  private View endTimeView;
  private View searchView;

  @UiThread
  public ExcessiveStatisticActivity_ViewBinding(ExcessiveStatisticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcessiveStatisticActivity_ViewBinding(final ExcessiveStatisticActivity target, View source) {
    this.target = target;

    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    View view;
    // The message names both the field and the click method, so a missing id reports everything
    // that depended on it.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'startTimeTv' and method 'onClick'");
    target.startTimeTv = Utils.castView(view, R.id.tv_start_time, "field 'startTimeTv'", TextView.class);
    startTimeView = view;
    // DebouncingOnClickListener ignores clicks that follow another click too closely, so a quick
    // double tap opens a picker or starts a search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'endTimeTv' and method 'onClick'");
    target.endTimeTv = Utils.castView(view, R.id.tv_end_time, "field 'endTimeTv'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // The search button is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcessiveStatisticActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvToolbarTitle = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.recyclerView = null;
    target.emptyView = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the activity.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
