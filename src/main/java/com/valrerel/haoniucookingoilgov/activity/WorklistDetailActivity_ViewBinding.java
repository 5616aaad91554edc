/*
 * Connects WorklistDetailActivity's annotated fields to views in its layout, sends commit-button
 * clicks to its onClick, and undoes all of this in unbind. The one-argument constructor binds
 * against the activity's decor view, and the two-argument constructor does the lookups. unbind
 * works once; a second call throws.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerel.haoniucookingoilgov.R;

public class WorklistDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WorklistDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's commitBtn field has been
   * cleared.
   */
  private View commitView;

  @UiThread
  public WorklistDetailActivity_ViewBinding(WorklistDetailActivity target) {
    // The decor view contains the whole content layout, so every id below is searched in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorklistDetailActivity_ViewBinding(final WorklistDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with the quoted description in the message, if the id is missing or has
    // another view type. A layout change therefore shows up at bind time.
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.tvTaskNo = Utils.findRequiredViewAsType(source, R.id.task_no, "field 'tvTaskNo'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvShopPhone = Utils.findRequiredViewAsType(source, R.id.shop_phone, "field 'tvShopPhone'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'tvCreateTime'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.finish_time, "field 'tvFinishTime'", TextView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.work_type, "field 'tvWorkType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'tvRemark'", TextView.class);
    // One lookup serves both the commitBtn field and the click listener.
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", TextView.class);
    commitView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHandled = Utils.findRequiredViewAsType(source, R.id.tv_handled, "field 'tvHandled'", TextView.class);
    // Bound as plain View with no cast, since the activity only sets their backgrounds.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.rightView = Utils.findRequiredView(source, R.id.right_view, "field 'rightView'");
    target.llHandleResult = Utils.findRequiredViewAsType(source, R.id.ll_handle_result, "field 'llHandleResult'", LinearLayout.class);
    target.handleRemark = Utils.findRequiredViewAsType(source, R.id.handle_remark, "field 'handleRemark'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.handleRemark1 = Utils.findRequiredViewAsType(source, R.id.handle_remark1, "field 'handleRemark1'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorklistDetailActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so a second unbind throws even if the rest fails.
    this.target = null;

    target.mTvToolbarTitle = null;
    target.tvTaskNo = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.tvShopPhone = null;
    target.tvCreateTime = null;
    target.tvFinishTime = null;
    target.tvWorkType = null;
    target.tvRemark = null;
    target.commitBtn = null;
    target.tvHandled = null;
    target.lineView = null;
    target.rightView = null;
    target.llHandleResult = null;
    target.handleRemark = null;
    target.recyclerView = null;
    target.handleRemark1 = null;
    target.recyclerView1 = null;

    // Detaches the listener so the button no longer calls into the activity.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
