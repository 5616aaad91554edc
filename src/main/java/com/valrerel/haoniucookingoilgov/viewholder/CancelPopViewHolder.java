/*
 * Binds the cancel-pop row by tagging its background view with the row position and giving it the
 * adapter's shared click listener.
 */
package com.valrerel.haoniucookingoilgov.viewholder;

import android.view.View;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.model.ItemCancelPop;

import java.util.List;

public class CancelPopViewHolder extends BaseViewHolder<ItemCancelPop> {

	public CancelPopViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ItemCancelPop model, int position, VisitableAdapter adapter, List<Integer> payloads) {
		View bgView = getView(R.id.bg_view);

		// The position tag lets one shared listener read which row was clicked from the clicked
		// view.
		bgView.setTag(position);
		bgView.setOnClickListener(adapter.getOnClickListener());
	}

}
