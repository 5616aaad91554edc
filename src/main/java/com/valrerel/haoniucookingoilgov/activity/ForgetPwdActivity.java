/*
 * Password reset screen: the user enters a phone number, requests an SMS code, then enters the
 * code and the new password twice. onClick validates the inputs in a fixed order and shows the
 * message for the first check that fails. The send_code button goes to sendCheckCode, guarded by
 * isSendingCode, and next_btn goes to resetPassword. resetPassword sends the password through
 * CryptoUtil.encrypt and closes the screen on code 200. phoneNumber and the other text fields are
 * set by onClick and read by the request methods afterwards.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.util.CryptoUtil;
import com.valrerel.haoniucookingoilgov.util.DialogUtil;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.NetworkUtil;
import com.valrerel.haoniucookingoilgov.util.TextUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;
import com.valrerel.haoniucookingoilgov.util.ValidatorUtil;
import com.valrerel.haoniucookingoilgov.view.ClearEditText;
import com.valrerel.haoniucookingoilgov.view.CountDownTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPwdActivity extends BaseActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.phone)
    ClearEditText phone;
    @BindView(R.id.check_code)
    ClearEditText checkCode;
    @BindView(R.id.password)
    ClearEditText password;
    @BindView(R.id.repeat_password)
    ClearEditText repeatPassword;
    @BindView(R.id.next_btn)
    LinearLayout nextBtn;
    @BindView(R.id.send_code)
    TextView sendCode;

    private Intent intent;
    /**
     * True while a code request is in flight. Every response or failure path resets it, so the
     * user can ask again.
     */
    private boolean isSendingCode;
    /**
     * These fields are filled by onClick just before a request and read inside the request
     * methods.
     */
    private String phoneNumber, newPassword, repeatedPassword, checkCodeText;

    private void resetPassword() {
        DialogUtil.showLoading(context);
        ApiClient.getApiService().forgetPassword(phoneNumber, 1, checkCodeText, CryptoUtil.encrypt(newPassword)).enqueue(new ApiCallback<ResultDto>(context, null) {
            @Override
            public void onSuccess(Call<ResultDto> call, Response<ResultDto> response) {
                JsonUtil.printJson(response.body(), "forgetPassword");
                if (response.body().getCode() == 200) {
                    ToastUtil.showCenteredToast(context, "密码修改成功");
                    // The screen closes only on code 200. On any other code the message is shown
                    // and all inputs stay as typed.
                    finish();
                } else {
                    ToastUtil.showToast(context, response.body().getMessage());
                }
            }
        });
    }

    private void initToolbar() {
        mTvToolbarTitle.setText("忘记密码");
    }

    @Override
    protected void initView() {
        initToolbar();
    }

    @OnClick({R.id.next_btn, R.id.send_code})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_code:
                // The number is trimmed, then checked for emptiness before its format, so blank
                // input gets its own message.
                phoneNumber = phone.getText().toString().trim();
                if (phoneNumber.equals("")) {
                    ToastUtil.showCenteredToast(context, "请输入手机号码");
                    return;
                }
                if (!ValidatorUtil.isPhoneNumber(phoneNumber)) {
                    ToastUtil.showCenteredToast(context, "请输入正确的手机号码");
                    return;
                }
                // The flag stops repeated taps from sending several code requests while one is
                // still pending.
                if (!isSendingCode) {
                    isSendingCode = true;
                    sendCheckCode();
                }
                break;
            case R.id.next_btn:
                // All fields are re-read on each press, so edits made after a rejected attempt are
                // used.
                phoneNumber = phone.getText().toString().trim();
                newPassword = TextUtil.getText(password);
                repeatedPassword = TextUtil.getText(repeatPassword);
                checkCodeText = TextUtil.getText(checkCode);
                if (phoneNumber.equals("")) {
                    ToastUtil.showCenteredToast(context, "请输入手机号码");
                    return;
                }
                if (!ValidatorUtil.isPhoneNumber(phoneNumber)) {
                    ToastUtil.showCenteredToast(context, "请输入正确的手机号码");
                    return;
                }
                if (TextUtil.getText(checkCode).isEmpty()) {
                    ToastUtil.showCenteredToast(context, "请输入验证码");
                    return;
                }
                if (TextUtil.getText(password).isEmpty()) {
                    ToastUtil.showCenteredToast(context, "请输入密码");
                    return;
                }
                if (TextUtil.getText(repeatPassword).isEmpty()) {
                    ToastUtil.showCenteredToast(context, "请输入确认密码");
                    return;
                }
                // A mismatch only shows the message; no request is sent.
                if (!newPassword.equals(repeatedPassword)) {
                    ToastUtil.showCenteredToast(context, "两次密码输入不一致");
                } else {
                    resetPassword();
                }
                break;
        }
    }

    private void sendCheckCode() {
        // This uses a plain Retrofit Callback instead of ApiCallback, so the failure handling here
        // is only resetting the flag and showing an alert when no network is available.
        ApiClient.getApiService().sendMessageCode(phoneNumber, 1).enqueue(new Callback<ResultDto>() {
            @Override
            public void onFailure(Call<ResultDto> call, Throwable t) {
                isSendingCode = false;
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    DialogUtil.showOnceAlert(context, "请检查网络连接");
                }
            }

            @Override
            public void onResponse(Call<ResultDto> call, Response<ResultDto> response) {
                // A null body clears the flag and returns before any message is shown.
                if (response.body() == null) {
                    isSendingCode = false;
                    return;
                }
                JsonUtil.printJson(response.body(), "sendCode");
                if (response.body().getCode() == 200) {
                    // Counts down 60000 ms in 1000 ms steps on the send_code view, which gives 60
                    // one-second ticks before it shows "重新获取".
                    CountDownTextView countDownTextView = new CountDownTextView(60000L, 1000L, sendCode, "#ffffff", "#ffffff", "重新获取");
                    countDownTextView.start();
                } else {
                    ToastUtil.showToast(context, response.body().getMessage());
                }
                // The flag is cleared after both success and error codes, since only the in-flight
                // period is guarded.
                isSendingCode = false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpwd;
    }
}
