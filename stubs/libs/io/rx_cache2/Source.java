// Stand-in for RxCache's Source (not served): a reply came from memory or from the loader.
package io.rx_cache2;

public enum Source {
    MEMORY, CLOUD
}
