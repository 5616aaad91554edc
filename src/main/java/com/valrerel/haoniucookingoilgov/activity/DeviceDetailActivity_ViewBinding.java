package com.valrerel.haoniucookingoilgov.activity;

import android.support.annotation.i_2;
import android.support.annotation.u0;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.e_2;

import com.valrerel.haoniucookingoilgov.R;
import com.youth.banner.Banner;

/**
 * Connects DeviceDetailActivity's fields to views by id. It also routes eight clickable views to
 * the activity's single onClick, and a() undoes both.
 */
public class DeviceDetailActivity_ViewBinding implements Unbinder {
  private DeviceDetailActivity target;

  private View inspectRecordBtnView;
  private View examineCommitBtnView;
  private View yunweiRecordView;
  private View xunjianRecordView;
  private View chaobiaoRecordView;
  private View deviceDetailBtnView;
  private View dataRecordView;
  private View cleanRecordView;

  @u0
  public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @u0
  public DeviceDetailActivity_ViewBinding(final DeviceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each string names the field or method being bound, paired with its view id. Changing an id
    // in the layout means changing it here too.
    target.mTvToolbarTitle = e_2.g(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mTvToolbarRight = e_2.g(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    target.onlineStatus = e_2.g(source, R.id.online_status, "field 'onlineStatus'", TextView.class);
    target.alarmStatus = e_2.g(source, R.id.alarm_status, "field 'alarmStatus'", TextView.class);
    target.mgAlarmStatus = e_2.g(source, R.id.mgalarm_status, "field 'mgAlarmStatus'", TextView.class);
    target.timeoutStatus = e_2.g(source, R.id.timeout_status, "field 'timeoutStatus'", TextView.class);
    target.jhqTimeoutStatus = e_2.g(source, R.id.jhq_timeout_status, "field 'jhqTimeoutStatus'", TextView.class);
    target.useCycle = e_2.g(source, R.id.use_cycle, "field 'useCycle'", TextView.class);
    target.useDays = e_2.g(source, R.id.use_days, "field 'useDays'", TextView.class);
    target.installTime = e_2.g(source, R.id.install_time, "field 'installTime'", TextView.class);
    target.scrollView = e_2.g(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.phone = e_2.g(source, R.id.phone, "field 'phone'", TextView.class);
    target.deviceNo = e_2.g(source, R.id.device_no, "field 'deviceNo'", TextView.class);
    target.deviceName = e_2.g(source, R.id.device_name, "field 'deviceName'", TextView.class);
    target.avg2 = e_2.g(source, R.id.avg2, "field 'avg2'", TextView.class);
    target.avg8 = e_2.g(source, R.id.avg8, "field 'avg8'", TextView.class);
    target.smokeDensity = e_2.g(source, R.id.smoke_density, "field 'smokeDensity'", TextView.class);
    target.granularity = e_2.g(source, R.id.granularity, "field 'granularity'", TextView.class);
    target.methaneDiameter = e_2.g(source, R.id.methane_diameter, "field 'methaneDiameter'", TextView.class);
    target.fengjiStatus = e_2.g(source, R.id.fengji_status, "field 'fengjiStatus'", TextView.class);
    target.fengjiDianliuVal = e_2.g(source, R.id.fengji_dianliu_val, "field 'fengjiDianliuVal'", TextView.class);
    target.jinghuaqiStatus = e_2.g(source, R.id.jinghuaqi_status, "field 'jinghuaqiStatus'", TextView.class);
    target.jinghuaqiDianliuVal = e_2.g(source, R.id.jinghuaqi_dianliu_val, "field 'jinghuaqiDianliuVal'", TextView.class);
    target.banner = e_2.g(source, R.id.banner, "field 'banner'", Banner.class);
    // Each clickable view is kept in a field so a() can detach its listener later. All eight
    // forward to target.onClick, which chooses the action from the clicked view's id.
    view = e_2.f(source, R.id.rl_xunjian_record, "method 'onClick'");
    xunjianRecordView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = e_2.f(source, R.id.device_detail_btn, "method 'onClick'");
    deviceDetailBtnView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = e_2.f(source, R.id.rl_chaobiao_record, "method 'onClick'");
    chaobiaoRecordView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = e_2.f(source, R.id.rl_clean_record, "method 'onClick'");
    cleanRecordView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = e_2.f(source, R.id.rl_yunwei_record, "method 'onClick'");
    yunweiRecordView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = e_2.f(source, R.id.inspect_record_btn, "method 'onClick'");
    inspectRecordBtnView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = e_2.f(source, R.id.rl_data_record, "method 'onClick'");
    dataRecordView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = e_2.f(source, R.id.examine_commit_btn, "method 'onClick'");
    examineCommitBtnView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Drops every view reference and click listener held for the activity. A second call throws,
   * because target is set to null before anything else is cleared.
   */
  @Override
  @i_2
  public void a() {
    DeviceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping the old views reachable after unbinding.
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

    // Detaching each listener removes the link from the view back to target, since every listener
    // calls target.onClick.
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
