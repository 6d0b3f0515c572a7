/*
 * Holds the five use cases that the join-room subscribers in this package reach through the
 * presenter; the class has no logic of its own. The subscribers also read the inherited view
 * through it. All fields are final and assigned once in the constructor.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.quote.usecase.QuoteHistoryUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteIdUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteVolumeUseCase;
import com.zlw.tradeking.domain.quote.usecase.WatchlistUseCase;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import com.zlw.tradeking.trade.view.TradeRoomWelcomeView;

public final class JoinRoomPresenter extends ViewPresenter<TradeRoomWelcomeView> {
    /**
     * Package-private, unlike the public fields below; JoinRoomIdSubscriber sets its symbolId and
     * executes it to load the Room.
     */
    final QuoteVolumeUseCase accountStatsUseCase;

    public JoinRoomPresenter(QuoteHistoryUseCase accountUseCase, WatchlistUseCase positionUseCase,
                             GetUserDetailUseCase userInfoUseCase, QuoteVolumeUseCase accountStatsUseCase,
                             QuoteIdUseCase roomUseCase) {
        this.accountUseCase = accountUseCase;
        this.positionUseCase = positionUseCase;
        this.userInfoUseCase = userInfoUseCase;
        this.accountStatsUseCase = accountStatsUseCase;
        this.roomUseCase = roomUseCase;
    }

    /**
     * These four public finals are declared after the constructor but are still assigned exactly
     * once inside it.
     */
    public final QuoteHistoryUseCase accountUseCase;
    public final WatchlistUseCase positionUseCase;
    public final GetUserDetailUseCase userInfoUseCase;
    public final QuoteIdUseCase roomUseCase;
}
