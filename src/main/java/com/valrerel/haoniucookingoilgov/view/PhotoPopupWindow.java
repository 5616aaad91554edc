/*
 * Builds a popup from the popup_photo layout that shows a vertical list driven by the given
 * adapter. The caller chooses the size and whether the popup takes focus.
 */
package com.valrerel.haoniucookingoilgov.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;

/**
 * 功能：底部弹出的选择列表（相册获取/相机拍照），列表项由VisitableAdapter显示。
 */
public class PhotoPopupWindow extends PopupWindow {

    public PhotoPopupWindow(Context context, VisitableAdapter adapter, int width, int height, boolean focusable) {
        // The content is inflated with no parent, so its root layout params are dropped and the
        // width and height passed in decide the popup's size.
        super(LayoutInflater.from(context).inflate(R.layout.popup_photo, null), width, height, focusable);
        View view = getContentView();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // A non-null background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        setOutsideTouchable(true);
    }
}
