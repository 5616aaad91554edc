/*
 * Lets the user set a new password. initView sets the title and shows the phone number or email
 * passed in the starting Intent. A tap on the finish button reads and validates the three fields
 * in order, stopping at the first failure with one centered toast. Only when every check passes
 * does changePassword send the encrypted new value asynchronously through ApiClient, and a success
 * reply closes the activity.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.util.CryptoUtil;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;
import com.valrerel.haoniucookingoilgov.util.ValidatorUtil;

import retrofit2.Call;
import retrofit2.Response;

public class ChangePwdActivity1 extends BaseActivity {

    @BindView(R.id.iv_toolbar_left)
    ImageView mIvToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.repeat_password)
    EditText repeatPassword;
    @BindView(R.id.finish_btn)
    LinearLayout finishBtn;
    @BindView(R.id.phone_textview)
    TextView phoneTextview;

    private String phoneNumber;
    /**
     * These start empty, so they are never null. onClick overwrites all three from the input
     * fields on each tap.
     */
    private String oldPwd = "";
    private String newPwd = "";
    private String repeatPwd = "";

    private int accountType;


    /**
     * Sends the new password after CryptoUtil.encrypt. This endpoint reports success as code 0,
     * while the list screens check for 200. On success the screen closes; otherwise the server's
     * message is shown.
     */
    private void changePassword() {
        String encryptedPassword = CryptoUtil.encrypt(newPwd);
        ApiClient.getApiService()
                .changePassword(encryptedPassword)
                .enqueue(new ApiCallback<ResultDto>(context,null) {
                    @Override
                    public void onSuccess(Call<ResultDto> call, Response<ResultDto> response) {
                        JsonUtil.printJson(response.body(), "changePassword");
                        if(response.body().getCode() == 0) {
                            ToastUtil.showCenteredToast(context, "修改成功");
                            // finish() runs only on the success code. On a rejected change the
                            // user stays on the screen with the input intact to try again.
                            finish();
                        } else {
                            ToastUtil.showToast(context, response.body().getMessage());
                        }
                    }
                });
    }
    private void initViews(){
        mTvToolbarTitle.setText("修改密码");
        phoneNumber = getIntent().getStringExtra("phone");
        // getExtras() is dereferenced directly, so the starting Intent must carry extras. A
        // missing 'flag' reads as 0, which falls to the email label below.
        accountType = getIntent().getExtras().getInt("flag");
        if(accountType==1){
            phoneTextview.setText("手机号");
        }else{
            phoneTextview.setText("邮箱号");
        }
        phone.setText(phoneNumber);
    }

    @Override
    protected void initView() {
        initViews();
    }

    @OnClick({R.id.finish_btn})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish_btn:
                // Values are trimmed, so surrounding spaces are neither compared nor sent, and a
                // field of only spaces counts as empty.
                oldPwd = password.getText().toString().trim();
                newPwd = newPassword.getText().toString().trim();
                repeatPwd = repeatPassword.getText().toString().trim();
                // The order decides which message shows. For example, new 'abc123' with confirm
                // 'abc124' reports the mismatch before the format is ever checked.
                if(oldPwd.equals("")) {
                    ToastUtil.showCenteredToast(context, "请输入密码");
                } else if(newPwd.equals("")) {
                    ToastUtil.showCenteredToast(context, "请输入新密码");
                } else if(repeatPwd.equals("")) {
                    ToastUtil.showCenteredToast(context, "请输入确认密码");
                } else if(!newPwd.equals(repeatPwd)) {
                    ToastUtil.showCenteredToast(context, "密码和确认密码不一致");
                } else if(!ValidatorUtil.isValidPassword(newPwd)) {
                    ToastUtil.showCenteredToast(context, "密码格式不正确");
                } else {
                    changePassword();
                }

                break;
            default:
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_changepwd1;
    }
}
