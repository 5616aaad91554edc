package com.valrerel.haoniucookingoilgov.viewholder;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import c.a.a.b_2;
import c.a.a.d.a_2;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.model.ItemClean;
import com.valrerel.haoniucookingoilgov.model.ItemShowImg;
import com.valrerel.haoniucookingoilgov.model.Visitable;

import java.util.ArrayList;
import java.util.List;

public class CleanViewHolder extends BaseViewHolder<ItemClean> {
	/**
	 * Reused across binds and cleared each time, so a recycled holder never shows the previous
	 * item's images.
	 */
	private List<Visitable> beforeWashImages = new ArrayList<>();
	private List<Visitable> afterWashImages = new ArrayList<>();



	public CleanViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ItemClean model, int position, VisitableAdapter vAadapter, List<Integer> payloads) {
		TextView deviceNoTV = (TextView) getView(R.id.tv_device_no);
		TextView commitTimeTV = (TextView) getView(R.id.tv_commit_time);
		TextView typeTV = (TextView) getView(R.id.tv_type);
		RecyclerView rv1 = (RecyclerView) getView(R.id.recycler_view1);
		RecyclerView rv2 = (RecyclerView) getView(R.id.recycler_view2);

		deviceNoTV.setText(model.getDeviceNo());
		commitTimeTV.setText(model.getCreateTime());
		// Type 0 shows the merchant self-submit label; any other value shows the server-submit
		// label.
		typeTV.setText(model.getType() == 0 ? "商户自提交" : "服务端提交");

		// Each comma-separated entry gives one grid cell and one photo at the same index. Example:
		// "a,b,c,d,e" gives five cells, three then two in the 3-column grid.
		String[] beforeWashImgStr = model.getBeforeWashImgs().split(",");
		final List<a_2> photos1 = new ArrayList<>();
		beforeWashImages.clear();
		for (int i = 0; i < beforeWashImgStr.length; i++) {
			ItemShowImg itemShowImg = new ItemShowImg();
			itemShowImg.setImg(beforeWashImgStr[i]);
			beforeWashImages.add(itemShowImg);

			a_2 photo = new a_2();
			photo.c(beforeWashImgStr[i]);
			photo.d(beforeWashImgStr[i]);
			photos1.add(photo);
		}
		// A new adapter is built on each bind, over the list that was just cleared.
		VisitableAdapter beforeWashAdapter = new VisitableAdapter(beforeWashImages, vAadapter.getContext());
		rv1.setLayoutManager(new GridLayoutManager(vAadapter.getContext(), 3));
		rv1.setAdapter(beforeWashAdapter);
		beforeWashAdapter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
					case R.id.root_view:
						// The tapped cell's Integer tag indexes photos1, which is local to this
						// bind, so the listener keeps this item's photos.
						b_2.l()
								.H(vAadapter.getContext())
								.T((Integer) v.getTag())
								.R(photos1)
								.b0(false)
								.g0();

						break;
				}
			}
		});

		// Same steps as the before-wash grid, with its own list and photos2.
		String[] afterWashImgStr = model.getAfterWashImgs().split(",");
		final List<a_2> photos2 = new ArrayList<>();
		afterWashImages.clear();
		for (int i = 0; i < afterWashImgStr.length; i++) {
			ItemShowImg itemShowImg = new ItemShowImg();
			itemShowImg.setImg(afterWashImgStr[i]);
			afterWashImages.add(itemShowImg);

			a_2 photo = new a_2();
			photo.c(afterWashImgStr[i]);
			photo.d(afterWashImgStr[i]);
			photos2.add(photo);
		}
		VisitableAdapter afterWashAdapter = new VisitableAdapter(afterWashImages, vAadapter.getContext());
		rv2.setLayoutManager(new GridLayoutManager(vAadapter.getContext(), 3));
		rv2.setAdapter(afterWashAdapter);
		afterWashAdapter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
					case R.id.root_view:
						b_2.l()
								.H(vAadapter.getContext())
								.T((Integer) v.getTag())
								.R(photos2)
								.b0(false)
								.g0();

						break;
				}
			}
		});
	}



}
