/*
 * Connects DeviceMapActivity's annotated fields and its toolbar click handler to views found under
 * a root view. The constructor looks up the title text, the right toolbar button and the map view,
 * casts them, assigns them to the activity, and routes clicks on the right button to
 * onViewClicked. unbind reverses all of this, so an instance can be cleared once and then only
 * holds nulls.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.valrerel.haoniucookingoilgov.R;

public class DeviceMapActivity_ViewBinding implements Unbinder {
  private DeviceMapActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View toolbarRightView;

  @UiThread
  public DeviceMapActivity_ViewBinding(DeviceMapActivity target) {
    // Searches the whole window by using the decor view as the root, so the activity's content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMapActivity_ViewBinding(final DeviceMapActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // findRequiredView fails when the id is absent; its description string names both the field
    // and the method that depend on this view.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight' and method 'onViewClicked'");
    target.tvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    toolbarRightView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has finished,
    // so a double tap opens the list screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMapActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.mMapView = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
