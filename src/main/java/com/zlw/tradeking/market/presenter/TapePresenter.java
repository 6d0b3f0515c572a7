/*
 * Loads a live quote panel for one instrument in three chained steps: look up the instrument's
 * price digits, fetch the first tape snapshot, then subscribe to pushed snapshots. Each step
 * starts only from the result of the one before it. Every snapshot goes through TapeMapper with
 * the looked-up digits and is handed to the view. The instrument, start time and digits sit in
 * fields that all three callbacks share, and release restarts the whole chain with the last load
 * arguments.
 */
package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.base.RxViewPresenter;
import com.zlw.tradeking.domain.lookup.request.GetDetailUseCase;
import com.zlw.tradeking.domain.lookup.request.GetLatestUserUseCase;
import com.zlw.tradeking.domain.lookup.request.GetUserUseCase;
import com.zlw.tradeking.domain.trade.InstrumentDigits;
import com.zlw.tradeking.domain.trade.TapeSnapshot;
import com.zlw.tradeking.error.ErrorMessages;
import com.zlw.tradeking.market.mapper.TapeMapper;
import com.zlw.tradeking.market.view.TapeView;

import rx.functions.Action1;

/**
 * 市场行情查询逻辑
 *
 */

public final class TapePresenter extends RxViewPresenter<TapeView> {

    final GetUserUseCase tapeUseCase;
    final GetLatestUserUseCase quoteUseCase;
    final TapeMapper tapeMapper;
    private final GetDetailUseCase digitUseCase;
    private long fromTime;
    String instrumentId;
    /**
     * Price digit count used until the digit lookup answers for the current instrument.
     */
    int digits = 2;

    public TapePresenter(GetUserUseCase newQuoteUseCase, GetLatestUserUseCase quoteUseCase,
                         TapeMapper marketDataMapper, GetDetailUseCase digitUseCase) {
        this.tapeUseCase = newQuoteUseCase;
        this.quoteUseCase = quoteUseCase;
        this.tapeMapper = marketDataMapper;
        this.digitUseCase = digitUseCase;
    }

    public void load(long fromTime, final String instrumentId) {
        this.fromTime = fromTime;
        this.instrumentId = instrumentId;
        // Stays true until a first snapshot with tapeData arrives, so an empty or failed first
        // fetch leaves the error view enabled.
        showErrorView = true;

        digitUseCase.itemId = instrumentId;
        addSubscription(digitUseCase.execute(new ErrorSubscriber<InstrumentDigits>() {
            @Override
            public void onNext(InstrumentDigits instrumentDigits) {
                new StringBuilder("onNext: iid : ").append(instrumentId).append(" tradeDigit : ").append(instrumentDigits);
                // A digits result for a different instrument is dropped, and the chain stops there
                // for that call.
                if (instrumentId.equals(instrumentDigits.instrumentid)) {
                    digits = instrumentDigits.digits;
                    showLoading();
                    tapeUseCase.userId = TapePresenter.this.instrumentId;
                    addSubscription(tapeUseCase.execute(new ErrorSubscriber<TapeSnapshot>() {
                        @Override
                        public void onNext(TapeSnapshot tapeSnapshot) {
                            // A null snapshot, or one without tapeData, shows nothing and does not
                            // start the push subscription.
                            if (tapeSnapshot != null && tapeSnapshot.tapeData != null) {
                                view.setTapeData(tapeMapper.toMarketData(tapeSnapshot, digits));
                                showErrorView = false;
                                quoteUseCase.userId = TapePresenter.this.instrumentId;
                                // Each pushed response is cast to TapeSnapshot and mapped with the
                                // digits value read at that moment; null responses are skipped,
                                // and errors are shown as a message.
                                collectSubscription(quoteUseCase.execute(new Action1() {
                                    @Override
                                    public void call(Object response) {
                                        TapeSnapshot snapshot = (TapeSnapshot) response;
                                        if (snapshot != null) {
                                            view.setTapeData(tapeMapper.toMarketData(snapshot, digits));
                                        }
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        TapePresenter.this.showMessage(
                                                ErrorMessages.getErrorMessage(view.getContext(),
                                                        throwable));
                                    }
                                }));
                            }
                        }
                    }));
                }
            }

        }));
    }

    @Override
    public void release() {
        super.release();
        // Runs after super.release and reuses the stored fromTime and instrumentId, so release
        // restarts the digits, snapshot and push chain rather than only stopping it.
        load(fromTime, instrumentId);
    }
}
