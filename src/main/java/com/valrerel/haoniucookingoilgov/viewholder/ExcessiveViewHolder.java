/*
 * Shows one excess record: the three readings and the upload time, each reading coloured red when
 * it reaches its limit from ExcessiveRecordActivity and black otherwise. The row is tagged with
 * its position and wired to the adapter's shared click listener.
 */
package com.valrerel.haoniucookingoilgov.viewholder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.activity.ExcessiveRecordActivity;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.model.ItemExcessive;

import java.util.List;

public class ExcessiveViewHolder extends BaseViewHolder<ItemExcessive> {



	public ExcessiveViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ItemExcessive model, int position, VisitableAdapter adapter, List<Integer> payloads) {
		TextView smokeTv = (TextView) getView(R.id.smoke_density);
		TextView granularityTv = (TextView) getView(R.id.granularity_density);
		TextView nonMethThycarbTv = (TextView) getView(R.id.nonMethThycarb_density);
		TextView timeTv = (TextView) getView(R.id.create_time);
		View root_view = getView(R.id.root_view);

		smokeTv.setText(model.getSmokeDensity() + "");
		granularityTv.setText(model.getGranularity() + "");
		nonMethThycarbTv.setText(model.getNonMethThycarb() + "");
		// The test is >=, so a reading equal to the limit is already red; a null reading skips
		// parsing and stays black. Non-null values must parse as decimals for Double.parseDouble.
		if (model.getSmokeDensity() != null  &&  Double.parseDouble(model.getSmokeDensity()) >= ExcessiveRecordActivity.smokeDensityLimit) {
			smokeTv.setTextColor(adapter.getContext().getResources().getColor(R.color.red));
		} else {
			// Black is set explicitly because a recycled holder may still carry red from an
			// earlier row.
			smokeTv.setTextColor(adapter.getContext().getResources().getColor(R.color.black));
		}

		if (model.getGranularity() != null  &&  (Double.parseDouble(model.getGranularity()) >= ExcessiveRecordActivity.granularityLimit)) {
			granularityTv.setTextColor(adapter.getContext().getResources().getColor(R.color.red));
		} else {
			granularityTv.setTextColor(adapter.getContext().getResources().getColor(R.color.black));
		}

		// Each reading is checked on its own, so one row can mix red and black values.
		if (model.getNonMethThycarb() != null  &&  (Double.parseDouble(model.getNonMethThycarb()) >= ExcessiveRecordActivity.nonMethThycarbLimit)) {
			nonMethThycarbTv.setTextColor(adapter.getContext().getResources().getColor(R.color.red));
		} else {
			nonMethThycarbTv.setTextColor(adapter.getContext().getResources().getColor(R.color.black));
		}

		timeTv.setText(model.getUpTime());

		root_view.setTag(position);
		root_view.setOnClickListener(adapter.getOnClickListener());
	}

}
