/*
 * Base for screens: onCreate registers the activity with ActivityTask, inflates the subclass
 * layout, binds ButterKnife fields and then calls initView; onDestroy unregisters it.
 */
package com.valrerel.haoniucookingoilgov.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.valrerel.haoniucookingoilgov.util.LogUtil;

/**
 * 功能：Activity的基类。
 */
public abstract class BaseActivity extends AppCompatActivity {
	public final String className = getClass().getSimpleName();
	public Context context;

	/** 返回 */
	public void back(View view) {
		finish();
	}


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// context is set before any subclass hook runs, so initView can already use it.
		context = this;
		LogUtil.log(className, "当前Activity的类名 = " + getClass().getSimpleName());

		com.valrerel.haoniucookingoilgov.config.ActivityTask.addActivity(this);

		// The layout must be set before ButterKnife.bind, which looks up views in it; initView
		// runs last so bound fields are ready.
		setContentView(getLayoutId());
		ButterKnife.bind(this);




		initView();
	}



	protected abstract int getLayoutId();
	protected abstract void initView();



	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		com.valrerel.haoniucookingoilgov.config.ActivityTask.removeActivity(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
}
