package com.zlw.tradeking.explore.ui.callback;

import com.zlw.tradeking.explore.view.BackHandledFragment;

/**
 * This interface must be implemented by activities that contain back-handled fragments.
 */
public interface BackHandledInterface {
	/**
	 * Sets the selected fragment.
	 * 
	 * @param backHandledFragment
	 *            the selected fragment.
	 */
	public void setSelectedFragment(BackHandledFragment backHandledFragment);
}
