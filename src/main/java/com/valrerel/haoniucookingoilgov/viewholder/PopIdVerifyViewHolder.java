/*
 * Shows one option name in a popup list. The row is tagged with its position so the adapter's
 * shared listener knows which option was picked.
 */
package com.valrerel.haoniucookingoilgov.viewholder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.model.PopBean;

import java.util.List;

public class PopIdVerifyViewHolder extends BaseViewHolder<PopBean> {

	public PopIdVerifyViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(PopBean model, int position, VisitableAdapter adapter, List<Integer> payloads) {
		((TextView) getView(R.id.tv_item_name)).setText(model.getItemName());
		View rootView = getView(R.id.root_view);
		// Set on every bind because rows are recycled.
		rootView.setTag(position);
		rootView.setOnClickListener(adapter.getOnClickListener());
	}
}
