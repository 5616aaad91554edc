/*
 * Fills a record row with the device number, submit time, member name and content text, then
 * builds a three-column image grid from the record's comma-separated URLs. A tap on a grid cell
 * opens a full-screen preview of this record's images at that cell's index, with the download
 * button hidden.
 */
package com.valrerel.haoniucookingoilgov.viewholder;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.model.ItemYunwei;
import com.valrerel.haoniucookingoilgov.model.ItemShowImg;
import com.valrerel.haoniucookingoilgov.model.Visitable;

import java.util.ArrayList;
import java.util.List;

public class YunweiViewHolder extends BaseViewHolder<ItemYunwei> {
    /**
     * Reused by every bind of this holder: it is cleared and refilled each time and handed to the
     * newly made grid adapter.
     */
    private List<Visitable> imageList = new ArrayList<>();

    public YunweiViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ItemYunwei model, int position, VisitableAdapter vAdapter, List<Integer> payloads) {
        TextView deviceNoTV = (TextView) getView(R.id.tv_device_no);
        TextView commitTimeTV = (TextView) getView(R.id.tv_commit_time);
        TextView workerNameTV = (TextView) getView(R.id.tv_worker_name);
        TextView detailInfoTV = (TextView) getView(R.id.tv_detail_info);
        RecyclerView rv = (RecyclerView) getView(R.id.recycler_view);

        deviceNoTV.setText(model.getDeviceNo());
        commitTimeTV.setText(model.getCreateTime());
        workerNameTV.setText(model.getMemberName());
        detailInfoTV.setText(model.getContent());

        // A null getImgs() throws here. An empty string still gives one empty-URL cell, and
        // trailing commas add no cells.
        String[] imgStr = model.getImgs().split(",");
        final List<ImageInfo> photos = new ArrayList<>();
        // Cleared before filling, so a recycled holder never adds this record's images after the
        // previous record's.
        imageList.clear();
        // Each URL goes into both lists at the same index, so grid position i previews photos
        // entry i.
        for (int i = 0; i < imgStr.length; i++) {
            ItemShowImg itemShowImg = new ItemShowImg();
            itemShowImg.setImg(imgStr[i]);
            imageList.add(itemShowImg);

            ImageInfo photo = new ImageInfo();
            photo.setOriginUrl(imgStr[i]);
            photo.setThumbnailUrl(imgStr[i]);
            photos.add(photo);
        }
        // A new adapter on every bind replaces the grid's previous one, so a recycled row does not
        // show another record's images.
        VisitableAdapter imgAdapter = new VisitableAdapter(imageList, vAdapter.getContext());
        rv.setLayoutManager(new GridLayoutManager(vAdapter.getContext(), 3));
        rv.setAdapter(imgAdapter);
        // The listener closes over this bind's photos and the outer adapter's Context.
        imgAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a view with the id root_view opens the preview; clicks from any other view
                // do nothing.
                switch (v.getId()) {
                    case R.id.root_view:
                        // photos is a local list made on each bind, so the preview shows this
                        // record's images from the tapped index even though imageList is shared.
                        ImagePreview.getInstance()
                                .setContext(vAdapter.getContext())
                                .setIndex((Integer) v.getTag())
                                .setImageInfoList(photos)
                                .setShowDownButton(false)
                                .start();

                        break;
                }
            }
        });
    }

}
