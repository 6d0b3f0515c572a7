/*
 * Tests the market mapping steps without any network. The repository has only a ReferenceCache.
 * Each test either fills cache fields such as productsMap directly or reads them back through
 * getTradeSession. TimeTrendBuilder, the quote TapeMapper, the market TapeMapper and
 * InstrumentFilter are each called directly with inputs built in the test.
 */
package com.zlw.tradeking.data.quote;

import static org.junit.Assert.assertEquals;

import com.zlw.tradeking.data.mapper.MiscMapper;
import com.zlw.tradeking.domain.trade.Exchange;
import com.zlw.tradeking.domain.trade.Instrument;
import com.zlw.tradeking.domain.trade.Product;
import com.zlw.tradeking.domain.trade.TapeData;
import com.zlw.tradeking.domain.trade.TapeQuote;
import com.zlw.tradeking.domain.trade.TapeSnapshot;
import com.zlw.tradeking.domain.trade.TickHistory;
import com.zlw.tradeking.domain.trade.TimeTrendData;
import com.zlw.tradeking.domain.trade.TimeTrendResponse;
import com.zlw.tradeking.domain.trade.TradeTime;
import com.zlw.tradeking.market.model.TapeInfo;
import com.zlw.tradeking.market.model.TickRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The rules under the market screens that the stand-in's gapless feed does not reach: empty minutes
 * of the time trend, points outside the sessions, the tape's history cap, the tape's detail slots
 * and tick reasons, and the pruning of the instrument catalog.
 */
public class MarketMappersTest {
    private static final long OPEN = 1546333200000L; // 2019-01-01 09:00 UTC
    /**
     * One minute in milliseconds.
     */
    private static final long MIN = 60000L;

    /**
     * Services, the trade-time repository, the mapper and the thread pool are null. Only the cache
     * is used here.
     */
    private final MarketDataRepository repository =
            new MarketDataRepository(null, null, new ReferenceCache(new MiscMapper()), null, null);

    /**
     * The session closes the given number of minutes after open. For example, session(OPEN, 3)
     * runs from 09:00 to 09:03.
     */
    private static TradeTime session(long open, long minutes) {
        TradeTime t = new TradeTime();
        t.open = open;
        t.close = open + minutes * MIN;
        return t;
    }

    private static TimeTrendData point(long time, float close) {
        // Only the close and the time matter here. Volume is set to 5 afterwards so that a real
        // point can be told from a filled minute, whose volume is 0.
        TimeTrendData p = new TimeTrendData(0, 0, 0, close, 0, 0, "", "", time);
        p.volume = 5;
        return p;
    }

    @Test
    public void theTimeTrendFillsAnEmptyMinuteWithThePreviousCloseAndSkipsPointsOutsideSessions() {
        // Sessions 09:00-09:03 and 10:00-10:02; nothing at 09:01, points before 09:00 and at 09:30.
        repository.cache.productsMap.put("IF1906", Arrays.asList(session(OPEN, 3), session(OPEN + 60 * MIN, 2)));
        // Tracing the data: 08:59:30 and 09:30 fall outside both sessions and are dropped. The
        // 09:00 minute gets closes 2 and then 3 and keeps 3. The empty 09:01 minute copies 3, and
        // 09:02:20 gives 4. In the second session, 10:00:05 gives 5 and 10:01:10 gives 6. That
        // makes five minutes: 3, 3, 4, 5, 6.
        List<TimeTrendData> data = new ArrayList<>(Arrays.asList(point(OPEN - 30000, 1), point(OPEN + 10000, 2),
                point(OPEN + 50000, 3), point(OPEN + 2 * MIN + 20000, 4), point(OPEN + 30 * MIN, 9),
                point(OPEN + 60 * MIN + 5000, 5), point(OPEN + 61 * MIN + 10000, 6)));
        Collections.reverse(data); // the server sends the newest first
        TimeTrendResponse response = new TimeTrendResponse();
        response.data = data;

        // call returns an Observable, and single() requires it to emit exactly one list.
        List<TimeTrendData> minutes = new TimeTrendBuilder(repository, "IF1906").call(response).toBlocking().single();
        float[] closes = new float[minutes.size()];
        for (int i = 0; i < closes.length; i++) {
            closes[i] = minutes.get(i).close;
        }
        assertEquals(Arrays.toString(new float[]{3, 3, 4, 5, 6}), Arrays.toString(closes));
        // The copied 09:01 minute has volume 0, while the 09:02 minute keeps the 5 of its point.
        assertEquals(0, minutes.get(1).volume);
        assertEquals(5, minutes.get(2).volume);
    }

