/*
 * Retrofit call for a paged user list. since gives the last id already seen and per_page gives the
 * page size, and the fixed Accept header from HEADER_API_VERSION goes with each request. The
 * leading slash in /users makes the path resolve from the host root, so any path in the base URL
 * is dropped.
 */
package com.td.qtcollege.mvp.model.api.service;

import com.td.qtcollege.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 有关用户的 Api 服务接口
 */

public interface UserService {

    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * 获取用户列表
     * @param lastIdQueried   上一次查询的最后 ID
     * @param perPage         每页返回的结果数
     * @return
     */
    @GET("/users")
    @Headers(HEADER_API_VERSION)
    Observable<List<User>> getUsers(@Query("since") int lastIdQueried,
                                    @Query("per_page") int perPage);

}
