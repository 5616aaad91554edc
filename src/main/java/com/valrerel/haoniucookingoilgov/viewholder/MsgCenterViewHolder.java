/*
 * Shows a message's title, content and time. Row taps go to the adapter's shared listener.
 */
package com.valrerel.haoniucookingoilgov.viewholder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.model.ItemMsg;

import java.util.List;

public class MsgCenterViewHolder extends BaseViewHolder<ItemMsg> {

	public MsgCenterViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ItemMsg model, int position, VisitableAdapter adapter, List<Integer> payloads) {
		((TextView) getView(R.id.tv_title)).setText(model.getTitle());
		((TextView) getView(R.id.tv_content)).setText(model.getContent());
		((TextView) getView(R.id.tv_time)).setText(model.getTime());
		View rootView = getView(R.id.root_view);
		// Tagging the root with its position on every bind lets one listener serve every row, even
		// after views are recycled.
		rootView.setTag(position);
		rootView.setOnClickListener(adapter.getOnClickListener());
	}
}
