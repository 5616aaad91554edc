/*
 * Fills a task row with the dispatch and device numbers, member and law-side contacts, comments,
 * creation time and status. Joined fields are separated by single spaces, and string concatenation
 * prints a null field as the word null. A detail button and a check button both report this row.
 */
package com.valrerel.haoniucookingoilgov.viewholder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.model.ItemTask;

import java.util.List;

public class TaskViewHolder extends BaseViewHolder<ItemTask> {

	public TaskViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ItemTask model, int position, VisitableAdapter adapter, List<Integer> payloads) {
		((TextView) getView(R.id.tv_dispatch_no)).setText(model.getDispatchNo());
		((TextView) getView(R.id.tv_device_no)).setText(model.getDeviceNo());
		((TextView) getView(R.id.tv_member_name)).setText(model.getMemberName());
		((TextView) getView(R.id.tv_link)).setText(model.getMemberLinkName() + " " + model.getLinkMobile());
		((TextView) getView(R.id.tv_law)).setText(model.getLawCatName() + " " + model.getLawName() + " " + model.getLawLinkMobile());
		((TextView) getView(R.id.tv_comments)).setText(model.getComments());
		((TextView) getView(R.id.tv_create_time)).setText(model.getCreateTime());
		// Status 0 is a task still to inspect; an inspected task shows its update time.
		((TextView) getView(R.id.tv_status)).setText(model.getStatus() == 0 ? "待检查" : "已检查 " + model.getUpdateTime());
		// Both buttons share the same listener and the same position tag, so the listener must
		// tell them apart by view id.
		View detailView = getView(R.id.device_detail);
		detailView.setTag(position);
		detailView.setOnClickListener(adapter.getOnClickListener());
		View checkView = getView(R.id.device_check);
		checkView.setTag(position);
		checkView.setOnClickListener(adapter.getOnClickListener());
	}
}
