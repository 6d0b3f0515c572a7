/*
 * Declares four void inject overloads: one for a registration activity and three for fragments in
 * the same package. An implementing class decides what each call does.
 */
package com.zlw.tradeking.component;

import com.zlw.tradeking.trade.view.RegisterTradeRoomActivity;
import com.zlw.tradeking.trade.view.RegisterTradeRoomNumberFragment;
import com.zlw.tradeking.trade.view.RegisterTradeRoomProfileFragment;
import com.zlw.tradeking.trade.view.RegisterTradeRoomVerifyFrament;

public interface RegisterTradeRoomComponent {
    /**
     * Selected by the argument's static type; all four must be implemented together.
     */
    void inject(RegisterTradeRoomActivity registerTradeRoomActivity);

    void inject(RegisterTradeRoomNumberFragment registerTradeRoomNumberFragment);

    void inject(RegisterTradeRoomVerifyFrament registerTradeRoomVerifyFrament);

    void inject(RegisterTradeRoomProfileFragment registerTradeRoomProfileFragment);
}
