/*
 * Shows one image grid slot: with no bitmap it shows only the add button, otherwise the image and
 * its delete button.
 */
package com.valrerel.haoniucookingoilgov.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.model.ItemImg;

import java.util.List;

public class ImgViewHolder extends BaseViewHolder<ItemImg> {



	public ImgViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ItemImg model, int position, VisitableAdapter adapter, List<Integer> payloads) {
		final View root_view = getView(R.id.root_view);
		final ImageView img_iv = (ImageView) getView(R.id.img);
		final ImageView delete_view = (ImageView) getView(R.id.delete_img);
		final View add_btn = getView(R.id.add_btn);

		if (model.getBitmap() == null) { // 默认显示加号
			img_iv.setVisibility(View.GONE);
			delete_view.setVisibility(View.GONE);
			add_btn.setVisibility(View.VISIBLE);
		} else {
			img_iv.setVisibility(View.VISIBLE);
			delete_view.setVisibility(View.VISIBLE);
			img_iv.setImageBitmap(model.getBitmap());
			// Hiding the add button here keeps a filled slot from showing both controls.
			add_btn.setVisibility(View.GONE);
		}

		// Both buttons get the position tag and shared listener on every bind, even while hidden,
		// so whichever is visible reports its row.
		delete_view.setTag(position);
		delete_view.setOnClickListener(adapter.getOnClickListener());

		add_btn.setTag(position);
		add_btn.setOnClickListener(adapter.getOnClickListener());
	}



}
