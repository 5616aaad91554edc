/*
 * Connects IndexFragment4's header fields to its layout and routes taps on six menu views to
 * onClick. The constructor binds the typed fields first, then looks up each clickable view, keeps
 * it in a field and attaches a debouncing listener. unbind nulls the fragment's fields, detaches
 * those listeners, and throws if it is called twice.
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
import com.valrerel.haoniucookingoilgov.view.CircleImageView;

public class IndexFragment4_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so it also records whether the bindings are still
   * live.
   */
  private IndexFragment4 target;

  /**
   * None of the six clickable views has a field in the fragment, so these references are the only
   * way unbind can reach them to detach their listeners.
   */
  private View viewAboutus;

  private View viewLogout;

  private View viewCallUs;

  private View viewSign;

  private View viewExamine;

  private View viewExcessiveStatistic;

  @UiThread
  public IndexFragment4_ViewBinding(final IndexFragment4 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing or the view has
    // another type.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivToolbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.headimg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headimg'", CircleImageView.class);
    target.mSrlFragmentMe = Utils.findRequiredViewAsType(source, R.id.srl_fragment_me, "field 'mSrlFragmentMe'", SmartRefreshLayout.class);
    // Here the description names only the method, because the view has no field, and that name is
    // what an error message shows if the id is missing.
    view = Utils.findRequiredView(source, R.id.aboutus_view, "method 'onClick'");
    viewAboutus = view;
    // The debouncing listener drops a second tap that arrives before the first has been fully
    // handled, so a double tap does not start two screens or run logout twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_btn, "method 'onClick'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_us, "method 'onClick'");
    viewCallUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sigh, "method 'onClick'");
    viewSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.examine_view, "method 'onClick'");
    viewExamine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.excessive_stactistic, "method 'onClick'");
    viewExcessiveStatistic = view;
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
    IndexFragment4 target = this.target;
    // This guard makes a second unbind fail loudly instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the fragment holding no views of a layout it has left.
    target.tvToolbarTitle = null;
    target.ivToolbarLeft = null;
    target.username = null;
    target.address = null;
    target.headimg = null;
    target.mSrlFragmentMe = null;

    // Each listener reaches the fragment through target, so removing the listeners releases that
    // hold as well.
    viewAboutus.setOnClickListener(null);
    viewAboutus = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewCallUs.setOnClickListener(null);
    viewCallUs = null;
    viewSign.setOnClickListener(null);
    viewSign = null;
    viewExamine.setOnClickListener(null);
    viewExamine = null;
    viewExcessiveStatistic.setOnClickListener(null);
    viewExcessiveStatistic = null;
  }
}
