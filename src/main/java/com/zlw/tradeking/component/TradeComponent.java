/*
 * Declares 16 void inject overloads and nothing else. Market views from one package and trade
 * views from another sit side by side here, so a single implementation serves both groups. Callers
 * bind to the overload that matches the static type they pass.
 */
package com.zlw.tradeking.component;

import com.zlw.tradeking.market.view.KlineFragment;
import com.zlw.tradeking.market.view.TapeFragment;
import com.zlw.tradeking.market.view.TimeTrendFragment;
import com.zlw.tradeking.market.view.TradeInstrumentMarketFragment;
import com.zlw.tradeking.market.view.TradeMarketFragment;
import com.zlw.tradeking.trade.view.AddInstrumentFragment;
import com.zlw.tradeking.trade.view.AllOrderFragment;
import com.zlw.tradeking.trade.view.ConditionOrderFragment;
import com.zlw.tradeking.trade.view.PendingOrderFragment;
import com.zlw.tradeking.trade.view.TradeAccountFragment;
import com.zlw.tradeking.trade.view.TradeDynamicFragment;
import com.zlw.tradeking.trade.view.TradeOrderingFragment;
import com.zlw.tradeking.trade.view.TradePositionFragment;
import com.zlw.tradeking.trade.view.TradeRoomFragment;
import com.zlw.tradeking.trade.view.TradeRoomWelcomeFragment;
import com.zlw.tradeking.trade.view.TradedOrderFragment;

/**
 * @Description:交易相关的组件
 */
public interface TradeComponent {

    /**
     * The overloads differ only in parameter type. A call compiles only when the argument's
     * declared type matches one of the 16 listed.
     */
    void inject(TradeDynamicFragment tradeDynamicFragment);

    void inject(TradeRoomWelcomeFragment tradeRoomWelcomeFragment);

    void inject(TradeMarketFragment tradeMarketFragment);

    void inject(TradeAccountFragment tradeAccountFragment);

    void inject(KlineFragment klineFragment);

    void inject(TimeTrendFragment timeTrendFragment);

    void inject(TapeFragment tapeFragment);

    void inject(TradeRoomFragment tradeRoomFragment);

    void inject(TradePositionFragment tradePositionFragment);

    void inject(TradedOrderFragment tradedOrderFragment);

    void inject(TradeOrderingFragment tradeOrderingFragment);

    void inject(AddInstrumentFragment addInstrumentFragment);

    void inject(TradeInstrumentMarketFragment tradeInstrumentMarketFragment);

    void inject(ConditionOrderFragment conditionOrderFragment);

    void inject(AllOrderFragment allOrderFragment);

    /**
     * Adding an overload here means every implementing class must add the matching method, or it
     * no longer compiles.
     */
    void inject(PendingOrderFragment pendingOrderFragment);
}
