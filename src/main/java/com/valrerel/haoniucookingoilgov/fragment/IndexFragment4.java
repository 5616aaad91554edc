/*
 * Shows the signed-in user's stored phone and nickname and a menu that opens other screens, dials
 * a contact number or logs out. initView fills the header from shared preferences and starts two
 * requests whose answers overwrite companyPhone and docUrl. onClick reads companyPhone when
 * dialing, so a tap made before that answer arrives dials the initial value. Pull-to-refresh only
 * calls RefreshUtil.finishRefresh and reloads nothing.
 */
package com.valrerel.haoniucookingoilgov.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.activity.AboutusActivity;
import com.valrerel.haoniucookingoilgov.activity.ExamineListActivity;
import com.valrerel.haoniucookingoilgov.activity.ExcessiveStatisticActivity;
import com.valrerel.haoniucookingoilgov.activity.LoginActivity;
import com.valrerel.haoniucookingoilgov.activity.SignRecordActivity;
import com.valrerel.haoniucookingoilgov.base.BaseFragment;
import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiService;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.SpUtil;
import com.valrerel.haoniucookingoilgov.util.RefreshUtil;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.view.CircleImageView;

import com.alibaba.fastjson.JSONObject;
import retrofit2.Call;
import retrofit2.Response;

public class IndexFragment4 extends BaseFragment {

    /**
     * Reused by several onClick branches. Each branch assigns a new Intent before using it.
     */
    private Intent intent;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_toolbar_left)
    ImageView ivToolbarLeft;
    @BindView(R.id.headimg)
    CircleImageView headimg;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.srl_fragment_me)
    SmartRefreshLayout mSrlFragmentMe;
    /**
     * Finishes at once with success. Neither the header nor the two requests run again.
     */
    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            RefreshUtil.finishRefresh(mSrlFragmentMe, true);
        }
    };
    /**
     * call_us dials this value until loadCompanyPhone replaces it with the server's number.
     */
    private String companyPhone = "13000000000";
    private String docUrl = "";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index4;
    }

    @Override
    protected void initView() {
        tvToolbarTitle.setText("我的");
        ivToolbarLeft.setVisibility(View.GONE);
        //用户名
        String userPhone = SpUtil.getString(activity, MyApplication.SP_USER_INFO, "key_user_phone", "");
        String nick = SpUtil.getString(activity, MyApplication.SP_USER_INFO, "key_user_nick", "");
        username.setText(userPhone);
        address.setText(nick);

        loadCompanyPhone();
        loadDocUrl();
    }

    private void loadCompanyPhone() {
        // There is no refresh layout to finish for this request, so null goes where other lists
        // pass their layout.
        ApiClient.getApiService().getCompanyPhone().enqueue(new ApiCallback<ResultDto>(activity, null) {
            @Override
            public void onSuccess(Call<ResultDto> call, Response<ResultDto> response) {
                // The body is parsed before the code check. A code other than 200 is ignored here
                // without any message, whereas loadDocUrl shows one.
                JSONObject json = JsonUtil.toJsonObject(response.body(), "getCompanyPhone");
                if (response.body().getCode() == 200) {
                    // A missing json or data object ends in an exception that is caught, so
                    // companyPhone keeps its previous value.
                    try {
                        JSONObject data = json.getJSONObject("data");
                        companyPhone = data.getString("phone");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void loadDocUrl() {
        ApiService api = ApiClient.getApiService();
        api.getDoc(3).enqueue(new ApiCallback<ResultDto>(activity, null) {
            @Override
            public void onSuccess(Call<ResultDto> call, Response<ResultDto> response) {
                JSONObject json = JsonUtil.toJsonObject(response.body(), "getDoc");
                // On a code other than 200, the server message is shown and docUrl keeps its
                // previous value.
                if (response.body().getCode() == 200) {
                    JSONObject data = json.getJSONObject("data");
                    docUrl = data.getString("url");
                } else {
                    ToastUtil.showToast(activity, response.body().getMessage());
                }
            }
        });
    }

    @OnClick({R.id.aboutus_view, R.id.logout_btn, R.id.call_us, R.id.sigh, R.id.examine_view, R.id.excessive_stactistic})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.aboutus_view:
                intent = new Intent(activity, AboutusActivity.class);
                startActivity(intent);
                break;
            // Opens the login screen with logout=true. It then clears the login flag and the
            // stored token and finishes the host activity, so going back does not return to this
            // screen.
            case R.id.logout_btn:
                intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("logout", true);
                startActivity(intent);
                SpUtil.putBoolean(activity, MyApplication.SP_USER_INFO, "key_had_login", false);
                //清除token
                SpUtil.putString(activity, MyApplication.SP_USER_INFO, MyApplication.KEY_USER_TOKEN, "");
                getActivity().finish();
                break;
            case R.id.call_us:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so it needs no call permission.
                Intent mIntent = new Intent(Intent.ACTION_DIAL);
                // The number is joined after the tel: scheme as it stands. If it is empty, the
                // dialer opens with no number.
                Uri data = Uri.parse("tel:" + companyPhone);
                mIntent.setData(data);
                startActivity(mIntent);
                break;
            case R.id.sigh:
                // The sign screen is opened through its own static start helper. The other screens
                // use explicit intents built here.
                SignRecordActivity.start(activity);
                break;
            case R.id.examine_view:
                startActivity(new Intent(activity, ExamineListActivity.class));
                break;
            case R.id.excessive_stactistic:
                startActivity(new Intent(activity, ExcessiveStatisticActivity.class));
                break;
            default:
                break;
        }
    }
}
