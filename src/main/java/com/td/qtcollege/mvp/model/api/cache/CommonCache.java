/*
 * Declares RxCache providers. Each method takes the network Observable to wrap and returns a Reply
 * that carries the data, and LifeCache keeps each entry for two minutes. The EvictProvider
 * argument lets a caller drop the cached entry and reload it from the wrapped Observable. A
 * DynamicKey splits one provider into separate entries, for example one per last queried user id
 * in getUsers.
 */
package com.td.qtcollege.mvp.model.api.cache;

import com.td.qtcollege.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

/**
 * RxCache 缓存接口，缓存有效期 2 分钟.
 */
public interface CommonCache {

    @io.rx_cache2.LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> users, DynamicKey idLastUserQueried, EvictProvider evictProvider);

    @io.rx_cache2.LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<String>> getCommon(Observable<String> responseBodyObservable, EvictProvider evictProvider);

    @io.rx_cache2.LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<String>> getLoginPic(Observable<String> responseBodyObservable, EvictProvider evictProvider);

    @io.rx_cache2.LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<String>> getIndexPic(Observable<String> responseBodyObservable, EvictProvider evictProvider);

    @io.rx_cache2.LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<ResponseBody>> execute(Observable<ResponseBody> getObservable, EvictProvider evictProvider);
    /**
     * Works like the overload above, but the DynamicKey gives each key value its own cached
     * response, so two keys never share an entry.
     */
    @io.rx_cache2.LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<ResponseBody>> execute(Observable<ResponseBody> getObservable, EvictProvider evictProvider,DynamicKey key);

}
