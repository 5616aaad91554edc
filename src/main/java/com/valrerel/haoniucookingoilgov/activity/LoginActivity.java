/*
 * Signs the user in and sends them to MainActivity. initView goes straight to the main screen when
 * a previous login was stored and the activity was not opened with the "logout" flag. Otherwise
 * the button handler checks both fields and calls login. login sends the name with the encrypted
 * password and, on code 200, writes the returned user details to the SP_USER_INFO preferences
 * before moving on.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.util.CryptoUtil;
import com.valrerel.haoniucookingoilgov.util.DialogUtil;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.SpUtil;
import com.valrerel.haoniucookingoilgov.util.TextUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 登录（启动页）：登录后保存 token、用户 id、政府 id、手机号和昵称，进入主界面。
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.login_name)
    EditText loginName;
    @BindView(R.id.login_password)
    EditText loginPassword;

    private void login(String name, String password) {
        DialogUtil.showLoading(context);
        // The password is passed through CryptoUtil.encrypt before sending; the name is sent as
        // entered.
        ApiClient.getApiService().login(name, CryptoUtil.encrypt(password)).enqueue(new ApiCallback<ResultDto>(context, null) {
            @Override
            public void onSuccess(Call<ResultDto> call, Response<ResultDto> response) {
                // The body is turned into a fastjson object so the fields under data can be read
                // by key.
                JSONObject json = JsonUtil.toJsonObject(response.body(), "login");
                if (response.body().getCode() == 200) {
                    JSONObject data = json.getJSONObject("data");
                    SpUtil.putString(context, MyApplication.SP_USER_INFO, MyApplication.KEY_USER_TOKEN, data.getString("token"));
                    // fastjson's getLongValue gives 0 for a missing key, so an absent id is stored
                    // as 0.
                    SpUtil.putLong(context, MyApplication.SP_USER_INFO, MyApplication.KEY_USER_ID, data.getLongValue("userId"));
                    SpUtil.putLong(context, MyApplication.SP_USER_INFO, MyApplication.KEY_GOV_ID, data.getLongValue("govId"));
                    SpUtil.putString(context, MyApplication.SP_USER_INFO, "key_user_phone", data.getString("phone"));
                    SpUtil.putString(context, MyApplication.SP_USER_INFO, "key_user_nick", data.getString("nick"));
                    // initView checks this flag on the next start to skip the login form.
                    SpUtil.putBoolean(context, MyApplication.SP_USER_INFO, "key_had_login", true);
                    toMain();
                } else {
                    ToastUtil.showToast(context, response.body().getMessage());
                }
            }
        });
    }

    private void toMain() {
        startActivity(new Intent(context, MainActivity.class));
        // Finishing keeps Back on the main screen from returning to the login form.
        finish();
    }

    @Override
    protected void initView() {
        // 已登录且不是退出登录进入时，直接进入主界面
        if (SpUtil.getBoolean(context, MyApplication.SP_USER_INFO, "key_had_login", false) && !getIntent().getBooleanExtra("logout", false)) {
            toMain();
        }
    }

    @OnClick({R.id.login_btn, R.id.forget_pwd})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                String name = TextUtil.getText(loginName);
                String password = TextUtil.getText(loginPassword);
                // The name is checked before the password, so with both empty only the name prompt
                // shows.
                if (name.isEmpty()) {
                    ToastUtil.showToast(context, "请输入用户名");
                    return;
                }
                if (password.isEmpty()) {
                    ToastUtil.showToast(context, "请输入密码");
                    return;
                }
                login(name, password);
                break;
            case R.id.forget_pwd:
                startActivity(new Intent(context, ForgetPwdActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }
}
