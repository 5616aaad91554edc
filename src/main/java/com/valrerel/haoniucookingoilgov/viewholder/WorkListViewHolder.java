/*
 * Shows a work order's number, device number, member name, content and creation time. Row taps go
 * to the adapter's shared listener.
 */
package com.valrerel.haoniucookingoilgov.viewholder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.model.ItemWorkList;

import java.util.List;

public class WorkListViewHolder extends BaseViewHolder<ItemWorkList> {

	public WorkListViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ItemWorkList model, int position, VisitableAdapter adapter, List<Integer> payloads) {
		((TextView) getView(R.id.tv_work_no)).setText(model.getWorkNo());
		((TextView) getView(R.id.tv_device_no)).setText(model.getDeviceNo());
		((TextView) getView(R.id.tv_member_name)).setText(model.getMemberName());
		((TextView) getView(R.id.tv_content)).setText(model.getContent());
		((TextView) getView(R.id.tv_create_time)).setText(model.getCreateTime());
		View rootView = getView(R.id.root_view);
		// The tag is reset on each bind so a recycled row reports its current position.
		rootView.setTag(position);
		rootView.setOnClickListener(adapter.getOnClickListener());
	}
}
