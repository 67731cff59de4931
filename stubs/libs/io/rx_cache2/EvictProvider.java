// Stand-in for RxCache's EvictProvider (not served): true drops the provider's cached replies and loads afresh.
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
