/*
 * Defers loadData until the fragment is both visible to the user and past onActivityCreated. Both
 * events call lazyLoad, so whichever comes last triggers the load. isDataLoaded stops later
 * visibility changes from loading again unless tryLoadData(true) is used.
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
 * 功能：通过控制显示隐藏使fragment懒加载类 onActivityCreated或者isVisibleToUser 都lazyLoad() 时会进入此方法
 */
public abstract class LazyFragment extends Fragment {
	private Unbinder unbinder;
	public final String className = LazyFragment.class.getSimpleName();

	protected boolean isVisibleToUser; // 是否对用户可见
	protected boolean isDataLoaded;  // 数据已加载
	protected boolean isViewCreated; // View已创建完成
	public Activity activity;

	public boolean lazyLoad() {
		return tryLoadData(false);
	}

	/**
	 *
	 * @param force 强制加载
	 * @return  能否加载数据
	 */
	public boolean tryLoadData(boolean force) {
		// Example: setUserVisibleHint(true) before the view exists returns false here;
		// onActivityCreated then sets isViewCreated and the same check passes and loads.
		if (isVisibleToUser  &&  (!isDataLoaded || force)  && isViewCreated) {
			loadData();
			// Set only after loadData returns, so if loadData throws the flag stays false and the
			// next call tries again.
			isDataLoaded = true;
			return true;
		}
		return false;
	}

	public abstract void loadData();

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// isViewCreated is set here, not in onCreateView, so the load waits until the host
		// activity is created.
		isViewCreated = true;
		lazyLoad();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		activity = getActivity();
		View view = inflater.inflate(getLayoutId(), container, false);
		unbinder = ButterKnife.bind(this, view);
		initView();

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		this.isVisibleToUser = isVisibleToUser;
		lazyLoad();
	}

	protected abstract void initView();
	protected abstract int getLayoutId();
}
