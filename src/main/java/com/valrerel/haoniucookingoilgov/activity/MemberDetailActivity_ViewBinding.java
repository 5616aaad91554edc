/*
 * Binds MemberDetailActivity's toolbar title, detail text views and banner image to their views by
 * id. It also sends clicks on the cleaning-record and remould buttons to the activity's single
 * onClick. unbind reverses this: it clears the target, nulls every bound field and detaches both
 * button listeners so the views no longer point at the activity.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerel.haoniucookingoilgov.R;

public class MemberDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a non-null value means the bindings are live.
   */
  private MemberDetailActivity target;

  /**
   * Button views are kept so unbind can detach their listeners.
   */
  private View cleanRecordBtnView;

  private View remouldBtnView;

  @UiThread
  public MemberDetailActivity_ViewBinding(MemberDetailActivity target) {
    // Looks views up under the window's decor view, so the activity's content must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberDetailActivity_ViewBinding(final MemberDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has another type; the description string names the field in that message.
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.link_man = Utils.findRequiredViewAsType(source, R.id.link_man, "field 'link_man'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.shop_address = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shop_address'", TextView.class);
    target.wash_cycle = Utils.findRequiredViewAsType(source, R.id.wash_cycle, "field 'wash_cycle'", TextView.class);
    target.jinghuaqi_brand = Utils.findRequiredViewAsType(source, R.id.jinghuaqi_brand, "field 'jinghuaqi_brand'", TextView.class);
    target.jinghuaqi_model = Utils.findRequiredViewAsType(source, R.id.jinghuaqi_model, "field 'jinghuaqi_model'", TextView.class);
    target.jinghuaqi_efficiency = Utils.findRequiredViewAsType(source, R.id.jinghuaqi_efficiency, "field 'jinghuaqi_efficiency'", TextView.class);
    target.jinghuaqi_wind = Utils.findRequiredViewAsType(source, R.id.jinghuaqi_wind, "field 'jinghuaqi_wind'", TextView.class);
    target.jinghuaqi_power = Utils.findRequiredViewAsType(source, R.id.jinghuaqi_power, "field 'jinghuaqi_power'", TextView.class);
    target.fengji_brand = Utils.findRequiredViewAsType(source, R.id.fengji_brand, "field 'fengji_brand'", TextView.class);
    target.fengji_model = Utils.findRequiredViewAsType(source, R.id.fengji_model, "field 'fengji_model'", TextView.class);
    target.fengji_wind = Utils.findRequiredViewAsType(source, R.id.fengji_wind, "field 'fengji_wind'", TextView.class);
    target.fengji_power = Utils.findRequiredViewAsType(source, R.id.fengji_power, "field 'fengji_power'", TextView.class);
    target.jiyanzhao_width = Utils.findRequiredViewAsType(source, R.id.jiyanzhao_width, "field 'jiyanzhao_width'", TextView.class);
    target.jiyanzhao_length = Utils.findRequiredViewAsType(source, R.id.jiyanzhao_length, "field 'jiyanzhao_length'", TextView.class);
    target.zaoyan_num = Utils.findRequiredViewAsType(source, R.id.zaoyan_num, "field 'zaoyan_num'", TextView.class);
    target.chufang_area = Utils.findRequiredViewAsType(source, R.id.chufang_area, "field 'chufang_area'", TextView.class);
    target.chufang_work_time = Utils.findRequiredViewAsType(source, R.id.chufang_work_time, "field 'chufang_work_time'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    // Both buttons route to the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.clean_record_btn, "method 'onClick'");
    cleanRecordBtnView = view;
    // The debouncing listener ignores a click that arrives right after another, so a double tap
    // starts one request or one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remould_btn, "method 'onClick'");
    remouldBtnView = view;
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
    MemberDetailActivity target = this.target;
    // Calling unbind twice throws rather than nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to this layout's views.
    target.mTvToolbarTitle = null;
    target.shop_name = null;
    target.link_man = null;
    target.phone = null;
    target.shop_address = null;
    target.wash_cycle = null;
    target.jinghuaqi_brand = null;
    target.jinghuaqi_model = null;
    target.jinghuaqi_efficiency = null;
    target.jinghuaqi_wind = null;
    target.jinghuaqi_power = null;
    target.fengji_brand = null;
    target.fengji_model = null;
    target.fengji_wind = null;
    target.fengji_power = null;
    target.jiyanzhao_width = null;
    target.jiyanzhao_length = null;
    target.zaoyan_num = null;
    target.chufang_area = null;
    target.chufang_work_time = null;
    target.banner = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call into
    // the activity.
    cleanRecordBtnView.setOnClickListener(null);
    cleanRecordBtnView = null;
    remouldBtnView.setOnClickListener(null);
    remouldBtnView = null;
  }
}
