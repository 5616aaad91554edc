/*
 * Switches between five tab fragments from a RadioGroup. Each radio id in tabIds maps to the
 * fragment class at the same index in tabs, and to the tag "tab" plus that index. showTab adds a
 * fragment the first time its tab is chosen and afterwards only shows or hides it. initView
 * listens for checks and shows the tab checked in the layout.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.fragment.IndexFragment1;
import com.valrerel.haoniucookingoilgov.fragment.IndexFragment2;
import com.valrerel.haoniucookingoilgov.fragment.IndexFragment3;
import com.valrerel.haoniucookingoilgov.fragment.IndexFragment4;
import com.valrerel.haoniucookingoilgov.fragment.ZixunFragment;

/**
 * 主界面：底部五个标签，每个标签的 Fragment 只创建一次，切换时显示/隐藏。
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.rg_main_tab)
    RadioGroup rgMainTab;

    private final int[] tabIds = {R.id.rb_device, R.id.rb_notice, R.id.rb_rank, R.id.rb_task, R.id.rb_mine};
    /**
     * Order must match tabIds: the fourth button, rb_task, opens ZixunFragment, and the fifth,
     * rb_mine, opens IndexFragment4.
     */
    private final Class<?>[] tabs = {IndexFragment1.class, IndexFragment2.class, IndexFragment3.class, ZixunFragment.class, IndexFragment4.class};

    private void showTab(int checkedId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tabIds.length; i++) {
            // 按 tag 找回已创建的 Fragment（包括重建后的），避免重复创建
            Fragment fragment = fm.findFragmentByTag("tab" + i);
            // Example: with rb_rank checked, index 2 is shown or added under "tab2" and the other
            // four are hidden; an id matching no entry hides all of them and adds none.
            if (tabIds[i] != checkedId) {
                if (fragment != null) ft.hide(fragment);
            } else if (fragment == null) {
                ft.add(R.id.fl_main_container, Fragment.instantiate(this, tabs[i].getName()), "tab" + i);
            } else {
                ft.show(fragment);
            }
        }
        // commitNow applies the change at once, so the next switch finds the added fragment by its
        // tag.
        ft.commitNow();
    }

    @Override
    protected void initView() {
        rgMainTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(checkedId);
            }
        });
        // The initial tab comes from the layout's checked button; the listener fires only on later
        // changes.
        showTab(rgMainTab.getCheckedRadioButtonId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
