/*
 * Shows a record's device number and submit time, plus two image grids built from the before-wash
 * and after-wash URL lists. Taps on the whole row go to the outer adapter's listener. Each grid
 * gets a new nested adapter and its own preview list on every bind.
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
import com.valrerel.haoniucookingoilgov.model.ItemRemould;
import com.valrerel.haoniucookingoilgov.model.ItemShowImg;
import com.valrerel.haoniucookingoilgov.model.Visitable;

import java.util.ArrayList;
import java.util.List;

public class RemouldViewHolder extends BaseViewHolder<ItemRemould> {

	public RemouldViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ItemRemould model, int position, VisitableAdapter adapter, List<Integer> payloads) {
		((TextView) getView(R.id.tv_device_no)).setText(model.getDeviceNo());
		((TextView) getView(R.id.tv_commit_time)).setText(model.getCreateTime());
		// The outer adapter serves only as the source of the Context for each grid.
		showImages((RecyclerView) getView(R.id.recycler_view1), model.getBeforeWashImgs(), adapter);
		showImages((RecyclerView) getView(R.id.recycler_view2), model.getAfterWashImgs(), adapter);
		View rootView = getView(R.id.root_view);
		rootView.setTag(position);
		rootView.setOnClickListener(adapter.getOnClickListener());
	}

	// Comma-joined URLs become a 3-column grid; a tapped cell opens the preview at its index.
	private void showImages(RecyclerView rv, String imgs, final VisitableAdapter adapter) {
		final List<ImageInfo> photos = new ArrayList<>();
		List<Visitable> cells = new ArrayList<>();
		// split drops trailing empty strings, so "a,b," gives two cells. An empty string still
		// gives one empty-URL cell, and a null string throws.
		for (String url : imgs.split(",")) {
			ItemShowImg cell = new ItemShowImg();
			cell.setImg(url);
			cells.add(cell);
			// Cells and preview entries are added in the same pass, so grid position i lines up
			// with photos entry i.
			ImageInfo photo = new ImageInfo();
			photo.setOriginUrl(url);
			photo.setThumbnailUrl(url);
			photos.add(photo);
		}
		VisitableAdapter imgAdapter = new VisitableAdapter(cells, adapter.getContext());
		rv.setLayoutManager(new GridLayoutManager(adapter.getContext(), 3));
		rv.setAdapter(imgAdapter);
		imgAdapter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// For ItemShowImg cells bound by ShowImgViewHolder, which tags its root with the
				// position and attaches this listener, the tag is the index into photos.
				ImagePreview.getInstance().setContext(adapter.getContext()).setIndex((Integer) v.getTag())
						.setImageInfoList(photos).setShowDownButton(false).start();
			}
		});
	}
}
