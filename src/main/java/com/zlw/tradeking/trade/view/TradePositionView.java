/*
 * Callbacks through which the position screen receives a list of positions with a string-keyed
 * statistics map, and an account summary.
 */
package com.zlw.tradeking.trade.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.trade.Position;
import com.zlw.tradeking.trade.model.AccountSummary;

import java.util.HashMap;
import java.util.List;

public interface TradePositionView extends MvpView {
  void setPostions(List<Position> positions, HashMap<String, Object> stats);

  void setCapitalAccount(AccountSummary accountSummary);
}
