/*
 * Binds DeviceIndexActivity for ButterKnife. The constructor finds eight views by id and assigns
 * them to the activity's fields. It then finds the five status tiles, which the activity does not
 * store, and gives each a DebouncingOnClickListener that calls the activity's onClick. The tiles
 * are held here only so unbind can detach their listeners, and unbind clears both the activity
 * fields and the tiles.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrerel.haoniucookingoilgov.R;

public class DeviceIndexActivity_ViewBinding implements Unbinder {
  private DeviceIndexActivity target;

  private View normalView;

  private View overAlarmView;

  private View timeAlarmView;

  private View offlineAlarmView;

  private View jhqOfflineAlarmView;

  @UiThread
  public DeviceIndexActivity_ViewBinding(DeviceIndexActivity target) {
    // The decor view is the search root, so the layout must have been set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceIndexActivity_ViewBinding(final DeviceIndexActivity target, View source) {
    this.target = target;

    View view;
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNum'", TextView.class);
    target.zcNum = Utils.findRequiredViewAsType(source, R.id.zc_num, "field 'zcNum'", TextView.class);
    // bjNum is bound to the cbbj_num id. The field name and id need not match, but the id must
    // exist in the layout as a TextView.
    target.bjNum = Utils.findRequiredViewAsType(source, R.id.cbbj_num, "field 'bjNum'", TextView.class);
    target.timeBjNum = Utils.findRequiredViewAsType(source, R.id.time_bj_num, "field 'timeBjNum'", TextView.class);
    target.offlineNum = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offlineNum'", TextView.class);
    target.jhqOfflineBjNum = Utils.findRequiredViewAsType(source, R.id.jhq_offline_bj_num, "field 'jhqOfflineBjNum'", TextView.class);
    // The refresh layout is checked as a SmartRefreshLayout, so a layout using another class for
    // this id fails here.
    target.mSrlFragmentMe = Utils.findRequiredViewAsType(source, R.id.srl_fragment_me, "field 'mSrlFragmentMe'", SmartRefreshLayout.class);
    // Tiles are fetched without a cast because only their click is needed; a missing tile id still
    // fails the binding.
    view = Utils.findRequiredView(source, R.id.normal_view, "method 'onClick'");
    normalView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its reset runs, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.over_alarm_view, "method 'onClick'");
    overAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_alarm_view, "method 'onClick'");
    timeAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.offline_alarm_view, "method 'onClick'");
    offlineAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jhq_offline_alarm_view, "method 'onClick'");
    jhqOfflineAlarmView = view;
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
    DeviceIndexActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvToolbarTitle = null;
    target.totalNum = null;
    target.zcNum = null;
    target.bjNum = null;
    target.timeBjNum = null;
    target.offlineNum = null;
    target.jhqOfflineBjNum = null;
    target.mSrlFragmentMe = null;

    // Each tile's listener is detached before its reference is dropped, breaking the listener's
    // link back to the activity.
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
  }
}
