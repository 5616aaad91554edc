/*
 * Connects IndexFragment1 to its inflated layout. The constructor looks up each required view by
 * id, casts it into the matching fragment field, and gives seven clickable views a debouncing
 * listener that forwards to the fragment's onClick. It keeps its own references to those clickable
 * views so unbind can detach the listeners later. unbind clears every field and listener and is
 * meant to be called once; a second call throws IllegalStateException.
 */
package com.valrerel.haoniucookingoilgov.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrerel.haoniucookingoilgov.R;

public class IndexFragment1_ViewBinding implements Unbinder {
  private IndexFragment1 target;

  /**
   * These click-only views have no field in the fragment; they are held here just so unbind can
   * remove their listeners.
   */
  private View rightView;

  private View normalView;

  private View overAlarmView;

  private View timeAlarmView;

  private View offlineAlarmView;

  private View jhqOfflineAlarmView;

  private View toolbarLeftView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source or the
   * view has the wrong type. A layout without any of these views therefore fails at bind time, not
   * later with a null field.
   */
  @UiThread
  public IndexFragment1_ViewBinding(final IndexFragment1 target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.ivToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'ivToolbarRight'", ImageView.class);
    target.ivToolbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", ImageView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNum'", TextView.class);
    target.zcNum = Utils.findRequiredViewAsType(source, R.id.zc_num, "field 'zcNum'", TextView.class);
    target.bjNum = Utils.findRequiredViewAsType(source, R.id.cbbj_num, "field 'bjNum'", TextView.class);
    target.timeBjNum = Utils.findRequiredViewAsType(source, R.id.time_bj_num, "field 'timeBjNum'", TextView.class);
    target.offlineNum = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offlineNum'", TextView.class);
    target.jhqOfflineBjNum = Utils.findRequiredViewAsType(source, R.id.jhq_offline_bj_num, "field 'jhqOfflineBjNum'", TextView.class);
    target.mSrlFragmentMe = Utils.findRequiredViewAsType(source, R.id.srl_fragment_me, "field 'mSrlFragmentMe'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.right_view, "method 'onClick'");
    rightView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed a reset
    // it posts, so a quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_view, "method 'onClick'");
    normalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.over_alarm_view, "method 'onClick'");
    overAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_alarm_view, "method 'onClick'");
    timeAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offline_alarm_view, "method 'onClick'");
    offlineAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jhq_offline_alarm_view, "method 'onClick'");
    jhqOfflineAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_toolbar_left is routed to onClick like the panels, but the fragment's switch has no case
    // for it.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_left, "method 'onClick'");
    toolbarLeftView = view;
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
    IndexFragment1 target = this.target;
    // target is cleared just after this check, so the check fires on any second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be collected after the view is destroyed, even while
    // the fragment instance lives on.
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.ivToolbarRight = null;
    target.ivToolbarLeft = null;
    target.totalNum = null;
    target.zcNum = null;
    target.bjNum = null;
    target.timeBjNum = null;
    target.offlineNum = null;
    target.jhqOfflineBjNum = null;
    target.mSrlFragmentMe = null;

    // Each listener is removed before its reference is dropped so the view no longer holds a path
    // back to the fragment.
    rightView.setOnClickListener(null);
    rightView = null;
    normalView.setOnClickListener(null);
    normalView = null;
    overAlarmView.setOnClickListener(null);
    overAlarmView = null;
    timeAlarmView.setOnClickListener(null);
    timeAlarmView = null;
    offlineAlarmView.setOnClickListener(null);
    offlineAlarmView = null;
    jhqOfflineAlarmView.setOnClickListener(null);
    jhqOfflineAlarmView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
