/*
 * Contract a match-info presenter uses to hand monthly and weekly activity lists to its screen.
 */
package com.zlw.tradeking.explore.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.activity.model.ActivityInfo;

import java.util.List;

public interface MatchInfoView extends MvpView {
	void setMonthMatchInfo(List<ActivityInfo> matchInfo);

	void setWeekMatchInfo(List<ActivityInfo> matchInfo);
}
