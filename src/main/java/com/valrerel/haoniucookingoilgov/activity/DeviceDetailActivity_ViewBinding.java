/*
 * Binds DeviceDetailActivity's view fields by looking up each id under a root view with required
 * lookups, and casts each view to its field's type. The one-argument constructor searches the
 * activity window's decor view; the two-argument one searches any given root. Both set every field
 * and listener before returning. Click listeners are DebouncingOnClickListener instances that call
 * target.onClick, and the views they sit on are kept in fields. unbind() runs once: it drops the
 * target reference, nulls every bound field on the activity and removes each listener.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerel.haoniucookingoilgov.R;
import com.youth.banner.Banner;

/**
 * Connects DeviceDetailActivity's fields to views by id. It also routes nine clickable views to
 * the activity's single onClick, and unbind() undoes both.
 */
public class DeviceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets this to null, which is how a second call is detected.
   */
  private DeviceDetailActivity target;

  /**
   * Views that carry click listeners, held only so unbind() can detach them.
   */
  private View toolbarRightView;
  private View inspectRecordBtnView;
  private View examineCommitBtnView;
  private View yunweiRecordView;
  private View xunjianRecordView;
  private View chaobiaoRecordView;
  private View deviceDetailBtnView;
  private View dataRecordView;
  private View cleanRecordView;

  @UiThread
  public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target) {
    // Searches the whole window decor, so the activity's layout must already be in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceDetailActivity_ViewBinding(final DeviceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields are found and cast in one call; the quoted text names the field in any failure
    // message.
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    // The toolbar's right view is both a field and a click source, so it is found once, cast for
    // the field, then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight' and method 'onClick'");
    target.mTvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    toolbarRightView = view;
    // ButterKnife's debouncing listener drops repeated clicks that come in quick succession, so
    // one tap cannot open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.onlineStatus = Utils.findRequiredViewAsType(source, R.id.online_status, "field 'onlineStatus'", TextView.class);
    target.alarmStatus = Utils.findRequiredViewAsType(source, R.id.alarm_status, "field 'alarmStatus'", TextView.class);
    target.mgAlarmStatus = Utils.findRequiredViewAsType(source, R.id.mgalarm_status, "field 'mgAlarmStatus'", TextView.class);
    target.timeoutStatus = Utils.findRequiredViewAsType(source, R.id.timeout_status, "field 'timeoutStatus'", TextView.class);
    target.jhqTimeoutStatus = Utils.findRequiredViewAsType(source, R.id.jhq_timeout_status, "field 'jhqTimeoutStatus'", TextView.class);
    target.useCycle = Utils.findRequiredViewAsType(source, R.id.use_cycle, "field 'useCycle'", TextView.class);
    target.useDays = Utils.findRequiredViewAsType(source, R.id.use_days, "field 'useDays'", TextView.class);
    target.installTime = Utils.findRequiredViewAsType(source, R.id.install_time, "field 'installTime'", TextView.class);
    // scrollView is bound as a NestedScrollView and banner as a Banner; every other field here is
    // a TextView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.deviceNo = Utils.findRequiredViewAsType(source, R.id.device_no, "field 'deviceNo'", TextView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
    target.avg2 = Utils.findRequiredViewAsType(source, R.id.avg2, "field 'avg2'", TextView.class);
    target.avg8 = Utils.findRequiredViewAsType(source, R.id.avg8, "field 'avg8'", TextView.class);
    target.smokeDensity = Utils.findRequiredViewAsType(source, R.id.smoke_density, "field 'smokeDensity'", TextView.class);
    target.granularity = Utils.findRequiredViewAsType(source, R.id.granularity, "field 'granularity'", TextView.class);
    target.methaneDiameter = Utils.findRequiredViewAsType(source, R.id.methane_diameter, "field 'methaneDiameter'", TextView.class);
    target.fengjiStatus = Utils.findRequiredViewAsType(source, R.id.fengji_status, "field 'fengjiStatus'", TextView.class);
    target.fengjiDianliuVal = Utils.findRequiredViewAsType(source, R.id.fengji_dianliu_val, "field 'fengjiDianliuVal'", TextView.class);
    target.jinghuaqiStatus = Utils.findRequiredViewAsType(source, R.id.jinghuaqi_status, "field 'jinghuaqiStatus'", TextView.class);
    target.jinghuaqiDianliuVal = Utils.findRequiredViewAsType(source, R.id.jinghuaqi_dianliu_val, "field 'jinghuaqiDianliuVal'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Each clickable view is kept in a field so unbind() can detach its listener later. All nine
    // forward to target.onClick, which chooses the action from the clicked view's id.
    view = Utils.findRequiredView(source, R.id.rl_xunjian_record, "method 'onClick'");
    xunjianRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Same pattern as the view above: keep the view for unbinding, then forward its click to
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.device_detail_btn, "method 'onClick'");
    deviceDetailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chaobiao_record, "method 'onClick'");
    chaobiaoRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clean_record, "method 'onClick'");
    cleanRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yunwei_record, "method 'onClick'");
    yunweiRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.inspect_record_btn, "method 'onClick'");
    inspectRecordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_data_record, "method 'onClick'");
    dataRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Last of the nine; with it every id in the activity's @OnClick list has a listener.
    view = Utils.findRequiredView(source, R.id.examine_commit_btn, "method 'onClick'");
    examineCommitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDetailActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding stops referring to the activity even before the fields below
    // are nulled.
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer holds its views after
    // unbinding.
    target.mTvToolbarTitle = null;
    target.mTvToolbarRight = null;
    target.onlineStatus = null;
    target.alarmStatus = null;
    target.mgAlarmStatus = null;
    target.timeoutStatus = null;
    target.jhqTimeoutStatus = null;
    target.useCycle = null;
    target.useDays = null;
    target.installTime = null;
    target.scrollView = null;
    target.phone = null;
    target.deviceNo = null;
    target.deviceName = null;
    target.avg2 = null;
    target.avg8 = null;
    target.smokeDensity = null;
    target.granularity = null;
    target.methaneDiameter = null;
    target.fengjiStatus = null;
    target.fengjiDianliuVal = null;
    target.jinghuaqiStatus = null;
    target.jinghuaqiDianliuVal = null;
    target.banner = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable; each stored view is then nulled too.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    xunjianRecordView.setOnClickListener(null);
    xunjianRecordView = null;
    deviceDetailBtnView.setOnClickListener(null);
    deviceDetailBtnView = null;
    chaobiaoRecordView.setOnClickListener(null);
    chaobiaoRecordView = null;
    cleanRecordView.setOnClickListener(null);
    cleanRecordView = null;
    yunweiRecordView.setOnClickListener(null);
    yunweiRecordView = null;
    inspectRecordBtnView.setOnClickListener(null);
    inspectRecordBtnView = null;
    dataRecordView.setOnClickListener(null);
    dataRecordView = null;
    examineCommitBtnView.setOnClickListener(null);
    examineCommitBtnView = null;
  }
}
