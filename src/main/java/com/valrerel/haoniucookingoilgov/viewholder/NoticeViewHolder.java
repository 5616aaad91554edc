/*
 * Shows a notice's title, alarm content and time. Row taps go to the adapter's shared listener.
 */
package com.valrerel.haoniucookingoilgov.viewholder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.model.ItemNotice;

import java.util.List;

public class NoticeViewHolder extends BaseViewHolder<ItemNotice> {

	public NoticeViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ItemNotice model, int position, VisitableAdapter adapter, List<Integer> payloads) {
		((TextView) getView(R.id.tv_title)).setText(model.getTitle());
		((TextView) getView(R.id.tv_content)).setText(model.getAlarmContent());
		((TextView) getView(R.id.tv_time)).setText(model.getTime());
		View rootView = getView(R.id.root_view);
		// The tag is reset on each bind, so a recycled row reports its new position and not the
		// one it had before.
		rootView.setTag(position);
		rootView.setOnClickListener(adapter.getOnClickListener());
	}
}
