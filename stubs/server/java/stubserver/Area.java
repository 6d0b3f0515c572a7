package stubserver;

/**
 * One area's calls. StandIn finds every class stubserver.*Handlers that implements this (public,
 * with a no-argument constructor) and lets it register its handlers at start.
 */
public interface Area {
    void register(Registry registry, State state);
}
