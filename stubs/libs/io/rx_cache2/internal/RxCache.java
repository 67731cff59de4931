// Stand-in for RxCache's provider engine (not served): keeps the last reply per provider method and DynamicKey in memory, honouring @LifeCache and EvictProvider.
package io.rx_cache2.internal;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.Source;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class RxCache {
    private final Map<String, Map<String, Record>> mRecords = new ConcurrentHashMap<>();

    /**
     * Each method of the interface takes (Observable loader, EvictProvider [, DynamicKey]) in any
     * order and returns Observable<Reply<T>>.
     */
    public <T> T using(Class<T> providers) {
        Object proxy = Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (p, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : provide(method, args));
        return providers.cast(proxy);
    }

    @SuppressWarnings("unchecked")
    private Observable<Reply<Object>> provide(Method method, Object[] args) {
        Observable<Object> loader = null;
        boolean evict = false;
        String key = "";
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = (Observable<Object>) arg;
            } else if (arg instanceof EvictProvider) {
                evict = ((EvictProvider) arg).evict();
            } else if (arg instanceof DynamicKey) {
                key = String.valueOf(((DynamicKey) arg).getDynamicKey());
            }
        }
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        long lifeMillis = lifeCache == null ? Long.MAX_VALUE : lifeCache.timeUnit().toMillis(lifeCache.duration());
        Map<String, Record> records = mRecords.computeIfAbsent(method.getName(), name -> new ConcurrentHashMap<>());
        Observable<Object> source = loader;
        boolean evictAll = evict;
        String dynamicKey = key;
        return Observable.defer(() -> {
            if (evictAll) {
                records.clear();
            }
            Record record = records.get(dynamicKey);
            if (record != null && System.currentTimeMillis() - record.savedAt < lifeMillis) {
                return Observable.just(new Reply<>(record.data(), Source.MEMORY));
            }
            return source.map(data -> {
                Record fresh = new Record(data);
                records.put(dynamicKey, fresh);
                return new Reply<>(fresh.data(), Source.CLOUD);
            });
        });
    }

    /**
     * A ResponseBody can be read only once, so its bytes are kept and each reply gets a new body.
     */
    private static final class Record {
        final long savedAt = System.currentTimeMillis();
        final Object data;
        final MediaType contentType;
        final boolean body;

        Record(Object data) throws Exception {
            this.body = data instanceof ResponseBody;
            if (body) {
                ResponseBody responseBody = (ResponseBody) data;
                this.contentType = responseBody.contentType();
                this.data = responseBody.bytes();
            } else {
                this.contentType = null;
                this.data = data;
            }
        }

        Object data() {
            return body ? ResponseBody.create(contentType, (byte[]) data) : data;
        }
    }
}
