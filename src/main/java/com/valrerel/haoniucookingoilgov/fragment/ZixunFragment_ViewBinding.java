package com.valrerel.haoniucookingoilgov.fragment;

import android.support.annotation.i_2;
import android.support.annotation.u0;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.e_2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrerel.haoniucookingoilgov.R;

/**
 * Binds the fragment's views by id and routes clicks on the right toolbar view to onClick; a()
 * undoes all of it.
 */
public class ZixunFragment_ViewBinding implements Unbinder {
  private ZixunFragment target;

  private View toolbarRightView;

  @u0
  public ZixunFragment_ViewBinding(final ZixunFragment target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = e_2.g(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // This view is both a field and a click target, so it is kept to clear its listener on unbind.
    view = e_2.f(source, R.id.tv_toolbar_right, "field 'tvToolbarRight' and method 'onClick'");
    target.tvToolbarRight = e_2.c(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView1 = e_2.g(source, R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
    target.ivToolbarLeft = e_2.g(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", ImageView.class);
    target.mSrlFragmentMe = e_2.g(source, R.id.srl_fragment_me, "field 'mSrlFragmentMe'", SmartRefreshLayout.class);
    // Bound as a plain View, so no type is checked.
    target.emptyView = e_2.f(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  @i_2
  public void a() {
    ZixunFragment target = this.target;
    // A second unbind throws, because the target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.recyclerView1 = null;
    target.ivToolbarLeft = null;
    target.mSrlFragmentMe = null;
    target.emptyView = null;

    // Removing the listener stops the view holding the fragment.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
