/*
 * Loads one image URL into a grid cell with Glide. Taps go to the adapter's listener with the
 * position as the tag.
 */
package com.valrerel.haoniucookingoilgov.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.model.ItemShowImg;

import java.util.List;

public class ShowImgViewHolder extends BaseViewHolder<ItemShowImg> {

	public ShowImgViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ItemShowImg model, int position, VisitableAdapter adapter, List<Integer> payloads) {
		// The load is tied to the adapter's Context, so Glide follows that context's lifecycle.
		Glide.with(adapter.getContext()).load(model.getImg()).into((ImageView) getView(R.id.img));
		View rootView = getView(R.id.root_view);
		// The position tag gives the listener the index of the tapped image.
		rootView.setTag(position);
		rootView.setOnClickListener(adapter.getOnClickListener());
	}
}
