/*
 * RecyclerView holder base that caches child lookups by id and leaves binding a model to
 * subclasses through bind.
 */
package com.valrerel.haoniucookingoilgov.viewholder;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;

import java.util.List;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
	private View rootView;
	private SparseArray<View> viewCache = new SparseArray<>();



	public BaseViewHolder(View itemView) {
		super(itemView);
		this.rootView = itemView;
	}

	public View getView(int id) {
		View view = viewCache.get(id);
		// A missing id caches null, which reads as a miss, so that id is searched again on each
		// call.
		if (view == null) {
			view = rootView.findViewById(id);
			viewCache.put(id, view);
		}
		return view;
	}

	public abstract void bind(T model, int position, VisitableAdapter adapter, List<Integer> payloads);

}
