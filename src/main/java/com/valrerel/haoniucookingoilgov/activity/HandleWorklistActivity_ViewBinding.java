/*
 * Connects HandleWorklistActivity's toolbar title, photo grid and content field to their views by
 * id, and sends commit button clicks to the activity's onClick; unbind clears those references and
 * the listener.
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
import com.valrerel.haoniucookingoilgov.view.ClearEditText;

public class HandleWorklistActivity_ViewBinding implements Unbinder {
  private HandleWorklistActivity target;

  private View commitBtnView;

  @UiThread
  public HandleWorklistActivity_ViewBinding(HandleWorklistActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandleWorklistActivity_ViewBinding(final HandleWorklistActivity target, View source) {
    this.target = target;

    View view;
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onClick'");
    commitBtnView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap leads to one submission.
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
    HandleWorklistActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvToolbarTitle = null;
    target.recyclerView = null;
    target.etContent = null;

    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
