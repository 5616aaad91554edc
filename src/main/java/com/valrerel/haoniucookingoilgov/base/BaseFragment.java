/*
 * Base fragment that inflates the subclass layout, binds ButterKnife fields to it and calls
 * initView inside onCreateView, then unbinds when the view is destroyed.
 */
package com.valrerel.haoniucookingoilgov.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 功能：Fragment的基类
 */
public abstract class BaseFragment extends Fragment {
	private Unbinder unbinder;
	public final String className = getClass().getSimpleName();
	public Activity activity;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		activity = getActivity();
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(getLayoutId(), container, false);
		unbinder = ButterKnife.bind(this, view);
		initView();

		return view;
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding clears the bound view references, since the fragment object can outlive its
		// view.
		unbinder.unbind();
	}

	protected abstract void initView();
	protected abstract int getLayoutId();
}
