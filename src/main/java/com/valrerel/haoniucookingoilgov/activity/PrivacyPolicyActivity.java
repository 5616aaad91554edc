/*
 * Fetches the protocol text once when the screen opens and puts it in the content view. The reply
 * is read two ways: the typed ResultDto gives the code and message, and a fastjson copy gives the
 * nested content string.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows the privacy text from getUserProtocol (data.content). Started from AboutusActivity.
 */
public class PrivacyPolicyActivity extends BaseActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    private void loadProtocol() {
        ApiClient.getApiService()
                .getUserProtocol()
                .enqueue(new ApiCallback<ResultDto>(context, null) {
                    @Override
                    public void onSuccess(Call<ResultDto> call, Response<ResultDto> response) {
                        JSONObject json = JsonUtil.toJsonObject(response.body(), "getUserProtocol");
                        if(response.body().getCode() == 200) {
                            // The text sits under data.content; fastjson's getString gives null
                            // when the key is absent.
                            mTvContent.setText(json.getJSONObject("data").getString("content"));
                        } else {
                            // On any code other than 200 the server's message is shown, and the
                            // content view keeps whatever text it had.
                            ToastUtil.showToast(context, response.body().getMessage());
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        mTvToolbarTitle.setText("隐私政策");
        loadProtocol();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }
}
