/*
 * Lets the user attach photos to a work order, upload each one as soon as it is chosen, and then
 * submit the typed content with the uploaded image URLs. A tap on the grid's trailing add cell
 * opens a two-entry popup, and the chosen entry requests permissions. onRequestPermissionsResult
 * then opens the gallery or the camera, and onActivityResult decodes the image and hands it to
 * compressAndUpload, which builds multipartBody for uploadImage. A successful upload inserts a
 * thumbnail before the add cell and appends the returned URL to imageUrls. The commit button joins
 * those URLs and calls submitWorklist, which on success posts RefreshWorkListEvent and finishes.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.event.RefreshWorkListEvent;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.util.BitmapUtils;
import com.valrerel.haoniucookingoilgov.util.ImageUtils;
import com.valrerel.haoniucookingoilgov.util.DialogUtil;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;
import com.valrerel.haoniucookingoilgov.model.ItemImg;
import com.valrerel.haoniucookingoilgov.model.PopBean;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.Visitable;
import com.valrerel.haoniucookingoilgov.view.ClearEditText;
import com.valrerel.haoniucookingoilgov.view.PhotoPopupWindow;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.fastjson.JSONObject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 工单处理页面
 */

public class HandleWorklistActivity extends BaseActivity {
    /**
     * Request codes given to startActivityForResult; onActivityResult switches on them to choose
     * the capture, gallery or crop branch.
     */
    public static final int REQUEST_CAPTURE = 100;   //调用照相机
    public static final int REQUEST_PICK = 101;      //调用相册
    public static final int REQUEST_CROP = 102;      //裁剪


    private VisitableAdapter adapter;
    /**
     * Grid contents: thumbnails in upload order followed by an empty ItemImg that acts as the add
     * cell, so thumbnail i matches imageUrls entry i.
     */
    private List<Visitable> imageItems = new ArrayList<>();
    private List<Visitable> originalItems = new ArrayList<>();
    /**
     * Entries of the picker popup; a popup click reads the tapped view's tag as an index into this
     * list.
     */
    private List<Visitable> popItems = new ArrayList<>();
    private PhotoPopupWindow popupWindow;
    private GridLayoutManager layoutManager;
    private View.OnClickListener popupClickListener;
    private Intent intent;

    /**
     * Set to a fresh file path before the camera starts, so the capture branch can decode what the
     * camera wrote; a gallery pick replaces it with the resolved file path.
     */
    private String imagePath;
    private Uri imageUri;
    /**
     * Bitmap of the image most recently prepared for upload, read by uploadImage's success
     * callback to build the new thumbnail. Being static, it is shared by every instance of this
     * screen.
     */
    private static Bitmap currentBitmap;

