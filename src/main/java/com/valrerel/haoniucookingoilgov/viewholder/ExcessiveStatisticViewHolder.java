/*
 * Shows one shop's excess summary: contact phone, shop name, real name and the count from getSize,
 * with the row tagged by position and wired to the adapter's shared click listener.
 */
package com.valrerel.haoniucookingoilgov.viewholder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.model.ItemExcessiveStatistic;

import java.util.List;

public class ExcessiveStatisticViewHolder extends BaseViewHolder<ItemExcessiveStatistic> {



	public ExcessiveStatisticViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ItemExcessiveStatistic model, int position, VisitableAdapter adapter, List<Integer> payloads) {
		TextView phoneTv = (TextView) getView(R.id.tv_link_phone);
		TextView shopNameTv = (TextView) getView(R.id.tv_shop_name);
		TextView shopBossTv = (TextView) getView(R.id.tv_shop_boss);
		TextView excessiveNumTv = (TextView) getView(R.id.tv_excessive_times);
		View root_view = getView(R.id.root_view);

		phoneTv.setText(model.getMobile());
		shopNameTv.setText(model.getName());
		shopBossTv.setText(model.getRealName());
		excessiveNumTv.setText(model.getSize() + "");

		// Tag and listener are reset on every bind since a recycled holder may move to another
		// position.
		root_view.setTag(position);
		root_view.setOnClickListener(adapter.getOnClickListener());
	}

}
