/*
 * Fills a device row with identity, contact, usage and status fields, and sends row taps to the
 * adapter's listener with the position as the tag. For rank rows the status block is hidden, but
 * its fields are still filled. A mg alarm status of 0 shows as normal and any other value as over
 * the limit; the online flag chooses between online and offline.
 */
package com.valrerel.haoniucookingoilgov.viewholder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.model.ItemMyDevice;

import java.util.List;

public class MyDeviceViewHolder extends BaseViewHolder<ItemMyDevice> {

	public MyDeviceViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ItemMyDevice model, int position, VisitableAdapter adapter, List<Integer> payloads) {
		((TextView) getView(R.id.tv_device_name)).setText(model.getDeviceName());
		((TextView) getView(R.id.tv_device_no)).setText(model.getDeviceNo());
		((TextView) getView(R.id.tv_address)).setText(model.getAddress());
		((TextView) getView(R.id.tv_mobile)).setText(model.getMobile());
		((TextView) getView(R.id.tv_time)).setText(model.getTime());
		((TextView) getView(R.id.tv_use_days)).setText(model.getUseDays());
		// Rows of a member's devices carry no status data.
		getView(R.id.status_layout).setVisibility(model.isRank() ? View.GONE : View.VISIBLE);
		((TextView) getView(R.id.tv_use_cycle)).setText(model.getUseCycle());
		TextView alarmTv = (TextView) getView(R.id.tv_alarm_status);
		alarmTv.setText(model.getAlarmStatus());
		// The model's single colour tints both the alarm text and the timeout text. setTextColor
		// takes an ARGB value, so getColorId must return a colour value, not a resource id.
		alarmTv.setTextColor(model.getColorId());
		TextView timeoutTv = (TextView) getView(R.id.tv_timeout_status);
		timeoutTv.setText(model.getTimeoutStatus());
		timeoutTv.setTextColor(model.getColorId());
		((TextView) getView(R.id.tv_mg_alarm)).setText(model.getMgAlarmStatusInt() == 0 ? "正常" : "超标");
		((TextView) getView(R.id.tv_online)).setText(model.isOn() ? "在线" : "离线");
		((TextView) getView(R.id.tv_purifier_online)).setText(model.getPurifierOnline());
		View rootView = getView(R.id.root_view);
		// Re-tagged on every bind so that the shared listener sees this row's current position.
		rootView.setTag(position);
		rootView.setOnClickListener(adapter.getOnClickListener());
	}
}
