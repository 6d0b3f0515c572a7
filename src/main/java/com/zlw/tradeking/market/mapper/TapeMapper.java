/*
 * Turns a domain TapeSnapshot into the string-based TapeInfo display model: one quote built from
 * the snapshot's tapeData and one TickRecord for each entry of its historyList, kept in the same
 * order. Prices go through PriceFormatter with the digit count the caller passes, while volumes
 * and counts go through String.valueOf. The mapper keeps no state besides the shared formatter, so
 * one instance can convert any number of snapshots. TapePresenter calls it for the first snapshot
 * and again for every pushed update.
 */
package com.zlw.tradeking.market.mapper;

import com.zlw.tradeking.domain.trade.TapeData;
import com.zlw.tradeking.domain.trade.TapeSnapshot;
import com.zlw.tradeking.domain.trade.TickHistory;
import com.zlw.tradeking.market.model.TapeInfo;
import com.zlw.tradeking.market.model.TapeQuote;
import com.zlw.tradeking.market.model.TickRecord;
import com.zlw.tradeking.common.util.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时行情相关model转换器
 *
 */

public final class TapeMapper {

    /**
     * Formatter instance used only for the open-interest change at details[8], which is formatted
     * without the digits argument, unlike the prices.
     */
    private PriceFormatter digitsFormatter = PriceFormatter.getInstance();

    public TapeMapper() {
    }

    /**
     * Needs non-null tapeSnapshot, tapeData and historyList, since each is dereferenced with no
     * check and a null one ends in a NullPointerException; digits is passed unchanged to every
     * price format call.
     */
    public TapeInfo toMarketData(TapeSnapshot tapeSnapshot, int digits) {
        TapeInfo tapeInfo = new TapeInfo();
        TapeData tapeData = tapeSnapshot.tapeData;
        TapeQuote tapeQuote = new TapeQuote();
        tapeQuote.instrumentId = tapeData.instrumentid;
        tapeQuote.bid = PriceFormatter.format(tapeData.bid1, digits);
        tapeQuote.bidVolume = String.valueOf(tapeData.bid1volume);
        tapeQuote.ask = PriceFormatter.format(tapeData.ask1, digits);
        tapeQuote.askVolume = String.valueOf(tapeData.ask1volume);

        // Fixed-length array read by position, so inserting or reordering a slot shifts every
        // later value; daychangerate in slot 2 is copied as it is, without formatting.
        tapeQuote.details = new String[12];
        tapeQuote.details[0] = PriceFormatter.format(tapeData.lastprice, digits);
        tapeQuote.details[1] = PriceFormatter.format(tapeData.daychange, digits);
        tapeQuote.details[2] = tapeData.daychangerate;
        tapeQuote.details[3] = PriceFormatter.format(tapeData.dayopen, digits);
        tapeQuote.details[4] = String.valueOf(tapeData.openinterest);
        tapeQuote.details[5] = String.valueOf(tapeData.volume);
        tapeQuote.details[6] = PriceFormatter.format(tapeData.preclose, digits);
        tapeQuote.details[7] = PriceFormatter.format(tapeData.presettlement, digits);
        tapeQuote.details[8] = digitsFormatter.format(tapeData.openinterestchg);
        tapeQuote.details[9] = PriceFormatter.format(tapeData.upperlimit, digits);
        tapeQuote.details[10] = PriceFormatter.format(tapeData.lowerlimit, digits);
        tapeQuote.details[11] = PriceFormatter.format(tapeData.averageprice, digits);

        tapeInfo.quote = tapeQuote;

        // get ticks info
        List<TickRecord> ticks = new ArrayList<>(tapeSnapshot.historyList.size());
        // An empty historyList leaves ticks as an empty list rather than null, because the list is
        // created before the loop.
        for (TickHistory historyData : tapeSnapshot.historyList) {
            TickRecord tickRecord = new TickRecord();
            tickRecord.updateTime = historyData.updatetime;
            tickRecord.lastPrice = PriceFormatter.format(historyData.lastprice, digits);
            tickRecord.tickVolume = String.valueOf(historyData.tickvolume);
            tickRecord.tickOpenInterestChg = String.valueOf(historyData.tickopeninterestchg);
            // 多开	= 0,	空开	= 1， 多平	= 2，空平	= 3， 多换	= 4，空换	= 5
            String changeReason = "----";
            // Codes 0 to 5 map to their labels; any other value, such as 7 or -1, keeps the "----"
            // placeholder, so an unknown code never throws.
            switch (historyData.chgreason) {
                case 0:
                    changeReason = "多开";
                    break;
                case 1:
                    changeReason = "空开";
                    break;
                case 2:
                    changeReason = "多平";
                    break;
                case 3:
                    changeReason = "空平";
                    break;
                case 4:
                    changeReason = "多换";
                    break;
                case 5:
                    changeReason = "空换";
                    break;
                default:
                    break;
            }
            tickRecord.changeReason = changeReason;
            // Copied as the raw long, unlike the other tick fields, which are turned into strings.
            tickRecord.tickPriceDelta = historyData.tickpricedelta;
            ticks.add(tickRecord);
        }
        tapeInfo.ticks = ticks;
        return tapeInfo;
    }
}
