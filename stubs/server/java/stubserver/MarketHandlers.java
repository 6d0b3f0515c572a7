package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The market data side (service StrategyEngine) and the market feed.
 *
 * <p>The feed keeps its own instruments (table "instruments": iid to a map with iid, iname, pid,
 * eid, type, digits, step, volmul, deprate and the last price "price", for other areas' handlers
 * that list or add instruments). It moves each price by a few steps every {@link #TICK_MILLIS} ms
 * and records the tick; at start it lays down one tick a minute back to {@link #HISTORY_DAYS}
 * days ago, so the time trend, the tape and the K-lines have data. Every tick is published on the
 * market broker under the topics the app subscribes to: IID_TAPE (the tape), IID_TT (the time
 * trend point of the minute) and IID_SECONDS for each K-line period (the K-line of the bucket).
 *
 * <p>The trading session is the current local day (00:00 to 24:00), so it always holds the time
 * of the call. K-lines are computed from the ticks: a bucket of SECONDS seconds (local days for
 * 86400) with the first, highest, lowest and last price and the summed tick volume.
 *
 * <p>Calls: sysInfo with "ints" and datatype 2 (trade times and digits of the instruments named
 * in ints), sysInfo oper getDigits (digits of all instruments), marketInfo oper loadAllInstruments
 * (the catalog), getTimeTrend ("IID_TT"), getTape ("IID_TAPE"), getKlines (klname "IID_SECONDS",
 * the days from startdate to enddate) and getHisKlines (up to amount K-lines before startdate).
 * An unknown instrument gets an empty list (getTape: a nil answer), which the app shows as "no
 * data".
 */
public final class MarketHandlers implements Area {
    static final long TICK_MILLIS = 1000;
    static final int HISTORY_DAYS = 3;
    static final long[] PERIODS = {60, 180, 300, 600, 900, 1800, 86400};
    private static final int TAPE_HISTORY = 6;

    private final Gson gson = new Gson();
    private final Random random = new Random(7);
    private final Map<String, Feed> feeds = new LinkedHashMap<>();
    private long sessionOpen;
    private long sessionClose;

    /** One instrument of the feed with its ticks, oldest first. */
    static final class Feed {
        final Map<String, Object> info;
        final int digits;
        final double step;
        final double presettlement;
        final List<Tick> ticks = new ArrayList<>();
        long openInterest = 50000;

        Feed(Map<String, Object> info) {
            this.info = info;
            this.digits = ((Number) info.get("digits")).intValue();
            this.step = ((Number) info.get("step")).doubleValue();
            this.presettlement = ((Number) info.get("price")).doubleValue();
        }
    }

    static final class Tick {
        long time;
        double price;
        long volume;
        long openInterestChg;
        int reason;
    }

    @Override
    public void register(Registry registry, State state) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        sessionOpen = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        sessionClose = day.getTimeInMillis();

        Map<String, Map<String, Object>> instruments = state.table("instruments");
        addInstrument(instruments, "IF1906", "沪深300指数1906", "IF", "CFFEX", 1, 0.2, 300, 0.12, 3800);
        addInstrument(instruments, "rb1910", "螺纹钢1910", "rb", "SHFE", 0, 1, 10, 0.09, 3900);
        addInstrument(instruments, "au1912", "黄金1912", "au", "SHFE", 2, 0.05, 1000, 0.08, 300);
        addInstrument(instruments, "cu1908", "铜1908", "cu", "SHFE", 0, 10, 5, 0.1, 47000);
        addInstrument(instruments, "m1909", "豆粕1909", "m", "DCE", 0, 1, 10, 0.07, 2800);
        addInstrument(instruments, "MA909", "甲醇909", "MA", "CZCE", 0, 1, 10, 0.07, 2500);
        long now = System.currentTimeMillis();
        for (long t = now - HISTORY_DAYS * 86400000L; t <= now; t += 60000) {
            for (Feed feed : feeds.values()) move(feed, t);
        }

        registry.soap("StrategyEngine", "sysInfo", call -> {
            JsonObject args = call.args();
            if (args.has("ints") && args.has("datatype") && args.get("datatype").getAsInt() == 2) {
                return tradeTimes(args);
            }
            if (args.has("oper") && "getDigits".equals(args.get("oper").getAsString())) {
                Map<String, Object> digits = new LinkedHashMap<>();
                for (Feed feed : feeds.values()) digits.put((String) feed.info.get("iid"), feed.digits);
                return digits;
            }
            return Registry.NEXT;
        });
        registry.soap("StrategyEngine", "marketInfo", call -> {
            if (!"loadAllInstruments".equals(call.arg("oper"))) return Registry.NEXT;
            return catalog();
        });
        registry.soap("StrategyEngine", "getTimeTrend", call -> timeTrend(topicName(call, "_TT")));
        registry.soap("StrategyEngine", "getTape", call -> tape(topicName(call, "_TAPE")));
        registry.soap("StrategyEngine", "getKlines", call -> {
            String klname = call.arg("klname");
            int cut = klname == null ? -1 : klname.lastIndexOf('_');
            if (cut < 0) return klineResult(new ArrayList<Map<String, Object>>());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            long from = parseDay(format, call.arg("startdate"));
            long to = parseDay(format, call.arg("enddate")) + 86400000L;
            long interval = Long.parseLong(call.arg("interval"));
            List<Map<String, Object>> klines = new ArrayList<>();
            for (Map<String, Object> k : klines(klname.substring(0, cut), interval)) {
                long t = (Long) k.get("datetime");
                if (t >= from && t < to) klines.add(k);
            }
            return klineResult(klines);
        });
        registry.soap("StrategyEngine", "getHisKlines", call -> {
            long before = Long.parseLong(call.arg("startdate"));
            int amount = Integer.parseInt(call.arg("amount"));
            List<Map<String, Object>> klines = new ArrayList<>();
            for (Map<String, Object> k : klines(call.arg("instrumentid"), Long.parseLong(call.arg("interval")))) {
                if ((Long) k.get("datetime") < before) klines.add(k);
            }
            return klineResult(klines.subList(Math.max(0, klines.size() - amount), klines.size()));
        });

        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "stand-in market feed");
            thread.setDaemon(true);
            return thread;
        });
        timer.scheduleAtFixedRate(this::tick, TICK_MILLIS, TICK_MILLIS, TimeUnit.MILLISECONDS);
    }

    private void addInstrument(Map<String, Map<String, Object>> table, String iid, String iname, String pid,
                               String eid, int digits, double step, int volmul, double deprate, double price) {
        Map<String, Object> info = new HashMap<>();
        info.put("iid", iid);
        info.put("iname", iname);
        info.put("pid", pid);
        info.put("eid", eid);
        info.put("type", 1);
        info.put("digits", digits);
        info.put("step", step);
        info.put("volmul", volmul);
        info.put("deprate", deprate);
        info.put("price", price);
        table.put(iid, info);
        feeds.put(iid, new Feed(info));
    }

    /** Moves every price one tick and publishes the new tape, time-trend point and K-lines. */
    private void tick() {
        try {
            StandIn standIn = StandIn.startOnce();
            long now = System.currentTimeMillis();
            for (Feed feed : feeds.values()) {
                Map<String, Object> tape;
                Map<String, Object> trend;
                Map<Long, Map<String, Object>> bars = new LinkedHashMap<>();
                synchronized (this) {
                    move(feed, now);
                    tape = tapeOf(feed);
                    List<Map<String, Object>> points = points(feed);
                    trend = points.isEmpty() ? null : points.get(0);
                    for (long period : PERIODS) {
                        List<Map<String, Object>> klines = klinesOf(feed, period);
                        bars.put(period, klines.get(klines.size() - 1));
                    }
                }
                String iid = (String) feed.info.get("iid");
                standIn.publishMarket(iid + "_TAPE", json(tape));
                if (trend != null) standIn.publishMarket(iid + "_TT", json(trend));
                for (Map.Entry<Long, Map<String, Object>> bar : bars.entrySet()) {
                    standIn.publishMarket(iid + "_" + bar.getKey(), json(bar.getValue()));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private byte[] json(Object value) {
        return gson.toJson(value).getBytes(StandardCharsets.UTF_8);
    }

    private synchronized void move(Feed feed, long time) {
        Tick last = feed.ticks.isEmpty() ? null : feed.ticks.get(feed.ticks.size() - 1);
        double price = last == null ? feed.presettlement : last.price;
        Tick tick = new Tick();
        tick.time = time;
        // At most 3 steps either way, pulled back towards the settlement price when far from it.
        int steps = random.nextInt(7) - 3;
        if (Math.abs(price - feed.presettlement) > feed.presettlement * 0.05) {
            steps = price > feed.presettlement ? -Math.abs(steps) : Math.abs(steps);
        }
        tick.price = round(price + steps * feed.step, feed.digits);
        tick.volume = 1 + random.nextInt(20);
        tick.openInterestChg = random.nextInt(11) - 5;
        tick.reason = random.nextInt(6);
        feed.openInterest += tick.openInterestChg;
        feed.ticks.add(tick);
        feed.info.put("price", tick.price);
    }

    private static double round(double value, int digits) {
        double scale = Math.pow(10, digits);
        return Math.round(value * scale) / scale;
    }

    private Feed feed(String iid) {
        return iid == null ? null : feeds.get(iid);
    }

    /** The instrument of a plain-text argument such as "IF1906_TT" (sent quoted or not). */
    private static String topicName(SoapCall call, String suffix) {
        String text = call.args0 == null ? "" : call.args0.trim();
        if (text.startsWith("\"")) {
            JsonElement e = call.json();
            text = e.isJsonPrimitive() ? e.getAsString() : "";
        }
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    private static long parseDay(SimpleDateFormat format, String day) throws ParseException {
        return format.parse(day).getTime();
    }

    private synchronized Object tradeTimes(JsonObject args) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonElement e : args.getAsJsonArray("ints")) {
            Feed feed = feed(e.getAsString());
            if (feed == null) continue;
            Map<String, Object> session = new HashMap<>();
            session.put("open", sessionOpen);
            session.put("close", sessionClose);
            Map<String, Object> item = new HashMap<>();
            item.put("instrumentid", feed.info.get("iid"));
            item.put("digits", feed.digits);
            item.put("value", 1);
            item.put("tradetime", Collections.singletonList(session));
            data.add(item);
        }
        Map<String, Object> response = new HashMap<>();
        response.put("data", data);
        response.put("datatype", "2");
        return response;
    }

    private synchronized Object catalog() {
        Map<String, Map<String, Object>> exchanges = new LinkedHashMap<>();
        Map<String, Map<String, Object>> products = new LinkedHashMap<>();
        List<Map<String, Object>> instruments = new ArrayList<>();
        for (Feed feed : feeds.values()) {
            String eid = (String) feed.info.get("eid");
            String pid = (String) feed.info.get("pid");
            Map<String, Object> exchange = new HashMap<>();
            exchange.put("eid", eid);
            exchange.put("ename", eid);
            exchanges.put(eid, exchange);
            Map<String, Object> product = new HashMap<>();
            product.put("pid", pid);
            product.put("pname", ((String) feed.info.get("iname")).replaceAll("\\d+$", ""));
            product.put("eid", eid);
            products.put(pid, product);
            Map<String, Object> instrument = new HashMap<>();
            for (String key : new String[]{"iid", "eid", "pid", "iname", "type"}) {
                instrument.put(key, feed.info.get(key));
            }
            instruments.add(instrument);
        }
        Map<String, Object> catalog = new HashMap<>();
        catalog.put("exchanges", new ArrayList<>(exchanges.values()));
        catalog.put("products", new ArrayList<>(products.values()));
        catalog.put("instruments", instruments);
        catalog.put("datatype", "1");
        return catalog;
    }

    private synchronized Object timeTrend(String iid) {
        Feed feed = feed(iid);
        Map<String, Object> response = new HashMap<>();
        response.put("data", feed == null ? new ArrayList<>() : points(feed));
        response.put("datatype", 1);
        return response;
    }

    /** One point a minute of the session so far, stamped with the minute and holding its last tick, newest first. */
    private List<Map<String, Object>> points(Feed feed) {
        List<Map<String, Object>> points = new ArrayList<>();
        double amount = 0;
        long volume = 0;
        long openInterest = feed.openInterest;
        long minute = -1;
        Map<String, Object> point = null;
        List<Map<String, Object>> ascending = new ArrayList<>();
        for (Tick tick : feed.ticks) {
            if (tick.time < sessionOpen || tick.time >= sessionClose) continue;
            amount += tick.price * tick.volume;
            volume += tick.volume;
            long m = tick.time / 60000;
            if (m != minute) {
                minute = m;
                point = new HashMap<>();
                point.put("volumechg", 0L);
                point.put("openinterestchg", 0L);
                ascending.add(point);
            }
            double change = tick.price - feed.presettlement;
            point.put("datetime", m * 60000);
            point.put("close", tick.price);
            point.put("preclose", feed.presettlement);
            point.put("presettlement", feed.presettlement);
            point.put("averageprice", round(amount / volume, feed.digits));
            point.put("volume", volume);
            point.put("volumechg", (Long) point.get("volumechg") + tick.volume);
            point.put("openinterestchg", (Long) point.get("openinterestchg") + tick.openInterestChg);
            point.put("pricechg", format(change, feed.digits));
            point.put("pricechgrate", rate(change, feed.presettlement));
        }
        // Open interest runs back from the current one through the recorded changes.
        for (int i = ascending.size() - 1; i >= 0; i--) {
            Map<String, Object> p = ascending.get(i);
            p.put("openinterest", openInterest);
            openInterest -= (Long) p.get("openinterestchg");
            points.add(p);
        }
        return points;
    }

    private synchronized Object tape(String iid) {
        Feed feed = feed(iid);
        if (feed == null) return null;
        Map<String, Object> tape = tapeOf(feed);
        List<Map<String, Object>> history = new ArrayList<>();
        for (int i = feed.ticks.size() - 1; i >= 0 && history.size() < TAPE_HISTORY; i--) {
            Tick tick = feed.ticks.get(i);
            Map<String, Object> h = new HashMap<>();
            h.put("lastprice", tick.price);
            h.put("updatetime", new SimpleDateFormat("HH:mm:ss", Locale.US).format(tick.time));
            h.put("tickopeninterestchg", tick.openInterestChg);
            h.put("tickpricedelta", Math.round(i > 0 ? (tick.price - feed.ticks.get(i - 1).price) / feed.step : 0));
            h.put("tickvolume", tick.volume);
            h.put("chgreason", tick.reason);
            history.add(h);
        }
        tape.put("history", history);
        return tape;
    }

    /** The tape (TapeData / TapeQuote fields) after the instrument's last tick. */
    private Map<String, Object> tapeOf(Feed feed) {
        Tick last = feed.ticks.get(feed.ticks.size() - 1);
        Tick previous = feed.ticks.size() > 1 ? feed.ticks.get(feed.ticks.size() - 2) : last;
        double open = last.price;
        double high = last.price;
        double low = last.price;
        double amount = 0;
        long volume = 0;
        boolean first = true;
        for (Tick tick : feed.ticks) {
            if (tick.time < sessionOpen) continue;
            if (first) {
                open = tick.price;
                first = false;
            }
            high = Math.max(high, tick.price);
            low = Math.min(low, tick.price);
            amount += tick.price * tick.volume;
            volume += tick.volume;
        }
        double change = last.price - feed.presettlement;
        Map<String, Object> tape = new HashMap<>();
        tape.put("instrumentid", feed.info.get("iid"));
        tape.put("tradingday", new SimpleDateFormat("yyyyMMdd", Locale.US).format(last.time));
        tape.put("updatetime", new SimpleDateFormat("HH:mm:ss", Locale.US).format(last.time));
        tape.put("lastprice", last.price);
        tape.put("bid1", round(last.price - feed.step, feed.digits));
        tape.put("ask1", round(last.price + feed.step, feed.digits));
        tape.put("bid1volume", 1 + (last.volume * 7) % 50);
        tape.put("ask1volume", 1 + (last.volume * 11) % 50);
        tape.put("dayopen", open);
        tape.put("highest", high);
        tape.put("lowest", low);
        tape.put("preclose", feed.presettlement);
        tape.put("presettlement", feed.presettlement);
        tape.put("settlement", 0);
        tape.put("averageprice", volume == 0 ? last.price : round(amount / volume, feed.digits));
        tape.put("volume", volume);
        tape.put("openinterest", feed.openInterest);
        tape.put("openinterestchg", feed.openInterest - 50000);
        tape.put("upperlimit", round(feed.presettlement * 1.1, feed.digits));
        tape.put("lowerlimit", round(feed.presettlement * 0.9, feed.digits));
        tape.put("daychange", round(change, feed.digits));
        tape.put("daychangerate", rate(change, feed.presettlement));
        tape.put("tickvolume", last.volume);
        tape.put("tickopeninterestchg", last.openInterestChg);
        tape.put("tickpricedelta", round((last.price - previous.price) / feed.step, 0));
        tape.put("chgreason", last.reason);
        return tape;
    }

    private synchronized List<Map<String, Object>> klines(String iid, long period) {
        Feed feed = feed(iid);
        return feed == null ? new ArrayList<Map<String, Object>>() : klinesOf(feed, period);
    }

    /** The K-lines of the period computed from all ticks, oldest first. */
    private List<Map<String, Object>> klinesOf(Feed feed, long period) {
        List<Map<String, Object>> klines = new ArrayList<>();
        long bucket = Long.MIN_VALUE;
        Map<String, Object> k = null;
        double previousClose = feed.presettlement;
        for (Tick tick : feed.ticks) {
            long start = bucketStart(tick.time, period);
            if (start != bucket) {
                if (k != null) previousClose = (Double) k.get("close");
                bucket = start;
                k = new HashMap<>();
                k.put("datetime", start);
                k.put("open", tick.price);
                k.put("high", tick.price);
                k.put("low", tick.price);
                k.put("volume", 0L);
                k.put("datatype", 1);
                klines.add(k);
            }
            k.put("high", Math.max((Double) k.get("high"), tick.price));
            k.put("low", Math.min((Double) k.get("low"), tick.price));
            k.put("close", tick.price);
            k.put("volume", (Long) k.get("volume") + tick.volume);
            k.put("openinterest", feed.openInterest);
            double change = tick.price - previousClose;
            k.put("pricechg", round(change, feed.digits));
            k.put("pricechgrate", rate(change, previousClose));
        }
        return klines;
    }

    /** Buckets start at whole multiples of the period; days start at local midnight. */
    private static long bucketStart(long time, long period) {
        long millis = period * 1000;
        long offset = period >= 86400 ? TimeZone.getDefault().getOffset(time) : 0;
        return Math.floorDiv(time + offset, millis) * millis - offset;
    }

    private static Map<String, Object> klineResult(List<Map<String, Object>> klines) {
        Map<String, Object> result = new HashMap<>();
        result.put("data", new ArrayList<>(klines));
        result.put("datatype", 1);
        return result;
    }

    private static String format(double value, int digits) {
        return String.format(Locale.US, "%." + digits + "f", value);
    }

    private static String rate(double change, double base) {
        return String.format(Locale.US, "%.2f%%", base == 0 ? 0 : change * 100 / base);
    }
}
