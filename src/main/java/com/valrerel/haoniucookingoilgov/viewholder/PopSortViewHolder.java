/*
 * Shows one sort option in a popup list, highlighting the selected one. Row taps go to the
 * adapter's listener.
 */
package com.valrerel.haoniucookingoilgov.viewholder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.model.PopSortBean;

import java.util.List;

public class PopSortViewHolder extends BaseViewHolder<PopSortBean> {

	public PopSortViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(PopSortBean model, int position, VisitableAdapter adapter, List<Integer> payloads) {
		TextView nameTv = (TextView) getView(R.id.tv_item_name);
		nameTv.setText(model.getItemName());
		// Both branches set a full opaque ARGB colour, so a recycled row never keeps a previous
		// row's highlight.
		nameTv.setTextColor(model.isSelected() ? 0xFF117BC5 : 0xFF333333);
		View rootView = getView(R.id.root_view);
		// The position tag tells the shared listener which option was tapped.
		rootView.setTag(position);
		rootView.setOnClickListener(adapter.getOnClickListener());
	}
}
