package com.zlw.tradeking.explore.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.trade.Exchange;

import java.util.List;

/**
 * 交易品种
 */
public interface InstrumentsView extends MvpView {
  /**
   * 设置交易品种
   * @param exchanges exchanges
   */
  void setInstruments(List<Exchange> exchanges);
}
