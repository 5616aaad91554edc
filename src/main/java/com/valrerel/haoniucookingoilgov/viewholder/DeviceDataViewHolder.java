/*
 * Shows one device reading row: the smoke, granularity and nonMethThycarb values and the upload
 * time, with the row tagged by its position and wired to the adapter's shared click listener.
 */
package com.valrerel.haoniucookingoilgov.viewholder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.model.ItemDeviceData;

import java.util.List;

public class DeviceDataViewHolder extends BaseViewHolder<ItemDeviceData> {



	public DeviceDataViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ItemDeviceData model, int position, VisitableAdapter adapter, List<Integer> payloads) {
		TextView smokeTv = (TextView) getView(R.id.smoke_density);
		TextView granularityTv = (TextView) getView(R.id.granularity_density);
		TextView nonMethThycarbTv = (TextView) getView(R.id.nonMethThycarb_density);
		TextView timeTv = (TextView) getView(R.id.create_time);
		View root_view = getView(R.id.root_view);

		// Appending "" turns each value into a string for setText.
		smokeTv.setText(model.getSmokeDensity() + "");
		granularityTv.setText(model.getGranularity() + "");
		nonMethThycarbTv.setText(model.getNonMethThycarb() + "");
		timeTv.setText(model.getUpTime());

		root_view.setTag(position);
		// Unlike ExcessiveViewHolder, no colouring by limit is applied to these readings.
		root_view.setOnClickListener(adapter.getOnClickListener());
	}

}