    @Test
    public void aTapeQuoteSeedsTheCacheWithItsSixNewestTicks() {
        TapeQuote quote = new TapeQuote();
        quote.instrumentid = "IF1906";
        quote.lastprice = 3500f;
        quote.history = new ArrayList<>();
        // This builds eight ticks priced from 3500 down to 3493. The cache keeps the first six in
        // order, from 3500 to 3495.
        for (int i = 0; i < 8; i++) {
            TickHistory tick = new TickHistory();
            tick.lastprice = 3500f - i;
            quote.history.add(tick);
        }
        // The return value is ignored. The test checks only what call leaves in the cache.
        new TapeMapper(repository, "IF1906").call(quote);
        List<TickHistory> cached = repository.cache.getTradeSession("IF1906").toBlocking().single().historyList;
        assertEquals(6, cached.size());
        assertEquals(3500f, cached.get(0).lastprice, 0f);
        assertEquals(3495f, cached.get(5).lastprice, 0f);
    }

    @Test
    public void theTapeShowsEachValueInItsSlotAndNamesEachTickReason() {
        // Every field gets a distinct value, so a value placed in the wrong slot shows up in the
        // strings below.
        TapeData d = new TapeData();
        d.bid1 = 1.11f;
        d.ask1 = 2.22f;
        d.lastprice = 3.33f;
        d.daychange = 4.44f;
        d.daychangerate = "5%";
        d.dayopen = 6.66f;
        d.openinterest = 7;
        d.volume = 8;
        d.preclose = 9.99f;
        d.presettlement = 10.1f;
        d.openinterestchg = 11;
        d.upperlimit = 12.1f;
        d.lowerlimit = 13.1f;
        d.averageprice = 14.1f;
        List<TickHistory> ticks = new ArrayList<>();
        for (int reason : new int[]{0, 1, 2, 3, 4, 5, 6}) {
            TickHistory tick = new TickHistory();
            tick.chgreason = reason;
            ticks.add(tick);
        }
        TapeInfo tape = new com.zlw.tradeking.market.mapper.TapeMapper().toMarketData(new TapeSnapshot(d, ticks), 1);

        assertEquals("1.1 2.2", tape.quote.bid + " " + tape.quote.ask);
        // Prices are shown with one decimal and rounded, so 6.66 becomes 6.7 and 9.99 becomes
        // 10.0. Integer fields and the rate string pass through unchanged.
        assertEquals(Arrays.asList("3.3", "4.4", "5%", "6.7", "7", "8", "10.0", "10.1", "11", "12.1", "13.1", "14.1"),
                Arrays.asList(tape.quote.details));
        StringBuilder reasons = new StringBuilder();
        for (TickRecord r : tape.ticks) {
            reasons.append(r.changeReason).append(' ');
        }
        // Reasons 0 to 5 each get their own label, and reason 6 shows as "----".
        assertEquals("多开 空开 多平 空平 多换 空换 ---- ", reasons.toString());
    }

    @Test
    public void theCatalogLosesOnlyTheFirstType2InstrumentOfEachProduct() {
        Product product = new Product();
        // b and c are both type 2, and only b, the first of them, may go. The other product has no
        // type 2 instrument and stays whole.
        product.setInstrument(new ArrayList<>(Arrays.asList(instrument("a", 1), instrument("b", 2), instrument("c", 2))));
        Product other = new Product();
        other.setInstrument(new ArrayList<>(Arrays.asList(instrument("d", 1))));
        Exchange exchange = new Exchange();
        exchange.setProduct(Arrays.asList(product, other));

        // The filter edits each product's instrument list in place, which is why mutable
        // ArrayLists are passed.
        new InstrumentFilter(repository).call(new ArrayList<>(Collections.singletonList(exchange)));
        assertEquals("a c", product.getInstrument().get(0).iid + " " + product.getInstrument().get(1).iid);
        assertEquals(2, product.getInstrument().size());
        assertEquals(1, other.getInstrument().size());
    }

    private static Instrument instrument(String iid, int type) {
        Instrument i = new Instrument();
        i.iid = iid;
        i.type = type;
        return i;
    }
}
