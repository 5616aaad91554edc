/*
 * Fills a member row with the name, real name, contact mobile and detailed address. Taps on the
 * row go to the adapter's shared click listener.
 */
package com.valrerel.haoniucookingoilgov.viewholder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.model.ItemMember;

import java.util.List;

public class MemberViewHolder extends BaseViewHolder<ItemMember> {

	public MemberViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ItemMember model, int position, VisitableAdapter adapter, List<Integer> payloads) {
		((TextView) getView(R.id.tv_name)).setText(model.getName());
		((TextView) getView(R.id.tv_real_name)).setText(model.getRealName());
		((TextView) getView(R.id.tv_mobile)).setText(model.getLinkMobile());
		((TextView) getView(R.id.tv_address)).setText(model.getDetailAddress());
		View rootView = getView(R.id.root_view);
		// The position tag tells the shared listener which row was tapped. It is set again on
		// every bind because a recycled view still carries its previous row's tag.
		rootView.setTag(position);
		rootView.setOnClickListener(adapter.getOnClickListener());
	}
}
