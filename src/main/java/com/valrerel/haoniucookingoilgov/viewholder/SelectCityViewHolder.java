/*
 * Shows one city name in a selection list. Row taps go to the adapter's listener.
 */
package com.valrerel.haoniucookingoilgov.viewholder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.model.ItemSelectCity;

import java.util.List;

public class SelectCityViewHolder extends BaseViewHolder<ItemSelectCity> {

	public SelectCityViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ItemSelectCity model, int position, VisitableAdapter adapter, List<Integer> payloads) {
		((TextView) getView(R.id.tv_name)).setText(model.getName());
		View rootView = getView(R.id.root_view);
		// Tagged with the position on each bind so that one listener can tell which city was
		// chosen.
		rootView.setTag(position);
		rootView.setOnClickListener(adapter.getOnClickListener());
	}
}
