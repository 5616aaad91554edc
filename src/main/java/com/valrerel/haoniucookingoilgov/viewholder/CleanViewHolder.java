/*
 * Binds a clean record: device number, commit time and submitter type, plus two three-column grids
 * of before and after wash images. Each comma-separated image string becomes both grid items for a
 * nested VisitableAdapter and an ImageInfo list for ImagePreview, built in the same order so a
 * tapped grid position indexes the matching image.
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
import com.valrerel.haoniucookingoilgov.model.ItemClean;
import com.valrerel.haoniucookingoilgov.model.ItemShowImg;
import com.valrerel.haoniucookingoilgov.model.Visitable;

import java.util.ArrayList;
import java.util.List;

public class CleanViewHolder extends BaseViewHolder<ItemClean> {
	/**
	 * Held by the holder and cleared at the start of each bind, so they hold only the current
	 * model's images.
	 */
	private List<Visitable> beforeWashImages = new ArrayList<>();
	private List<Visitable> afterWashImages = new ArrayList<>();



	public CleanViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ItemClean model, int position, VisitableAdapter vAdapter, List<Integer> payloads) {
		TextView deviceNoTV = (TextView) getView(R.id.tv_device_no);
		TextView commitTimeTV = (TextView) getView(R.id.tv_commit_time);
		TextView typeTV = (TextView) getView(R.id.tv_type);
		RecyclerView rv1 = (RecyclerView) getView(R.id.recycler_view1);
		RecyclerView rv2 = (RecyclerView) getView(R.id.recycler_view2);

		deviceNoTV.setText(model.getDeviceNo());
		commitTimeTV.setText(model.getCreateTime());
		// Type 0 shows the merchant-submitted label; any other value shows the server-submitted
		// label.
		typeTV.setText(model.getType() == 0 ? "商户自提交" : "服务端提交");

		// The string must not be null; split drops trailing empty entries, so "a,b," yields two
		// images.
		String[] beforeWashImgStr = model.getBeforeWashImgs().split(",");
		final List<ImageInfo> photos1 = new ArrayList<>();
		beforeWashImages.clear();
		for (int i = 0; i < beforeWashImgStr.length; i++) {
			ItemShowImg itemShowImg = new ItemShowImg();
			itemShowImg.setImg(beforeWashImgStr[i]);
			beforeWashImages.add(itemShowImg);

			ImageInfo photo = new ImageInfo();
			photo.setOriginUrl(beforeWashImgStr[i]);
			photo.setThumbnailUrl(beforeWashImgStr[i]);
			photos1.add(photo);
		}
		// A new inner adapter and layout manager are set on every bind, replacing the ones from
		// the previous model.
		VisitableAdapter beforeWashAdapter = new VisitableAdapter(beforeWashImages, vAdapter.getContext());
		rv1.setLayoutManager(new GridLayoutManager(vAdapter.getContext(), 3));
		rv1.setAdapter(beforeWashAdapter);
		beforeWashAdapter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only clicks from views with id root_view open the preview; the view's tag is the
				// index into photos1, which this listener holds for the model it was made for.
				switch (v.getId()) {
					case R.id.root_view:
						ImagePreview.getInstance()
								.setContext(vAdapter.getContext())
								.setIndex((Integer) v.getTag())
								.setImageInfoList(photos1)
								.setShowDownButton(false)
								.start();

						break;
				}
			}
		});

		// Same steps as above for the after-wash images, feeding rv2 and photos2.
		String[] afterWashImgStr = model.getAfterWashImgs().split(",");
		final List<ImageInfo> photos2 = new ArrayList<>();
		afterWashImages.clear();
		for (int i = 0; i < afterWashImgStr.length; i++) {
			ItemShowImg itemShowImg = new ItemShowImg();
			itemShowImg.setImg(afterWashImgStr[i]);
			afterWashImages.add(itemShowImg);

			ImageInfo photo = new ImageInfo();
			photo.setOriginUrl(afterWashImgStr[i]);
			photo.setThumbnailUrl(afterWashImgStr[i]);
			photos2.add(photo);
		}
		VisitableAdapter afterWashAdapter = new VisitableAdapter(afterWashImages, vAdapter.getContext());
		rv2.setLayoutManager(new GridLayoutManager(vAdapter.getContext(), 3));
		rv2.setAdapter(afterWashAdapter);
		afterWashAdapter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
					case R.id.root_view:
						ImagePreview.getInstance()
								.setContext(vAdapter.getContext())
								.setIndex((Integer) v.getTag())
								.setImageInfoList(photos2)
								.setShowDownButton(false)
								.start();

						break;
				}
			}
		});
	}



}
