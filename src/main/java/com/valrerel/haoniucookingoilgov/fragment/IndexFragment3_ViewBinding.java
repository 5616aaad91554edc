/*
 * Connects IndexFragment3's view fields to the views of its inflated layout and routes taps on six
 * of them to onViewClicked. The constructor looks up every view by id, casts it where a typed
 * field needs it, and keeps each clickable view in its own field. unbind later clears the
 * fragment's fields and those listeners, and it may run only once.
 */
package com.valrerel.haoniucookingoilgov.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrerel.haoniucookingoilgov.R;

public class IndexFragment3_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means unbind has already run.
   */
  private IndexFragment3 target;

  /**
   * The clickable views are kept here, apart from the fragment's fields, so unbind can still
   * detach their listeners after it has nulled the fragment's references.
   */
  private View viewCurrentSortContent;

  private View viewSortArrow;

  private View viewSort1;

  private View viewSort2;

  private View viewSort3;

  private View viewSortOther;

  @UiThread
  public IndexFragment3_ViewBinding(final IndexFragment3 target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is missing from the layout or the
    // view has another type. A layout change therefore shows up when the views are bound, not
    // later.
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'mBackView'", ImageView.class);
    // The view is fetched once and then used twice: it is cast into the fragment's field and it
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.current_sort_content, "field 'currentSortContent' and method 'onViewClicked'");
    target.currentSortContent = Utils.castView(view, R.id.current_sort_content, "field 'currentSortContent'", TextView.class);
    viewCurrentSortContent = view;
    // The debouncing listener drops a second tap that arrives before the first one has been fully
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_arrow, "field 'sortArrow' and method 'onViewClicked'");
    target.sortArrow = Utils.castView(view, R.id.sort_arrow, "field 'sortArrow'", TextView.class);
    viewSortArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, the drop-down container, the toolbar title, the empty view, the list wrapper and
    // the refresh layout are bound as fields only and get no click handling.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sort1, "field 'sort1' and method 'onViewClicked'");
    target.sort1 = Utils.castView(view, R.id.sort1, "field 'sort1'", TextView.class);
    viewSort1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort2, "field 'sort2' and method 'onViewClicked'");
    target.sort2 = Utils.castView(view, R.id.sort2, "field 'sort2'", TextView.class);
    viewSort2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort3, "field 'sort3' and method 'onViewClicked'");
    target.sort3 = Utils.castView(view, R.id.sort3, "field 'sort3'", TextView.class);
    viewSort3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sortLayout = Utils.findRequiredViewAsType(source, R.id.sort_layout, "field 'sortLayout'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListLayout'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // sort_other has no field in the fragment. It is looked up only to attach the click.
    view = Utils.findRequiredView(source, R.id.sort_other, "method 'onViewClicked'");
    viewSortOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment3 target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the fragment holding none of the views of the layout it has
    // left.
    target.mBackView = null;
    target.currentSortContent = null;
    target.sortArrow = null;
    target.recyclerView = null;
    target.sort1 = null;
    target.sort2 = null;
    target.sort3 = null;
    target.sortLayout = null;
    target.tvToolbarTitle = null;
    target.mEmptyView = null;
    target.mListLayout = null;
    target.mSmartRefreshLayout = null;

    // The listeners are removed as well, because each one reaches the fragment through target.
    viewCurrentSortContent.setOnClickListener(null);
    viewCurrentSortContent = null;
    viewSortArrow.setOnClickListener(null);
    viewSortArrow = null;
    viewSort1.setOnClickListener(null);
    viewSort1 = null;
    viewSort2.setOnClickListener(null);
    viewSort2 = null;
    viewSort3.setOnClickListener(null);
    viewSort3 = null;
    viewSortOther.setOnClickListener(null);
    viewSortOther = null;
  }
}
