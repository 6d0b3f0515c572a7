/*
 * List adapter for a fixed three-row explore menu. Each row shows an icon from iconIds, plus a
 * title and a remark taken from two string-array resources at the same index. getView reuses
 * recycled rows through a ViewHolder stored as the view's tag and fills it by position.
 */
package com.zlw.tradeking.explore.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public final class ExploreAdapter extends BaseAdapter {
	private Context context;
	private String[] titles;
	private String[] remarks;
	private int[] iconIds;
	private LayoutInflater inflater;

	@Override
	public final Object getItem(int position) {
		// Rows carry no data object; getItemId returns the position as the id.
		return null;
	}

	public ExploreAdapter(Context context) {
		this.iconIds = new int[]{R.drawable.explore1, R.drawable.explore2, R.drawable.explore3};
		this.context = context;
		this.titles = context.getResources().getStringArray(R.array.explore_list_title);
		this.remarks = context.getResources().getStringArray(R.array.explore_list_remark);
		this.inflater = LayoutInflater.from(this.context);
	}

	@Override
	public final int getCount() {
		// Fixed at 3 to match iconIds; both string arrays need at least three entries, or getView
		// throws ArrayIndexOutOfBoundsException at index 2.
		return 3;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ExploreAdapter.ViewHolder holder;
		if(convertView == null) {
			convertView = this.inflater.inflate(R.layout.item_explore, null);
			holder = new ExploreAdapter.ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ExploreAdapter.ViewHolder)convertView.getTag();
		}

		// Both branches are set because a recycled row may come from position 0 with the top label
		// still visible.
		if(position == 0) {
			holder.topText.setVisibility(View.VISIBLE);
		} else {
			holder.topText.setVisibility(View.GONE);
		}

		holder.imageView.setBackgroundResource(this.iconIds[position]);
		holder.titleText.setText(this.titles[position]);
		holder.remarkText.setText(this.remarks[position]);
		return convertView;
	}

	static class ViewHolder {
		@Bind({R.id.imageview})
		View imageView;
		@Bind({R.id.title_text})
		TextView titleText;
		@Bind({R.id.top_text})
		TextView topText;
		@Bind({R.id.remark_text})
		TextView remarkText;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
