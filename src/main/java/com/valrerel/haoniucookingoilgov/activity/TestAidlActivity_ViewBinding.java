/*
 * Binds the toolbar title field and routes clicks on the three buttons to
 * TestAidlActivity.onClick, keeping each button so unbind can detach its listener. The
 * one-argument constructor uses the window's decor view as the root for all lookups.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerel.haoniucookingoilgov.R;

public class TestAidlActivity_ViewBinding implements Unbinder {
  private TestAidlActivity target;

  /**
   * Held only so unbind can remove the click listeners set here.
   */
  private View viewConnect;
  private View viewGetData;
  private View viewAddData;

  @UiThread public TestAidlActivity_ViewBinding(TestAidlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public TestAidlActivity_ViewBinding(final TestAidlActivity target, View source) {
    this.target = target;

    View view;
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    // findRequiredView fails with the quoted method name when the id is missing, so an unwired
    // click handler is caught at bind time.
    view = Utils.findRequiredView(source, R.id.tv_connect, "method 'onClick'");
    viewConnect = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another before the main
    // thread resets it, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getdata, "method 'onClick'");
    viewGetData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adddata, "method 'onClick'");
    viewAddData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAidlActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the views, so a second unbind hits the check above and throws.
    this.target = null;

    target.mTvToolbarTitle = null;

    // Removing the listeners drops their references to the activity, which the buttons would
    // otherwise keep.
    viewConnect.setOnClickListener(null);
    viewConnect = null;
    viewGetData.setOnClickListener(null);
    viewGetData = null;
    viewAddData.setOnClickListener(null);
    viewAddData = null;
  }
}
