package stubserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * What the stand-in keeps in memory, shared by all areas' handlers. Records that several areas
 * read (users, rooms, ...) go into a named table, e.g. {@code state.table("users")}, with ids from
 * {@link #nextId}; the area that writes a table says in its Handlers class what its records hold.
 */
public final class State {
    /**
     * The address sets that sysInfo returns, by datatype ("4" trade, "2" market). StandIn fills
     * them at start with its own host, HTTP port and broker ports.
     */
    public final Map<String, Map<String, String>> addresses = new ConcurrentHashMap<>();

    private final Map<String, Map<Object, Object>> tables = new ConcurrentHashMap<>();
    private final Map<String, AtomicLong> sequences = new ConcurrentHashMap<>();

    /** The named table (created empty on first use). */
    @SuppressWarnings("unchecked")
    public <K, V> Map<K, V> table(String name) {
        return (Map<K, V>) (Map<?, ?>) tables.computeIfAbsent(name, k -> new ConcurrentHashMap<>());
    }

    /** The next id of the named sequence: 1, 2, 3, ... */
    public long nextId(String name) {
        return sequences.computeIfAbsent(name, k -> new AtomicLong()).incrementAndGet();
    }
}
