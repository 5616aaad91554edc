/*
 * Binds an examine report row: reporter name and phone, remark, time and device number, plus a
 * three-column grid of the report images. The comma-separated image string is split once into two
 * parallel lists, grid items for a nested VisitableAdapter and ImageInfo entries for ImagePreview,
 * so a tapped grid index opens the same image.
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
import com.valrerel.haoniucookingoilgov.model.ItemExamine;
import com.valrerel.haoniucookingoilgov.model.ItemShowImg;
import com.valrerel.haoniucookingoilgov.model.Visitable;

import java.util.ArrayList;
import java.util.List;

public class ExamineViewHolder extends BaseViewHolder<ItemExamine> {



	public ExamineViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ItemExamine model, int position, VisitableAdapter adapter, List<Integer> payloads) {
		View rootView = getView(R.id.root_view);
		TextView reporterNameTv = (TextView) getView(R.id.tv_report_name);
		TextView reporterPhoneTv = (TextView) getView(R.id.tv_reporter_phone);
		TextView reportDescTv = (TextView) getView(R.id.tv_report_desc);
		TextView reportTimeTv = (TextView) getView(R.id.tv_report_time);
		final TextView tvDeviceNo = (TextView) getView(R.id.tv_device_no);
		RecyclerView rv = (RecyclerView) getView(R.id.recycler_view);

		reporterNameTv.setText(model.getUpName());
		reporterPhoneTv.setText(model.getUpMobile());
		reportDescTv.setText(model.getRemark());
		reportTimeTv.setText(model.getCreateTime());
		tvDeviceNo.setText(model.getDeviceNo());

		// getExaminingImg must not be null; "a,b" gives two images, and trailing commas add none.
		String[] imgs = model.getExaminingImg().split(",");
		final List<ImageInfo> photos = new ArrayList<>();
		// Both lists are new per bind, unlike the field lists in CleanViewHolder and
		// InspectViewHolder, so each listener keeps its own model's data.
		final List<Visitable> recordImgs = new ArrayList<>();
		for (int i = 0; i < imgs.length; i++) {
			ItemShowImg item = new ItemShowImg();
			item.setImg(imgs[i]);
			recordImgs.add(item);

			ImageInfo photo = new ImageInfo();
			photo.setOriginUrl(imgs[i]);
			photo.setThumbnailUrl(imgs[i]);
			photos.add(photo);
		}

		// A fresh adapter replaces the grid's previous one on each bind.
		VisitableAdapter recordAdapter = new VisitableAdapter(recordImgs, adapter.getContext());
		rv.setLayoutManager(new GridLayoutManager(adapter.getContext(), 3));
		rv.setAdapter(recordAdapter);

		recordAdapter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only root_view clicks open the preview, starting at the tagged index with the
				// download button hidden.
				switch (v.getId()) {
					case R.id.root_view:
						ImagePreview.getInstance()
								.setContext(adapter.getContext())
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
