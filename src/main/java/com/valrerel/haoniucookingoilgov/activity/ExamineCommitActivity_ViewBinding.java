/*
 * Connects ExamineCommitActivity's annotated fields to views looked up by id under a root view,
 * and routes taps on commit_btn to the activity's onClick through a DebouncingOnClickListener.
 * Each lookup is required, so a missing view fails at binding time rather than later. unbind nulls
 * the fields and removes the click listener, and it may run only once.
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

public class ExamineCommitActivity_ViewBinding implements Unbinder {
  private ExamineCommitActivity target;

  private View commitView;

  @UiThread
  public ExamineCommitActivity_ViewBinding(ExamineCommitActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineCommitActivity_ViewBinding(final ExamineCommitActivity target, View source) {
    this.target = target;

    View view;
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", ClearEditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onClick'");
    commitView = view;
    // The debouncing listener forwards each accepted tap to the activity's onClick.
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
    ExamineCommitActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvToolbarTitle = null;
    target.recyclerView = null;
    target.remark = null;
    target.etName = null;
    target.etPhone = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
