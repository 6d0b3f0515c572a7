/*
 * Base for list fragments that reads the list category from its arguments when it is created.
 */
package com.zlw.tradeking.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.AbsListView;
import android.widget.AdapterView;

/**
 * 
 * 带有ListView的Fragment基类
 * 
 */
@SuppressLint("NewApi")
public abstract class BaseListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

	/**
	 * Starts at -1; nothing here changes it or pageState.
	 */
	protected int selectedPosition = -1;
	protected int pageState = 0;
	protected int catalog = 1;// 列表分类

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 读取参数中的列表分类
		Bundle args = this.getArguments();
		if (args != null) {
			// If arguments exist but lack BUNDLE_KEY_CATALOG, catalog becomes 0, not the field
			// default of 1; with no arguments it stays 1.
			catalog = args.getInt("BUNDLE_KEY_CATALOG", 0);
		}

	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
