/*
 * Fills a ranking row with the rank number, name and device count, then three averages, each
 * coloured against its own threshold. Row taps go to the adapter's listener.
 */
package com.valrerel.haoniucookingoilgov.viewholder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.model.ItemRank;

import java.util.List;

public class RankViewHolder extends BaseViewHolder<ItemRank> {

	public RankViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ItemRank model, int position, VisitableAdapter adapter, List<Integer> payloads) {
		((TextView) getView(R.id.tv_no)).setText(model.getNo() + "");
		((TextView) getView(R.id.tv_name)).setText(model.getName());
		((TextView) getView(R.id.tv_device_sum)).setText(model.getDeviceSum() + "台");
		// Each average is paired with the threshold from the same model.
		showAverage((TextView) getView(R.id.tv_granularity), model.gettGranularityAvg(), model.getGranularityThreshold());
		showAverage((TextView) getView(R.id.tv_smoke), model.gettSmokeDensityAvg(), model.getSmokeThreshold());
		showAverage((TextView) getView(R.id.tv_non_meth), model.gettNonMethThycarbAvg(), model.getNonMethThycarbThreshold());
		View rootView = getView(R.id.root_view);
		rootView.setTag(position);
		rootView.setOnClickListener(adapter.getOnClickListener());
	}

	/**
	 * Shows the raw double through string concatenation, so 2 prints as 2.0.
	 */
	private void showAverage(TextView tv, double average, double threshold) {
		tv.setText(average + "");
		// Red only when the average is strictly above the threshold; a value equal to the
		// threshold stays black.
		tv.setTextColor(tv.getResources().getColor(average > threshold ? R.color.red : R.color.black));
	}
}
