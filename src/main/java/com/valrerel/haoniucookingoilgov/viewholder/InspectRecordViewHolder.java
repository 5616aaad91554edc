/*
 * Shows an inspection record's time and content and makes the whole row clickable through the
 * adapter's shared listener, with the position stored in the row's tag.
 */
package com.valrerel.haoniucookingoilgov.viewholder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.model.ItemInspectRecord;

import java.util.List;

public class InspectRecordViewHolder extends BaseViewHolder<ItemInspectRecord> {



	public InspectRecordViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ItemInspectRecord model, int position, VisitableAdapter adapter, List<Integer> payloads) {
		TextView timeTv = (TextView) getView(R.id.inspect_time);
		TextView contentTv = (TextView) getView(R.id.content);
		View root_view = getView(R.id.root_view);

		timeTv.setText(model.getTime());
		contentTv.setText(model.getContent());

		// The tag is refreshed each bind because a recycled holder can be shown at a different
		// position.
		root_view.setTag(position);
		root_view.setOnClickListener(adapter.getOnClickListener());
	}

}
