/*
 * Extends the base user list adapter with region, rate and a type-dependent middle column for each
 * UserProfile row. The base getView inflates or recycles the row and fills the shared fields. This
 * override then reads the holder from the view tag. It adds the address, the yearly rate, the win
 * rate and one metric chosen by the public type field, which must be set before rows are drawn.
 */
package com.zlw.tradeking.explore.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.R;
import com.zlw.tradeking.domain.activity.model.UserProfile;
import com.zlw.tradeking.region.City;
import com.zlw.tradeking.region.Province;
import com.zlw.tradeking.region.RegionCache;
import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.user.view.listener.FollowCallback;
import com.zlw.tradeking.user.view.adapter.BaseUserListAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

public final class ExploreUserListAdapter extends BaseUserListAdapter {
	public String type;
	private PriceFormatter rateFormatter;
	private SimpleDateFormat dateFormat;

	@Override
	protected final BaseUserListAdapter.ViewHolder createViewHolder(View view) {
		return new ExploreUserListAdapter.ViewHolder(view);
	}

	public ExploreUserListAdapter(Picasso imageLoader, FollowCallback followCallback) {
		super(imageLoader, followCallback);
		this.rateFormatter = PriceFormatter.getInstance();
		this.dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	}

	@Override
	protected final int getLayoutResId() {
		return R.layout.item_explore_user;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View contentView = super.getView(position, convertView, parent);
		UserProfile item = (UserProfile)this.getItemAt(position);
		ExploreUserListAdapter.ViewHolder holder = (ExploreUserListAdapter.ViewHolder)contentView.getTag();
		List<Province> regions = RegionCache.getRegions();
		// location is 1-based; 0 means no location set
		if(item.location - 1 != -1) {
			String stateName = regions.get(item.location - 1).name;
			List<City> cities = regions.get(item.location - 1).city;
			String cityName;
			// Example: location 3 reads regions.get(2); if that province has 4 cities and
			// item.city is 5, the first city is shown instead.
			if(cities.size() > item.city) {
				cityName = cities.get(item.city).name;
			} else {
				cityName = cities.get(0).name;
			}

			holder.addressTextView.setText(String.format("%1$s    %2$s", stateName, cityName));
		} else {
			holder.addressTextView.setText("");
		}

		holder.profilerateTextView.setText(this.formatRate(item.yrate));
		// city_wide, all, charge and any other type, including null, show the max drawdown label
		// and rate; popular_king shows the fan count, and trade_time shows the trading start date
		// as yyyy-MM-dd.
		if(!"city_wide".equals(this.type) && !"all".equals(this.type) && !"charge".equals(this.type)) {
			if("popular_king".equals(this.type)) {
				holder.middleTextView.setText("粉丝数");
				holder.totalearnTextView.setText("" + item.fancount);
			} else if("trade_time".equals(this.type)) {
				holder.middleTextView.setText("交易时间");
				// SimpleDateFormat.format treats the Long as epoch milliseconds.
				holder.totalearnTextView.setText(this.dateFormat.format(Long.valueOf(item.starttrade)));
			} else {
				holder.middleTextView.setText("最大回撤率");
				holder.totalearnTextView.setText(this.formatRate(item.maxlrate));
			}
		} else {
			holder.middleTextView.setText("最大回撤率");
			holder.totalearnTextView.setText(this.formatRate(item.maxlrate));
		}

		holder.winrateTextView.setText(this.formatRate(item.wrate));
		return contentView;
	}

	/**
	 * All three rate columns go through the shared PriceFormatter instance taken in the
	 * constructor.
	 */
	private String formatRate(float rate) {
		return this.rateFormatter.formatRate(rate);
	}

	public static class ViewHolder extends BaseUserListAdapter.ViewHolder {
		@Bind({R.id.tv_item_follow_address})
		TextView addressTextView;
		@Bind({R.id.tv_profile_follow_totalearn})
		TextView totalearnTextView;
		@Bind({R.id.tv_profile_middle})
		TextView middleTextView;
		@Bind({R.id.tv_profile_follow_rate})
		TextView profilerateTextView;
		@Bind({R.id.tv_profile_follow_winrate})
		TextView winrateTextView;

		public ViewHolder(View view) {
			super(view);
		}
	}
}
