/*
 * Shows or hides each of six share buttons according to the model's flags. Every button gets the
 * same position tag and the adapter's listener, so that listener can tell the buttons apart only
 * by view id.
 */
package com.valrerel.haoniucookingoilgov.viewholder;

import android.view.View;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.model.ShareItem;

import java.util.List;

public class ShareViewHolder extends BaseViewHolder<ShareItem> {

	public ShareViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ShareItem model, int position, VisitableAdapter adapter, List<Integer> payloads) {
		showButton(R.id.weixin, model.isWeixin(), position, adapter);
		showButton(R.id.pengyouquan, model.isPengyouquan(), position, adapter);
		showButton(R.id.qq, model.isQq(), position, adapter);
		showButton(R.id.sina, model.isSina(), position, adapter);
		showButton(R.id.copy_link, model.isCopyLink(), position, adapter);
		showButton(R.id.save_pic, model.isSavePic(), position, adapter);
	}

	/**
	 * Hidden buttons still get the tag and the listener. GONE takes them out of the layout, so
	 * they use no space and cannot be tapped.
	 */
	private void showButton(int id, boolean shown, int position, VisitableAdapter adapter) {
		View button = getView(id);
		button.setVisibility(shown ? View.VISIBLE : View.GONE);
		button.setTag(position);
		button.setOnClickListener(adapter.getOnClickListener());
	}
}
