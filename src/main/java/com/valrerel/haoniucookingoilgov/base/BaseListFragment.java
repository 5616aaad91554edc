/*
 * Base for fragments. onCreateView inflates getLayoutId, binds Butter Knife fields, and then calls
 * initView followed by loadData. onDestroyView unbinds again. loadData runs on each onCreateView,
 * so it runs again whenever the view is recreated.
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

/**
 * 功能：列表Fragment的基类，视图创建后调用一次loadData加载数据。
 */
public abstract class BaseListFragment extends Fragment {
	private Unbinder unbinder;
	public Context context;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The host activity; it stays null until the first onCreateView.
		context = getActivity();
		View view = inflater.inflate(getLayoutId(), container, false);
		unbinder = ButterKnife.bind(this, view);
		// initView runs before loadData, so the views are configured before any data arrives.
		initView();
		loadData();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// After unbind the bound fields are null, and a late callback that touches them would
		// crash.
		unbinder.unbind();
	}

	protected void loadData() {
	}

	protected abstract void initView();
	protected abstract int getLayoutId();
}
