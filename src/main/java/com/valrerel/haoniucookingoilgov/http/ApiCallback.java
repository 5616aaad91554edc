/*
 * Base Retrofit callback that dismisses the loading dialog on every outcome. On failure or an
 * empty body it also stops the refresh layout's spinners. Only responses with a body reach the
 * subclass's onSuccess, which must finish the spinners itself.
 */
package com.valrerel.haoniucookingoilgov.http;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrerel.haoniucookingoilgov.util.DialogUtil;
import com.valrerel.haoniucookingoilgov.util.ErrorLogUtil;
import com.valrerel.haoniucookingoilgov.util.NetworkUtil;
import com.valrerel.haoniucookingoilgov.util.RefreshUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description 统一的接口回调
 */
public abstract class ApiCallback<T> implements Callback<T> {
    private Context context;
    private SmartRefreshLayout refreshLayout;

    public ApiCallback(Context context, SmartRefreshLayout refreshLayout) {
        this.context = context;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        DialogUtil.dismissLoading();
        RefreshUtil.finishRefresh(refreshLayout, false);
        RefreshUtil.finishLoadMore(refreshLayout, false);

        if (!NetworkUtil.isNetworkAvailable(context)) {
            // Only the offline case is shown to the user. Every other failure is only logged.
            DialogUtil.showOnceAlert(context, "请检查网络连接");
        }

        ErrorLogUtil.log("UnifiedCallback", t.getMessage());
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        DialogUtil.dismissLoading();

        // When response.body() is null, onSuccess is skipped, so subclasses may read response.body()
        // without a null check.
        if (response.body() == null) {
            // Example: for a 500 reply, Retrofit returns null from body() and puts the reply text
            // in errorBody(), so the call ends here with no message shown.
            RefreshUtil.finishRefresh(refreshLayout, false);
            RefreshUtil.finishLoadMore(refreshLayout, false);
            return;
        }

        onSuccess(call, response);
    }
}
