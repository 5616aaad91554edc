/*
 * Shows one work order's details. It reads workNo from the launching intent, fetches the detail
 * from the API and fills the text fields and two three-column image grids; tapping any grid cell
 * opens a full-screen preview. getLayoutId registers with EventBus, and initView builds both
 * adapters before the request starts, so bindDetail can refill their lists. A status above 1 hides
 * the submit button and reveals the handling-result block; otherwise the button opens
 * HandleWorklistActivity for the same workNo. Any RefreshWorkListEvent refetches the detail until
 * onDestroy unregisters.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.event.RefreshWorkListEvent;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;
import com.valrerel.haoniucookingoilgov.model.ItemShowImg;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.Visitable;
import com.valrerel.haoniucookingoilgov.model.WorkListDetailBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WorklistDetailActivity extends BaseActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.task_no)
    TextView tvTaskNo;
    @BindView(R.id.shop_name)
    TextView tvShopName;
    @BindView(R.id.shop_address)
    TextView tvShopAddress;
    @BindView(R.id.shop_phone)
    TextView tvShopPhone;
    @BindView(R.id.create_time)
    TextView tvCreateTime;
    @BindView(R.id.finish_time)
    TextView tvFinishTime;
    @BindView(R.id.work_type)
    TextView tvWorkType;
    @BindView(R.id.remark)
    TextView tvRemark;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    @BindView(R.id.tv_handled)
    TextView tvHandled;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.right_view)
    View rightView;
    @BindView(R.id.ll_handle_result)
    LinearLayout llHandleResult;
    @BindView(R.id.handle_remark)
    TextView handleRemark;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.handle_remark1)
    TextView handleRemark1;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;
    
    Intent commitIntent;
    /**
     * Work order number taken from the intent's "workNo" extra; the commit button and every
     * refresh reuse it.
     */
    private String workNo;
    private VisitableAdapter constructImgAdapter;
    private GridLayoutManager constructLayoutManager;
    /**
     * Refilled in place rather than reassigned, because the adapter is created once over this list
     * in initViews.
     */
    private List<Visitable> constructItems = new ArrayList<>();
    private VisitableAdapter handleImgAdapter;
    private GridLayoutManager handleLayoutManager;
    private List<Visitable> handleItems = new ArrayList<>();

    /**
     * Request is asynchronous, so views change only when the callback runs. Code 200 hands the
     * payload to bindDetail; any other code shows the server's message as a toast and leaves the
     * screen as it was.
     */
    private void loadWorkDetail(final String workNo) {
        ApiClient.getApiService().inspectListWorkOrderDetail(workNo).enqueue(new ApiCallback<ResultDto<WorkListDetailBean>>(context, null) {
            @Override
            public void onSuccess(Call<ResultDto<WorkListDetailBean>> call, Response<ResultDto<WorkListDetailBean>> response) {
                // Logs the body under the request name before its code is checked.
                JsonUtil.printJson(response.body(), "inspectListWorkOrderDetail");
                if (response.body().getCode() == 200) {
                    WorkListDetailBean data = response.body().getData();
                    bindDetail(data);
                } else {
                    ToastUtil.showToast(context, response.body().getMessage());
                }
            }
        });
    }

    /**
     * Kept index-aligned with constructItems, so a tapped cell's index points at the same URL
     * here.
     */
    List<ImageInfo> constructPhotos = new ArrayList<>();
    /**
     * Splits a comma-separated URL string into one grid cell and one preview entry per URL. For
     * "a.jpg,b.jpg" both lists get two entries, and tapping cell 1 opens the preview at b.jpg. A
     * null or empty string returns before anything is cleared, so the images already shown stay.
     */
    private void showConstructImages(String imgs) {
        if (TextUtils.isEmpty(imgs)) {
            return;
        }
        constructPhotos.clear();
        constructItems.clear();
        // String.split drops trailing empty pieces, so "a.jpg,b.jpg," still yields two entries; an
        // empty middle piece such as "a,,b" becomes an empty URL.
        String[] split = imgs.split(",");
        for (int i = 0; i < split.length; i++) {
            ItemShowImg item = new ItemShowImg();
            item.setImg(split[i]);
            ImageInfo photo = new ImageInfo();
            photo.setOriginUrl(split[i]);
            photo.setThumbnailUrl(split[i]);
            constructPhotos.add(photo);
            constructItems.add(item);
        }
        constructImgAdapter.notifyDataSetChanged();
        // The listener is replaced on every call, and it always reads the current constructPhotos.
        constructImgAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.root_view :
                        // The view's tag is taken as the cell's position in the list.
                        int position = (int) v.getTag();
                        // The same URL serves as both thumbnail and original, and the download
                        // button is hidden.
                        ImagePreview.getInstance().setContext(constructImgAdapter.getContext())
                                .setIndex(position)
                                .setImageInfoList(constructPhotos)
                                .setShowDownButton(false)
                                .start();
                        break;
                }
            }
        });
    }

    /**
     * Index-aligned with handleItems in the same way that constructPhotos is aligned with
     * constructItems.
     */
    List<ImageInfo> handlePhotos = new ArrayList<>();
    /**
     * Same steps as showConstructImages, but it fills the second grid (recyclerView1) and its
     * preview list.
     */
    private void showHandleImages(String imgs) {
        if (TextUtils.isEmpty(imgs)) {
            return;
        }
        handlePhotos.clear();
        handleItems.clear();
        String[] split = imgs.split(",");
        for (int i = 0; i < split.length; i++) {
            ItemShowImg item = new ItemShowImg();
            item.setImg(split[i]);
            ImageInfo photo = new ImageInfo();
            photo.setOriginUrl(split[i]);
            photo.setThumbnailUrl(split[i]);
            handlePhotos.add(photo);
            handleItems.add(item);
        }
        handleImgAdapter.notifyDataSetChanged();
        handleImgAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.root_view :
                        int position = (int) v.getTag();
                        ImagePreview.getInstance().setContext(handleImgAdapter.getContext())
                                .setIndex(position)
                                .setImageInfoList(handlePhotos)
                                .setShowDownButton(false)
                                .start();
                        break;
                }
            }
        });
    }

    /**
     * Both adapters must exist before loadWorkDetail's callback runs, because the show methods
     * notify them. Three columns means that five images take two rows.
     */
    private void initViews() {
        mTvToolbarTitle.setText("工单详情");
        workNo = getIntent().getStringExtra("workNo");
        constructImgAdapter = new VisitableAdapter(constructItems, context);
        constructLayoutManager = new GridLayoutManager(context,3);
        recyclerView.setLayoutManager(constructLayoutManager);
        recyclerView.setAdapter(constructImgAdapter);
    
        handleImgAdapter = new VisitableAdapter(handleItems, context);
        handleLayoutManager = new GridLayoutManager(context,3);
        recyclerView1.setLayoutManager(handleLayoutManager);
        recyclerView1.setAdapter(handleImgAdapter);
        loadWorkDetail(workNo);
    }

    /**
     * Copies publicReport fields into the header texts and then picks sections from
     * getStatePolling(). At 2 or above, the commit button is hidden and the handling-result block
     * is shown with its content and images. At 1 or below, the button stays visible and the block
     * is left as the layout sets it. constructPolling is optional; its remark and grid are filled
     * only when it is present.
     */
    private void bindDetail(WorkListDetailBean data) {
        tvTaskNo.setText(data.getPublicReport().getWorkNo());
        tvShopName.setText(data.getPublicReport().getMemberName());
        tvShopPhone.setText(data.getPublicReport().getMemberMobile());
        tvShopAddress.setText(data.getPublicReport().getAddress());
        tvRemark.setText(data.getPublicReport().getRemake());
        tvCreateTime.setText(data.getPublicReport().getCreateTime());
        tvFinishTime.setText(data.getPublicReport().getEndTime());
        tvWorkType.setText(data.getPublicReport().getLawCatName());
        commitBtn.setVisibility(data.getPublicReport().getStatePolling() > 1 ? View.GONE : View.VISIBLE);
        if (data.getPublicReport().getStatePolling() > 1) {
            // Turns the handled label, the connecting line and the right marker white.
            tvHandled.setTextColor(Color.parseColor("#ffffff"));
            lineView.setBackgroundColor(Color.parseColor("#ffffff"));
            rightView.setBackgroundResource(R.drawable.shape_white_solid);
            llHandleResult.setVisibility(View.VISIBLE);
            handleRemark1.setText(data.getPublicReport().getContent());
            showHandleImages(data.getPublicReport().getImgs());
        }
        if (data.getConstructPolling() != null) {
            handleRemark.setText(data.getConstructPolling().getContent());
            showConstructImages(data.getConstructPolling().getImgs());
        }
    }

    @Override
    protected void initView() {
        initViews();
    }

    /**
     * Registers with EventBus when the base class asks for the layout; onDestroy holds the
     * matching unregister. Registering the same instance twice without an unregister makes
     * EventBus throw.
     */
    @Override
    protected int getLayoutId() {
        EventBus.getDefault().register(this);
        return R.layout.activity_worklist_detail;
    }

    /**
     * Opens the handling screen for this workNo. The button is visible only while the status is 1
     * or below.
     */
    @OnClick({R.id.commit_btn})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit_btn :
                commitIntent = new Intent(context, HandleWorklistActivity.class);
                commitIntent.putExtra("workNo", workNo);
                startActivity(commitIntent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that events posted after destruction no longer reach this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uses EventBus's default threading, so it runs on the posting thread; it refetches the detail
     * with the saved workNo.
     */
    @Subscribe
    public void onRefreshWorkListEvent(RefreshWorkListEvent event) {
        loadWorkDetail(workNo);
    }
}
