package com.valrerel.haoniucookingoilgov.activity;

import android.support.annotation.i_2;
import android.support.annotation.u0;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.e_2;

import com.amap.api.maps.MapView;
import com.valrerel.haoniucookingoilgov.R;

/**
 * Binds the toolbar title, the toolbar right button and the map view onto the activity, and sends
 * clicks on the right button to onViewClicked.
 */
public class DeviceMapActivity_ViewBinding implements Unbinder {
  private DeviceMapActivity target;

  private View toolbarRightView;

  @u0
  public DeviceMapActivity_ViewBinding(DeviceMapActivity target) {
    // Uses the window's decor view as the root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @u0
  public DeviceMapActivity_ViewBinding(final DeviceMapActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = e_2.g(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = e_2.f(source, R.id.tv_toolbar_right, "field 'tvToolbarRight' and method 'onViewClicked'");
    target.tvToolbarRight = e_2.c(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    // Kept so that unbind can remove the click listener.
    toolbarRightView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onViewClicked();
      }
    });
    target.mMapView = e_2.g(source, R.id.map, "field 'mMapView'", MapView.class);
  }

  @Override
  @i_2
  public void unbind() {
    DeviceMapActivity target = this.target;
    // A second unbind fails, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.mMapView = null;

    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
