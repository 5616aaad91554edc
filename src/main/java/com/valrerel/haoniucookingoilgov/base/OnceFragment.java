/*
 * Base fragment that binds ButterKnife in onViewCreated and counts visible events to track whether
 * it is being shown for the first time. setUserVisibleHint(true) always calls onVisible, and
 * onActivityCreated calls it while the fragment still counts as first visible; subclasses can
 * override onVisible.
 */
package com.valrerel.haoniucookingoilgov.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class OnceFragment extends Fragment {
    private Unbinder unbinder;

    public final String className = OnceFragment.class.getSimpleName();

    /**
     * Starts true and turns false once onVisible has run twice.
     */
    private boolean isFirstVisible = true;

    // 可见次数超过一次后不再算作首次可见
    protected void onVisible() {
        visibleCount++;
        // Example: the first call leaves visibleCount at 1 and isFirstVisible true; the second
        // makes it 2 and clears the flag for good.
        if (visibleCount > 1) {
            isFirstVisible = false;

        }

    }

    private int visibleCount = 0;
    public Context context;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If the hint was already true earlier, setUserVisibleHint has counted once, so this call
        // raises the count to 2.
        if (getUserVisibleHint() && isFirstVisible) {
            onVisible();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here, after onCreateView has returned the inflated view, so initView
        // sees bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();

        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();
}
