/*
 * Lets the user attach up to nine report photos, enter a name, phone and remark, and submit a
 * third-party examination report for the device number passed in the launching intent. Photos come
 * either from the gallery, where they are picked and then cropped, or from the camera, which opens
 * only after a runtime permission request. Each resulting bitmap is saved through
 * ImageUtils.saveBitmap and sent as a multipart "imgFile" upload, and the returned fileUrl is
 * stored in an ItemImg in the grid. imageItems backs the grid and ends with an empty ItemImg that
 * serves as the add tile while fewer than nine photos are present. On submit, the uploaded URLs
 * are joined with commas and sent with the form fields, and success closes the screen.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.util.BitmapUtils;
import com.valrerel.haoniucookingoilgov.util.DialogUtil;
import com.valrerel.haoniucookingoilgov.util.ImageUtils;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;
import com.valrerel.haoniucookingoilgov.view.PhotoPopupWindow;
import com.valrerel.haoniucookingoilgov.model.ItemImg;
import com.valrerel.haoniucookingoilgov.model.PopBean;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.Visitable;
import com.valrerel.haoniucookingoilgov.view.ClearEditText;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 上报检测报告
 */

public class ExamineCommitActivity extends BaseActivity {


    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; the
     * permission request uses the literal 1 instead, matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_CAMERA = 100;
    public static final int REQUEST_PICK_PHOTO = 101;
    public static final int REQUEST_CROP = 102;

    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.remark)
    ClearEditText remark;
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;


    private Intent intent;
    /**
     * File the camera writes to, set just before takePhoto and decoded in the REQUEST_CAMERA
     * branch; the gallery branch overwrites it with the picked photo's path.
     */
    private String imagePath;
    /**
     * Uri of the crop output file; the REQUEST_CROP branch reads the cropped bitmap from it, so it
     * must be set before the crop starts.
     */
    private Uri cameraImageUri;
    /**
     * Bitmap being uploaded; uploadImages attaches it to the new ItemImg once the server answers,
     * so it must be assigned before the upload is enqueued.
     */
    private static Bitmap bitmap;


    /**
     * Form values captured by onClick right before submitReport reads them.
     */
    private String reporterName,reporterPhone,imgList,remarkStr;

    /**
     * Scratch list of uploaded URLs, cleared and rebuilt on every submit click.
     */
    List<String> imgs = new ArrayList<>();


    /**
     * Built by compressAndUpload or the crop branch, then sent by uploadImages.
     */
    private MultipartBody multipartBody;

    private VisitableAdapter imageAdapter;
    /**
     * Grid items: uploaded photos followed by at most one empty ItemImg placeholder.
     */
    private List<Visitable> imageItems = new ArrayList<>();
    private GridLayoutManager gridManager;

    /**
     * The two popup entries; the clicked view's tag is used as an index into this list.
     */
    private List<Visitable> popupItems = new ArrayList<>();
    private PhotoPopupWindow popupWindow;
    private View.OnClickListener popupItemClickListener;

    /**
     * Read from the "deviceNo" intent extra in initViews and sent with the report.
     */
    private String deviceNo;


    @Override
    protected void initView() {
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examine_commit;
    }



    /**
     * Sends the report with the logged-in user id, deviceNo and the values captured by onClick;
     * the trailing 1 is passed as is. A code of 200 shows a toast and finishes the activity, while
     * any other code shows the server message and keeps the form for another try.
     */
    private void submitReport() {
        ApiClient.getApiService().uploadExaminingImage(MyApplication.getLoginUserId(),deviceNo,reporterName,reporterPhone,imgList,remarkStr,1)
                .enqueue(new ApiCallback<ResultDto>(context,null) {
                    @Override
                    public void onSuccess(Call<ResultDto> call, Response<ResultDto> response) {
                        JsonUtil.printJson(response.body(),"publicReport");
                        if (response.body().getCode() == 200){
                            ToastUtil.showCenteredToast(context,"提交成功");
                            finish();
                        } else {
                            ToastUtil.showToast(context,response.body().getMessage());
                        }
                    }
                });
    }

    /**
     * Builds the photo-source popup with two entries, id 1 for the gallery and id 2 for the
     * camera. The camera entry does not launch directly: it requests CAMERA and
     * WRITE_EXTERNAL_STORAGE with code 1, and onRequestPermissionsResult opens the camera once
     * both are granted.
     */
    private void initPopupWindow() {
        //初始化PopupWindow的Item的数据
        PopBean pop1 = new PopBean();
        pop1.setId(1);
        pop1.setItemName("相册获取");
        PopBean pop2 = new PopBean();
        pop2.setId(2);
        pop2.setItemName("相机拍照");
        popupItems.add(pop1);
        popupItems.add(pop2);
        popupItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                PopBean data = (PopBean) popupItems.get(position);
                int id = view.getId();
                // Only clicks on the row's root view act; the popup is dismissed after either
                // choice.
                if (id == R.id.root_view) {

                    if (data.getId() == 1) {
                        pickPhoto();
                    } else {
                        ActivityCompat.requestPermissions(ExamineCommitActivity.this, new String[]
                                {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                    }
                    popupWindow.dismiss();
                }
            }
        };

        VisitableAdapter popupAdapter = new VisitableAdapter(popupItems,this);
        popupAdapter.setOnItemClickListener(popupItemClickListener);
        popupWindow = new PhotoPopupWindow(ExamineCommitActivity.this,popupAdapter,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.4 dimming applied when the popup was shown.
                setWindowAlpha(1);
            }
        });
    }



    /**
     * Sets up a three-column photo grid seeded with one empty ItemImg as the add tile, builds the
     * popup, and wires add and delete clicks on grid items.
     */
    private void initViews() {
        mTvToolbarTitle.setText("第三方检测报告上报");

        deviceNo = getIntent().getStringExtra("deviceNo");

        imageAdapter = new VisitableAdapter(imageItems,context);
        gridManager = new GridLayoutManager(context,3);
        recyclerView.setLayoutManager(gridManager);
        recyclerView.setAdapter(imageAdapter);
        //选择照片的PopupWindow
        initPopupWindow();

        ItemImg img = new ItemImg();
        imageItems.add(img);
        imageAdapter.notifyDataSetChanged();
        imageAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int)view.getTag();
                int id = view.getId();
                if (id == R.id.add_btn){
                    // Only the last slot opens the picker, since that is where the empty
                    // placeholder sits while fewer than nine photos are present.
                    if (position == imageItems.size() -1){
                        //设置外面窗口为半透明
                        setWindowAlpha(0.4f);
                        //弹出PopupWindow
                        popupWindow.showAtLocation(mTvToolbarTitle, Gravity.BOTTOM,0,0);
                    }
                }else if (id == R.id.delete_img){
                    //判断是否满9个，如果是则判断最后一项是否为空，如果不为空，则添加一个空项最后
                    ItemImg lastItem =  (ItemImg) imageItems.get(imageItems.size()-1);
                    // A full grid holds nine photos and no placeholder, so deleting one must
                    // re-add the placeholder: 9 photos become 8 photos plus an empty tile.
                    // Otherwise the placeholder is already last and a plain removal is enough.
                    if (imageItems.size() == 9 && lastItem.getBitmap() != null){
                        imageItems.remove(position);
                        imageItems.add(new ItemImg());
                    }else {
                        imageItems.remove(position);
                    }
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void takePhoto(String imagePaths) {
        File file = new File(imagePaths);
        Uri imageUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, getPackageName()+".fileprovider",file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(imageCaptureIntent,REQUEST_CAMERA);
    }

    /**
     * Shows a loading dialog and posts multipartBody; on code 200 it reads data.fileUrl from the
     * response and inserts the new photo before the placeholder, then dismisses the dialog.
     */
    private void uploadImages() {
        DialogUtil.showLoading(context);
        ApiClient.getApiService().uploadImg(multipartBody)
                .enqueue(new ApiCallback<ResultDto>(context,null) {
                    @Override
                    public void onSuccess(Call<ResultDto> call, Response<ResultDto> response) {
                        JSONObject object = JsonUtil.toJsonObject(response.body(),"uploadImg");
                        if (response.body().getCode() == 200){
                            String fileUrl = object.getJSONObject("data").getString("fileUrl");
                            ItemImg img = new ItemImg();
                            img.setBitmap(bitmap);
                            img.setImg(fileUrl);
                            // One item means only the placeholder exists, so it becomes the photo
                            // followed by a fresh placeholder.
                            if (imageItems.size() == 1){
                                imageItems.clear();
                                imageItems.add(img);
                                imageItems.add(new ItemImg());//排到最后
                            }else if (imageItems.size() == 9){
                                imageItems.remove(imageItems.size()-1);
                                imageItems.add(img);
                            }else {
                                imageItems.remove(imageItems.size()-1);
                                imageItems.add(img);
                                imageItems.add(new ItemImg());//排到最后
                            }
                            imageAdapter.notifyDataSetChanged();
                        }else {
                            ToastUtil.showToast(context, response.body().getMessage());
                        }
                        DialogUtil.dismissLoading();
                    }
                });
    }

    /**
     * Keeps the bitmap in the field uploadImages reads, saves it through ImageUtils.saveBitmap,
     * and wraps the saved file as the "imgFile" form part with type image/png, using its path as
     * the filename, before starting the upload.
     */
    private void compressAndUpload(Bitmap bitmap) {
        this.bitmap = bitmap;
        String path = ImageUtils.saveBitmap(bitmap,80);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("imgFile",path,
                RequestBody.create(MediaType.parse("image/png"),new File(path)));
        multipartBody = builder.build();
        uploadImages();
    }

    /**
     * Changes the alpha of the whole activity window: 0.4 while the popup is open, 1 to restore.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Opens an image picker on external media; the chosen image returns under REQUEST_PICK_PHOTO
     * and then goes through cropping.
     */
    public void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results leave the grid unchanged.
        if (resultCode != RESULT_OK){
            return;
        }
        switch (requestCode){
            // Camera photos skip cropping: the file at imagePath is decoded at full size
            // (inSampleSize 1 means no downsampling) and uploaded.
            case REQUEST_CAMERA:{
                File file = new File(imagePath);
                cameraImageUri = Uri.fromFile(new File(ImageUtils.createImagePath()));
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
                compressAndUpload(bitmap);

                break;
            }
            // Resolves the picked content Uri to a file path through the DATA column of the first
            // row, then crops it into a new file whose Uri is kept in cameraImageUri for the crop
            // result.
            case REQUEST_PICK_PHOTO:{
                if (data != null){
                    Uri uri = data.getData();
                    String[] proj = { MediaStore.Images.Media.DATA };
                    Cursor actualimagecursor = managedQuery(uri, proj,null,null, null);
                    int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    actualimagecursor.moveToFirst();
                    imagePath = actualimagecursor.getString(actual_image_column_index);
                    File file = new File(imagePath);
                    File applyFile = new File(ImageUtils.createImagePath());
                    cameraImageUri = Uri.fromFile(applyFile);
                    ImageUtils.startCrop(this,file,applyFile,REQUEST_CROP);
                }
                break;
            }
            // Reads the cropped image from cameraImageUri into the static bitmap field. A null data
            // intent falls through to the error toast.
            case REQUEST_CROP:{
                if (data != null){
                    if (cameraImageUri != null){

                        // Same steps as compressAndUpload: keep the bitmap, save it, wrap it as
                        // "imgFile", upload.
                        bitmap = BitmapUtils.getBitmapFromUri(cameraImageUri);
                        String path = ImageUtils.saveBitmap(bitmap,80);
                        MultipartBody.Builder builder = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM);
                        builder.addFormDataPart("imgFile",path,
                                RequestBody.create(MediaType.parse("image/png"),new File(path)));
                        multipartBody = builder.build();
                        uploadImages();
                    }
                    break;
                }
                ToastUtil.showCenteredToast(context,"选择图片发生错误，图片可能已经移位或删除");

                break;
            }
        }
    }


    /**
     * Collects the URL of each item that has one, skipping the placeholder, and joins them with
     * commas and no trailing comma, so [a, b, c] becomes "a,b,c". Validation runs in order: at
     * least one photo, then a non-empty trimmed name, then a phone; the remark may be empty.
     */
    @OnClick({R.id.commit_btn})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit_btn: {
                imgs.clear();
                for (int i = 0; i < imageItems.size(); i++) {
                    ItemImg img = (ItemImg) imageItems.get(i);
                    if (img.getImg() != null) {
                        imgs.add(img.getImg());
                    }
                }
                int size = imgs.size();
                if (size == 0) {
                    ToastUtil.showCenteredToast(context, "请上传报告照片");
                    return;
                }
                StringBuffer buffer = new StringBuffer();
                for (int i = 0;i<size;i++){
                    if (i != size-1){
                        buffer.append(imgs.get(i));
                        buffer.append(",");
                    }else {
                        buffer.append(imgs.get(i));
                    }
                }
                imgList = buffer.toString();
                reporterName = etName.getText().toString().trim();
                reporterPhone = etPhone.getText().toString().trim();
                remarkStr= remark.getText().toString().trim();
                if (TextUtils.isEmpty(reporterName)){
                    ToastUtil.showCenteredToast(context,"请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(reporterPhone)){
                    ToastUtil.showCenteredToast(context,"请输入手机号码");
                    return;
                }
                submitReport();
                break;
            }
        }
    }

    /**
     * Handles the camera request started from the popup with code 1. Any denied permission aborts
     * with a toast; when all are granted, a fresh image path is created, stored in imagePath for
     * the result handler, and the camera is launched. An empty result array shows a generic error.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case 1:
                if (grantResults.length > 0){
                    for (int result : grantResults){
                        if (result != PackageManager.PERMISSION_GRANTED){
                            ToastUtil.showCenteredToast(this,"您拒绝了相机权限");
                            return;
                        }
                    }

                    imagePath = ImageUtils.createImagePath();
                    takePhoto(imagePath);
                }else {
                    ToastUtil.showCenteredToast(this, "发生未知错误");
                }
                break;
        }
    }
}