    /**
     * Built by compressAndUpload or the crop branch; uploadImage sends whatever is stored here, so
     * it must be assigned first.
     */
    private MultipartBody multipartBody;
    private String imageUrlsJoined;
    /**
     * Server URLs returned by successful uploads, in the same order as the thumbnails in
     * imageItems.
     */
    List<String> imageUrls = new ArrayList<>();
    private String content;
    /**
     * Read from the launching intent's "workNo" extra and sent unchanged with the submission; null
     * when the extra is absent.
     */
    private String workNo;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_content)
    ClearEditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_handle_worklist;
    }


    /**
     * Builds the two-entry picker popup. Entry id 1 asks for storage permission with request code
     * 2, and id 2 asks for camera plus storage with code 1. The code then decides in
     * onRequestPermissionsResult whether the gallery or the camera opens. Dismissing the popup
     * resets the window alpha to 1.0, undoing the 0.4 dimming applied when it was shown.
     */
    private void initPopupWindow() {
        PopBean popBean1 = new PopBean();
        popBean1.setId(1);
        popBean1.setItemName("相册获取");
        PopBean popBean2 = new PopBean();
        popBean2.setId(2);
        popBean2.setItemName("相机拍照");

        popItems.add(popBean1);
        popItems.add(popBean2);

        popupClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item view must carry an Integer position tag; the cast unboxes it, so an
                // untagged view would throw.
                int position = (int) v.getTag();
                PopBean popBean = (PopBean) popItems.get(position);
                // Only clicks on an item's root view act; clicks on other child views are ignored.
                if (v.getId() == R.id.root_view) {

                    if (popBean.getId() == 1) {
                        ActivityCompat.requestPermissions(HandleWorklistActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);//申请权限

                    } else {
                        ActivityCompat.requestPermissions(HandleWorklistActivity.this, new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }

                    // Closing right after the request lets the dismiss listener remove the dimming
                    // whether or not permission is then granted.
                    popupWindow.dismiss();
                }
            }
        };
        // A local adapter for the popup, separate from the grid's adapter field.
        VisitableAdapter adapter = new VisitableAdapter(popItems, this);
        adapter.setOnItemClickListener(popupClickListener);
        popupWindow = new PhotoPopupWindow(this, adapter, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
    }

    @Override
    protected void initView() {
        initViews();
    }

    /**
     * Sets up the three-column photo grid, reads workNo, prepares the popup and starts the grid
     * with just the add cell.
     */
    private void initViews() {
        mTvToolbarTitle.setText("工单处理");
        workNo = getIntent().getStringExtra("workNo");
        //用GridLayoutManager
        adapter = new VisitableAdapter(imageItems, context);
        layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        initPopupWindow();

        // An ItemImg with no bitmap serves as the add cell; seeding it gives the grid one tappable
        // cell before any upload.
        ItemImg img = new ItemImg();
        imageItems.add(img);
        originalItems.add(img);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.add_btn:
                        int position = (int) v.getTag();
                        // Only the last cell opens the picker. With two photos the list is [photo,
                        // photo, add], size 3, so only position 2 reacts.
                        if (position == imageItems.size() - 1) {

                            setWindowAlpha(0.4f);
                            popupWindow.showAtLocation(mTvToolbarTitle, Gravity.BOTTOM, 0, 0);
                        }
                        break;

                    case R.id.delete_img:
                        int delPosition = (int) v.getTag();
                        // Removing the same index from both lists keeps them aligned: [a, b, add]
                        // with [ua, ub], deleting position 0, leaves [b, add] with [ub].
                        imageItems.remove(delPosition);
                        imageUrls.remove(delPosition);
                        adapter.notifyDataSetChanged();
                        break;
                }

            }
        });

    }

    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    /**
     * The chosen image's content URI comes back to onActivityResult under REQUEST_PICK.
     */
    public void openGallery() {
        Intent intent1 = new Intent(Intent.ACTION_PICK, null);
        intent1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent1, REQUEST_PICK);

    }

    private void openCamera(String filePath) {
        File imageFile = new File(filePath);
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);
        } else {
            imageUri = Uri.fromFile(imageFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result stops here, leaving the grid and imageUrls unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            //拍照完成回调
            case REQUEST_CAPTURE:

                BitmapFactory.Options newOpts = new BitmapFactory.Options();
                // A sample size of 1 decodes at full resolution. Size reduction happens later, in
                // saveBitmap at 40.
                newOpts.inSampleSize = 1;
                // Decodes the file the camera wrote to imagePath, which onRequestPermissionsResult
                // set just before launching it.
                Bitmap capBitmap = BitmapFactory.decodeFile(imagePath, newOpts);
                compressAndUpload(capBitmap);
                break;
            //相册中返回
            case REQUEST_PICK:
                if (data != null) {
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    // Resolves the returned content URI to a file path through the DATA column,
                    // reading it from the first row.
                    Cursor c = managedQuery(data.getData(), filePathColumns, null, null, null);
                    int columnIndex = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    c.moveToFirst();
                    imagePath = c.getString(columnIndex);
                    BitmapFactory.Options newOpts1 = new BitmapFactory.Options();
                    newOpts1.inSampleSize = 1;
                    Bitmap newBitmap = BitmapFactory.decodeFile(imagePath, newOpts1);

                    compressAndUpload(newBitmap);
                }
                break;
            case REQUEST_CROP:
                if (data != null) {
                    // Does the same work as compressAndUpload, but reads the image from the
                    // imageUri field.
                    if (imageUri != null) {
                        //获取图片压缩处理
                        Bitmap cropBitmap = BitmapUtils.getBitmapFromUri(imageUri);
                        currentBitmap = cropBitmap;
                        String imagePath = ImageUtils.saveBitmap(cropBitmap, 40);
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        File file = new File(imagePath);
                        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
                        builder.addFormDataPart("imgFile", imagePath, fileBody);
                        multipartBody = builder.build();
                        uploadImage();
                    }
                } else {
                    ToastUtil.showToast(context, "选择图片发生错误，图片可能已经移位或删除");
                }


                break;
        }

    }

    /**
     * Posts workNo, content and imageUrlsJoined, so the commit handler must set the last two
     * first. Code 200 shows a success toast, posts RefreshWorkListEvent on the default EventBus so
     * subscribers can reload, and closes the screen. Any other code shows the server's message,
     * and the screen stays open.
     */
    protected void submitWorklist() {
        ApiClient.getApiService().handleWorklist(workNo,content,imageUrlsJoined)
                .enqueue(new ApiCallback<ResultDto>(context, null) {
                    @Override
                    public void onSuccess(Call<ResultDto> call, Response<ResultDto> response) {
                        JsonUtil.printJson(response.body(), "inspectListWorkNo");
                        if (response.body().getCode() == 200) {
                            ToastUtil.showToast(context, "提交成功");
                            EventBus.getDefault().post(new RefreshWorkListEvent());
                            finish();
                        } else {
                            ToastUtil.showToast(context, response.body().getMessage());
                        }
                    }
                });
    }

    /**
     * Shows a loading dialog and posts multipartBody. On code 200 it takes data.fileUrl from the
     * body, places a thumbnail of currentBitmap before the add cell and records the URL; otherwise
     * it shows the server message. The dialog is dismissed at the end of onSuccess in both cases.
     */
    private void uploadImage() {
        DialogUtil.showLoading(this);
        ApiClient.getApiService().uploadImg(multipartBody)
                .enqueue(new ApiCallback<ResultDto>(context, null) {
                    @Override
                    public void onSuccess(Call<ResultDto> call, Response<ResultDto> response) {
                        JSONObject jsonResult = JsonUtil.toJsonObject(response.body(), "uploadImg");
                        if (response.body().getCode() == 200) {
                            JSONObject data = jsonResult.getJSONObject("data");
                            String fileUrl = data.getString("fileUrl");
                            ItemImg img = new ItemImg();
                            img.setBitmap(currentBitmap);
                            // Both branches yield the same layout. The list [add] becomes [img,
                            // add]. In the other branch, [a, add] loses its add cell, then gains
                            // img and a fresh add cell, giving [a, img, add].
                            if (imageItems.size() == 1) {
                                imageItems.clear();
                                imageItems.add(img);
                                ItemImg addItem = new ItemImg();
                                imageItems.add(addItem);
                            } else {
                                imageItems.remove(imageItems.size() - 1);
                                imageItems.add(img);
                                ItemImg addItem = new ItemImg();
                                imageItems.add(addItem);
                            }
                            adapter.notifyDataSetChanged();
                            // Appending the URL alongside the inserted thumbnail keeps imageUrls
                            // index i matched to imageItems index i.
                            imageUrls.add(fileUrl);

                        } else {
                            ToastUtil.showToast(context, response.body().getMessage());
                        }
                        DialogUtil.dismissLoading();
                    }
                });
    }

    /**
     * Saves a compressed copy through ImageUtils.saveBitmap with 40 as its second argument. The
     * copy becomes an "imgFile" form part typed image/png, with its path as the file name. The
     * body is stored in multipartBody before uploadImage runs, and currentBitmap is set first so
     * the upload callback can show the thumbnail.
     */
    private void compressAndUpload(Bitmap newBitmap) {
        currentBitmap = newBitmap;
        String imagePath1 = ImageUtils.saveBitmap(newBitmap, 40);
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file1 = new File(imagePath1);
        RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/png"), file1);
        multipartBodyBuilder.addFormDataPart("imgFile", imagePath1, fileBody1);
        multipartBody = multipartBodyBuilder.build();
        uploadImage();

    }

    @OnClick(R.id.commit_btn)
    void onClick(View view){
        switch (view.getId()) {
            case R.id.commit_btn:
                content = etContent.getText().toString().trim();
                int imageNum = imageUrls.size();
                // Joins the URLs with no trailing comma, so [u1, u2, u3] becomes "u1,u2,u3". With
                // no uploads left this field is null, so no deleted photo from an earlier try goes.
                imageUrlsJoined = null;
                if (imageNum > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < imageNum; i++) {
                        if (i != imageNum - 1) {
                            sb.append(imageUrls.get(i));
                            sb.append(",");
                        } else {
                            sb.append(imageUrls.get(i));
                        }
                    }
                    imageUrlsJoined = sb.toString();
                }
                // Photos whose upload did not succeed were never added to imageUrls, so they are
                // not part of the submission.
                submitWorklist();
                break;

        }
    }

    /**
     * Continues the popup's choice: code 1 opens the camera and code 2 opens the gallery. Any
     * denied permission shows a toast and stops. An empty result array, which Android returns when
     * the request is interrupted, shows a generic error toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            ToastUtil.showToast(this, "您拒绝了相机权限");
                            return;
                        }
                    }
                    // A new path is created for each capture and kept in imagePath so the
                    // REQUEST_CAPTURE branch decodes this file.
                    imagePath = ImageUtils.createImagePath();
                    openCamera(imagePath);
                } else {
                    ToastUtil.showToast(this, "发生未知错误");
                }
                break;
            case 2:
                if (grantResults.length > 0) {
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            ToastUtil.showToast(this, "您拒绝了存储权限");
                            return;
                        }
                    }
                    openGallery();
                } else {
                    ToastUtil.showToast(this, "发生未知错误");
                }
                break;
        }
    }
}
