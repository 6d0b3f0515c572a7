/*
 * Loads the nearby-friends feed. loadNearbyDynamic shows loading, copies selectedIndex into the
 * request's quoteId, and executes the QuoteRequest. Each response's OperationItem rows become
 * TradeNewsItem entries that are passed to the view. The PriceFormatHolder formats numbers, and
 * event times become spans relative to the current time. Trade fields are filled only for items
 * that carry an instrument id.
 */
package com.zlw.tradeking.news.presenter;

import android.text.format.DateUtils;

import com.zlw.tradeking.common.util.TimeFormatter;
import com.zlw.tradeking.domain.dto.OperationItem;
import com.zlw.tradeking.domain.dto.OperationListResponse;
import com.zlw.tradeking.domain.marketdata.request.QuoteRequest;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.news.mapper.PriceFormatHolder;
import com.zlw.tradeking.news.model.TradeNewsItem;
import com.zlw.tradeking.news.ui.view.NearbyDynamicView;
import com.zlw.tradeking.user.presenter.EventBindingPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近的朋友动态
 */
public final class NearbyDynamicPresenter extends EventBindingPresenter<NearbyDynamicView> {
    /**
     * A single request object reused across loads; quoteId is overwritten before each execute.
     */
    private final QuoteRequest quoteRequest;

    final PriceFormatHolder formatHolder;

    /**
     * Starts at -1 and is public, so a caller can change it before the next load reads it.
     */
    public int selectedIndex = -1;

    public NearbyDynamicPresenter(QuoteRequest quoteRequest, PriceFormatHolder formatHolder, EventBus eventBus) {
        super(eventBus);
        this.quoteRequest = quoteRequest;
        this.formatHolder = formatHolder;
    }

    public final void loadNearbyDynamic() {
        showLoading();

        this.quoteRequest.quoteId = selectedIndex;
        // Only onNext is overridden here, so error handling is left to ErrorSubscriber.
        addSubscription(this.quoteRequest.execute(new ErrorSubscriber<OperationListResponse>(){

            @Override
            public final void onNext(OperationListResponse response) {
                // A null datas list sends nothing to the view, while an empty list sends an empty
                // result.
                if (response.datas != null) {
                    List<OperationItem> datas = response.datas;
                    List<TradeNewsItem> list = new ArrayList<>();
                    if (datas != null && !datas.isEmpty()) {
                        for (OperationItem item : datas) {
                            // Null items are kept as null entries, so positions match the
                            // response.
                            TradeNewsItem entity = null;
                            if (item != null) {
                                entity = new TradeNewsItem();
                                entity.uid = item.touid;
                                entity.gender = item.sex;
                                entity.rtype = item.rtype;
                                entity.nickName = item.nname;
                                entity.avatar = item.avatar;
                                // The server's role value becomes follow status; only 1 reads as
                                // followed.
                                entity.status = item.role;
                                // Formats the gap to now as an abbreviated relative span, with
                                // minutes as the smallest unit, for example an event five minutes
                                // old.
                                entity.time = DateUtils.getRelativeTimeSpanString(item.otime, System.currentTimeMillis(),
                                        DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
                                // 距离：100米以内、公里或米
                                float disval = item.disval;
                                // Below 100 gives a fixed label; above 1000 the value is divided
                                // by 1000 with one suffix, so 2500 becomes formatValue(2.5) plus
                                // that suffix; 100 to 1000 inclusive keeps the raw value, so 500
                                // becomes formatValue(500) with the other suffix.
                                entity.distance = disval < 100.0F ? "100\u7c73\u4ee5\u5185"
                                        : disval > 1000.0F ? formatHolder.formatter.formatValue(disval / 1000.0F) + "\u516c\u91cc"
                                        : formatHolder.formatter.formatValue(disval) + "\u7c73";
                                // pid is set for every item, including items without trade data.
                                entity.positionId = item.pid;
                                // Items without an iid keep default trade fields: null strings,
                                // zero ints and profitable false.
                                if (item.iid != null) {
                                    entity.instrumentId = item.iid;
                                    entity.orderId = item.oid;
                                    entity.positionId = item.pid;
                                    entity.co = item.co;
                                    entity.direction = item.dir;
                                    entity.price = formatHolder.formatter.formatNumber(item.price);
                                    // Zero profit counts as profitable, and profit shows the
                                    // absolute value only.
                                    entity.profitable = item.offsetprofit >= 0.0F;
                                    entity.profit = formatHolder.formatter.formatValue(Math.abs(item.offsetprofit));
                                    entity.volume = String.valueOf(item.vol);
                                    entity.holdTime = TimeFormatter.format(item.htime, 1);
                                }
                            }
                            list.add(entity);
                        }
                    }
                    view.setNearbyDynamic(list);
                }
            }
        }));
    }
}
