/*
 * Hosts the task screen: a toolbar with its left icon hidden, over a tabbed pager whose pages are
 * WorkListFragment instances, one per entry in tabTitles. initView sets up the toolbar, which then
 * builds the pager. Each page gets its tab index as its "type" argument.
 */
package com.valrerel.haoniucookingoilgov.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.base.BaseFragment;

public class TaskFragment extends BaseFragment {

    @BindView(R.id.iv_toolbar_left)
    ImageView ivToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    Intent launchIntent;

    /**
     * Page count and tab titles both come from this array, so adding a title adds a page.
     */
    String[] tabTitles = new String[]{"待处理","已完成"};

    private void initViewPager() {
        // Uses the child fragment manager because the pages are nested inside this fragment.
        viewPager.setAdapter(new TaskPagerAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager); // 将TabLayout和ViewPager关联起来
        // With a limit equal to the page count (2), both pages are kept alive, so switching tabs
        // does not destroy the other list.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled( int i, float v, int i1) {}
            @Override
            public void onPageSelected( int i) {}
            @Override
            public void onPageScrollStateChanged( int i) {}
        });
    }

    private void initToolbar() {
        tvToolbarTitle.setText("任务派遣");
        ivToolbarLeft.setVisibility(View.GONE);
        initViewPager();
    }

    @Override
    protected void initView() {
        initToolbar();
    }

    @OnClick({R.id.tv_toolbar_right})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_toolbar_right :
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    
    /**
     * FragmentPagerAdapter calls getItem only for positions it has no fragment for yet. Each page
     * created here carries its own position: 0 for the first tab and 1 for the second.
     */
    public class TaskPagerAdapter extends FragmentPagerAdapter {

        public TaskPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem( int position) {
            Fragment fragment = new WorkListFragment();
            Bundle bundle = new Bundle();
            // WorkListFragment reads this value as "type" in loadData.
            bundle.putInt("type", position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }
    
        @Override
        public CharSequence getPageTitle( int position) {
            // Position is always below getCount(), so the array index stays in range.
            return tabTitles[position];
        }
    }
}
