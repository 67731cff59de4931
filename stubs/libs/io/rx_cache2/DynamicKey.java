// Stand-in for RxCache's DynamicKey (not served): keeps one cached reply per key value.
package io.rx_cache2;

public final class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
