/*
 * Wires DeviceImgActivity to its layout for ButterKnife. The constructor finds seven views by id
 * and stores them in the activity's fields. It also gives each of the three image views a
 * DebouncingOnClickListener that forwards clicks to the activity's onClick. Those three views are
 * also kept here so unbind can remove their listeners, and unbind then nulls every field the
 * constructor set.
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

public class DeviceImgActivity_ViewBinding implements Unbinder {
  private DeviceImgActivity target;

  private View installImgView;

  private View nameplateImgView;

  private View frontImgView;

  @UiThread
  public DeviceImgActivity_ViewBinding(DeviceImgActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceImgActivity_ViewBinding(final DeviceImgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type. The
    // description string names the field in that error.
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.tv_empty1 = Utils.findRequiredViewAsType(source, R.id.tv_empty1, "field 'tv_empty1'", TextView.class);
    target.tv_empty2 = Utils.findRequiredViewAsType(source, R.id.tv_empty2, "field 'tv_empty2'", TextView.class);
    target.tv_empty3 = Utils.findRequiredViewAsType(source, R.id.tv_empty3, "field 'tv_empty3'", TextView.class);
    // Each image view is looked up once and used twice: it is cast into the activity field and it
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.iv_install_img, "field 'iv_install_img' and method 'onClick'");
    target.iv_install_img = Utils.castView(view, R.id.iv_install_img, "field 'iv_install_img'", ImageView.class);
    installImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nameplate_img, "field 'iv_nameplate_img' and method 'onClick'");
    target.iv_nameplate_img = Utils.castView(view, R.id.iv_nameplate_img, "field 'iv_nameplate_img'", ImageView.class);
    nameplateImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front_img, "field 'iv_front_img' and method 'onClick'");
    target.iv_front_img = Utils.castView(view, R.id.iv_front_img, "field 'iv_front_img'", ImageView.class);
    frontImgView = view;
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
    // Clearing target first makes a second unbind call throw IllegalStateException instead of
    // nulling the fields again.
    DeviceImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvToolbarTitle = null;
    target.tv_empty1 = null;
    target.tv_empty2 = null;
    target.tv_empty3 = null;
    target.iv_install_img = null;
    target.iv_nameplate_img = null;
    target.iv_front_img = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    installImgView.setOnClickListener(null);
    installImgView = null;
    nameplateImgView.setOnClickListener(null);
    nameplateImgView = null;
    frontImgView.setOnClickListener(null);
    frontImgView = null;
  }
}
