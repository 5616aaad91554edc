/*
 * Connects AboutusActivity's annotated members to its layout. The constructor finds the toolbar
 * title and the two privacy-policy views, and routes clicks on both views to target.onClick.
 * unbind undoes this and may run only once, because a second call finds target null and throws.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerel.haoniucookingoilgov.R;

public class AboutusActivity_ViewBinding implements Unbinder {
  private AboutusActivity target;

  private View privacyPolicy1View;

  private View privacyPolicy2View;

  @UiThread
  public AboutusActivity_ViewBinding(AboutusActivity target) {
    // The one-argument form searches the whole window's decor view, so the content view must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutusActivity_ViewBinding(final AboutusActivity target, View source) {
    this.target = target;

    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.privacy_policy1, "method 'onClick'");
    privacyPolicy1View = view;
    // The debouncing listener ignores rapid repeat taps that arrive before it resets. It passes
    // the clicked view on, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy2, "method 'onClick'");
    privacyPolicy2View = view;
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
    AboutusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind stops at the null check above
    // instead of touching the views again.
    this.target = null;

    target.mTvToolbarTitle = null;

    // Listeners are detached before the references are dropped, so the views no longer reach the
    // activity through the anonymous listeners that captured it.
    privacyPolicy1View.setOnClickListener(null);
    privacyPolicy1View = null;
    privacyPolicy2View.setOnClickListener(null);
    privacyPolicy2View = null;
  }
}
