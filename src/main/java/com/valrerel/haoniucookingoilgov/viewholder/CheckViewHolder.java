/*
 * Fills a check row with the person, device number, description and time from the model, then
 * makes the whole row clickable through the adapter's shared listener, with the position stored as
 * the view's tag.
 */
package com.valrerel.haoniucookingoilgov.viewholder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.model.ItemCheck;

import java.util.List;

public class CheckViewHolder extends BaseViewHolder<ItemCheck> {



	public CheckViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ItemCheck model, int position, VisitableAdapter adapter, List<Integer> payloads) {
		View rootView = getView(R.id.root_view);
		TextView personTv = (TextView) getView(R.id.mCheckNameTextView);
		TextView desTv = (TextView) getView(R.id.mCheckDescribeTextView);
		TextView timeTv = (TextView) getView(R.id.mCheckTimeTextView);
		TextView deviceNoTv = (TextView) getView(R.id.mDeviceNoTextView);

		personTv.setText(model.getPersonName());
		deviceNoTv.setText(model.getDeviceNo());
		desTv.setText(model.getDescribe());
		timeTv.setText(model.getTime());

		// The tag is reset on each bind because a recycled holder may be shown at a new position.
		rootView.setTag(position);
		rootView.setOnClickListener(adapter.getOnClickListener());
	}



}
