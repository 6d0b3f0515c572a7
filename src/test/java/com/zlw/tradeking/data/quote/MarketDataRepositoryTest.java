/*
 * Runs MarketDataRepository against the StandIn server. setUp builds a ServiceManager whose
 * executor runs work on the calling thread, and whose SOAP client carries HeaderInterceptor. It
 * applies the addresses returned for query "2", then wires the repository with a
 * TradeTimeRepository, a ReferenceCache and an MqttThreadPool. The tests check kline order and
 * paging, one time-trend point per minute, and how tapes published on the market broker reach a
 * late subscriber.
 */
package com.zlw.tradeking.data.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.squareup.okhttp.OkHttpClient;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.cache.MqttThreadPool;
import com.zlw.tradeking.data.mapper.MiscMapper;
import com.zlw.tradeking.data.request.HeaderInterceptor;
import com.zlw.tradeking.data.service.ServiceManager;
import com.zlw.tradeking.data.service.ServiceManager$2;
import com.zlw.tradeking.domain.trade.KlineData;
import com.zlw.tradeking.domain.trade.TapeSnapshot;
import com.zlw.tradeking.domain.trade.TimeTrendData;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import stubserver.StandIn;

/**
 * The rules the charts and the tape rest on, through the market repository against the stand-in's
 * market data calls and its market broker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MarketDataRepositoryTest {
    private MarketDataRepository repository;

    @Before
    public void setUp() {
        StandIn.startOnce();
        Application app = RuntimeEnvironment.getApplication();
        OkHttpClient soapClient = new OkHttpClient();
        soapClient.interceptors().add(new HeaderInterceptor());
        // Runnable::run as the ThreadExecutor runs each submitted task on the calling thread, so
        // the blocking calls below see their results without a worker pool.
        ServiceManager services = new ServiceManager(app, Runnable::run, soapClient, new OkHttpClient());
        // The address map from the "2" query is applied through ServiceManager$2 before the
        // repository is built. As a result, market calls go to the addresses just returned.
        new ServiceManager$2(services).call(services.fetchAddresses("2").toBlocking().single());
        MiscMapper misc = new MiscMapper();
        repository = new MarketDataRepository(services, new TradeTimeRepository(new UserState(app), services),
                new ReferenceCache(misc), misc, new MqttThreadPool());
    }

    @Test
    public void klinesComeOldestFirstAndPageBackFromTheOldest() {
        // A cursor of -1 asks for the newest klines. The page must be non-empty and strictly
        // ascending by datetime.
        List<KlineData> today = repository.fetchRecords("IF1906", 60, 200, -1).toBlocking().single();
        assertFalse(today.isEmpty());
        assertAscending(today);

        // The oldest datetime of the first page becomes the cursor. The next page must be full at
        // 200 items, ascending, and end before that cursor. For example, cursor T gives a last
        // item older than T.
        long cursor = today.get(0).datetime;
        List<KlineData> older = repository.fetchRecords("IF1906", 60, 200, cursor).toBlocking().single();
        assertEquals(200, older.size());
        assertAscending(older);
        assertTrue(older.get(older.size() - 1).datetime < cursor);
    }

    @Test
    public void theTimeTrendHasOnePointPerMinuteOnceTheSessionIsKnown() {
        // fetchItems must end with exactly one item for the instrument before the trend is
        // fetched.
        assertEquals(1, repository.fetchItems("IF1906").toBlocking().last().size());
        List<TimeTrendData> points = repository.fetchList("IF1906").toBlocking().last();

        java.util.Calendar midnight = java.util.Calendar.getInstance();
        midnight.set(java.util.Calendar.HOUR_OF_DAY, 0);
        midnight.set(java.util.Calendar.MINUTE, 0);
        midnight.set(java.util.Calendar.SECOND, 0);
        midnight.set(java.util.Calendar.MILLISECOND, 0);
        // This counts the minutes since local midnight. At 10:30 that is 630, and the point count
        // may differ from it by at most 2.
        long minutes = (System.currentTimeMillis() - midnight.getTimeInMillis()) / 60000;
        assertTrue(points.size() + " points for " + minutes + " minutes", Math.abs(points.size() - minutes) <= 2);
        for (int i = 1; i < points.size(); i++) {
            // Comparing datetime / 60000 requires each point to fall in a later whole minute than
            // the one before, so no minute appears twice.
            assertTrue(points.get(i).datetime / 60000 > points.get(i - 1).datetime / 60000);
        }
    }

    /**
     * A tape older than the last one is dropped; a newer one replaces it and heads the ticks. Tapes
     * that come before the screen subscribes leave the live stream in place.
     */
    @Test
    public void aStaleLiveTapeIsDroppedAndANewerOneIsShownWithItsTick() throws InterruptedException {
        // An instrument the feed does not move, so only the ticks below arrive.
        String iid = "zz0001";
        // Before any tape has arrived, the snapshot has a null tapeData.
        assertNull(repository.fetchUser(iid).toBlocking().single().tapeData);
        final BlockingQueue<TapeSnapshot> shown = new LinkedBlockingQueue<>();
        // The stream is obtained now but subscribed only after ten early tapes have been published
        // over about two seconds. Those tapes must not keep later ones from being delivered.
        Observable<Object> stream = repository.fetchHistory(iid);
        for (int i = 0; i < 10; i++) {
            publishTape(iid, "09:00:00", 500);
            Thread.sleep(200);
        }
        Subscription live = stream.subscribe(new Action1<Object>() {
            @Override
            public void call(Object snapshot) {
                shown.add((TapeSnapshot) snapshot);
            }
        });

        TapeSnapshot first = null;
        // The 10:00:00 tape is republished until one is shown, at most 20 times with half-second
        // waits. The test therefore does not rely on the subscription being connected at the first
        // publish.
        for (int i = 0; i < 20 && first == null; i++) {
            publishTape(iid, "10:00:00", 500);
            first = shown.poll(500, TimeUnit.MILLISECONDS);
        }
        assertNotNull("no live tape", first);
        // Clearing the queue leaves only what follows the next two publishes to be checked.
        shown.clear();

        // 09:59:59 is older than the 10:00:00 tape already shown, so price 400 must never appear.
        // 10:00:05 is newer, so price 600 must.
        publishTape(iid, "09:59:59", 400);
        publishTape(iid, "10:00:05", 600);
        TapeSnapshot next;
        do {
            // Each poll waits up to 5 s. Repeated 10:00:00 tapes at 500 may still arrive, and the
            // loop skips them until the 600 tape comes.
            next = shown.poll(5, TimeUnit.SECONDS);
            assertNotNull("the newer tape was not shown", next);
            assertTrue("the stale tape was shown", next.tapeData.lastprice != 400f);
        } while (next.tapeData.lastprice != 600f);
        live.unsubscribe();

        // The newest tick, at 600, heads historyList, and a 500 tick from the earlier tapes is
        // last. No more than six ticks are kept.
        assertEquals(600f, next.historyList.get(0).lastprice, 0);
        assertEquals(500f, next.historyList.get(next.historyList.size() - 1).lastprice, 0);
        assertTrue(next.historyList.size() <= 6);
    }

    private static void publishTape(String iid, String time, float price) {
        // The JSON is built by hand, and the float is concatenated as text, so 500 becomes 500.0.
        String tape = "{\"instrumentid\":\"" + iid + "\",\"tradingday\":\"20190102\",\"updatetime\":\"" + time
                + "\",\"lastprice\":" + price + ",\"tickvolume\":1}";
        // The topic is the instrument id followed by "_TAPE".
        StandIn.startOnce().publishMarket(iid + "_TAPE", tape.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The check is strict, so two klines with the same datetime fail it.
     */
    private static void assertAscending(List<KlineData> klines) {
        for (int i = 1; i < klines.size(); i++) {
            assertTrue(klines.get(i).datetime > klines.get(i - 1).datetime);
        }
    }
}
