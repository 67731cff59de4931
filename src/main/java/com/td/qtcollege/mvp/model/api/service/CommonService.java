/*
 * Retrofit turns each method here into an HTTP request to the app's PHP scripts. Relative paths
 * resolve against the base URL set when the service is built, @Url methods take a full address
 * instead, and each Observable sends its request once subscribed. Most calls choose a server
 * action through the path query value. The generic executeGet and executePost overloads either fix
 * index.php or take the script name through the {index} placeholder, and they add parameters as a
 * query map or as form fields. downloadFile is @Streaming, so its body is read as it is consumed
 * instead of held in memory. The part name in upLoadFile embeds a filename into the part header.
 */
package com.td.qtcollege.mvp.model.api.service;

import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.MusicListBean;
import com.td.qtcollege.mvp.model.entity.ShareBean;
import com.wm.remusic.info.MusicInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 通用的 Api 服务接口
 */

public interface CommonService {
    /**
     * 获取登陆广告图
     * @return
     */
    @GET("index.php?path=loginPic")
    Observable<String> getLoginPic();
    /**
     * 获取首页广告图
     * @return
     */
    @GET("index.php?path=indexPic")
    Observable<List<String>> getIndexPic();
    /**
     * 获取一些公用数据
     * @return
     */
    @GET("index.php?path=common")
    Observable<String> getCommon();


    /**
     * 获取音频列表
     * @param id 列表id
     * @param type 列表类型
     * @param is_free 是否免费
     * @param pid 专辑id
     * @return
     */
    @FormUrlEncoded
    @POST("common.php?path=getMusicList")
    Observable<BaseJson<MusicListBean>> executeMusic(
            @Field("id") String id,
            @Field("type") int type,
            @Field("is_free") int is_free,
            @Field("pid") String pid
    );

    /**
     * Posts id and type as form fields to the getMusicUrl action, and the configured converter
     * parses the reply as a BaseJson wrapping a MusicInfo.
     */
    @FormUrlEncoded
    @POST("common.php?path=getMusicUrl")
    Observable<BaseJson<MusicInfo>> executeMusicUrl(
            @Field("id") String id,
            @Field("type") int type
    );
    /**
     * 修改头像
     * @param body
     * @return
     */
    @POST("user.php?path=editLogo")
    Observable<ResponseBody> upLoad(@Body RequestBody body);
    /**
     * 更新文件
     * @param subUrl
     * @param body
     * @return
     */
    @Multipart
    @POST("{url}")
    Observable<ResponseBody> upLoadFile(@Path("url") String subUrl,
                                        @Part("image\"; filename=\"image.jpg") RequestBody body);
    /**
     * 下载apk文件
     * @param downloadUrl 下载地址
     * @return 封装成Observable返回
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String downloadUrl);

    /**
     * 封装的方式：这里使用GET请求，index_url为APP_DOMAIN，path的值有setting@getArea
     * @param index_url
     * @param path setting/getArea
     * @return
     */
    @GET("{index}.php")
    Observable<ResponseBody> executeGet(@Path("index") String index_url, @Query("path") String path);
    /**
     * 封装的方式：这里使用GET请求，index_url为APP_DOMAIN
     * @param path setting/getArea
     * @return
     */
    @GET("index.php")
    Observable<ResponseBody> executeGet(@Query("path") String path);
    /**
     * 封装的方式：这里使用GET请求，index_url为APP_DOMAIN
     * @param path setting/getArea
     * @param params 携带的参数
     * @return
     */
    @GET("index.php")
    Observable<ResponseBody> executeGet(@Query("path") String path, @QueryMap Map<String, Object> params);
    /**
     * 封装的方式：这里使用GET请求，index_url为APP_DOMAIN
     * @param action setting/getArea
     * @param params 携带的参数
     * @return
     */
    @GET("{index}.php")
    Observable<ResponseBody> executeGet(@Path("index") String index_url, @Query("path") String action, @QueryMap Map<String, Object> params);
    /**
     * 封装的方式：这里使用POST请求，index_url为APP_DOMAIN
     * @param path listen@iscollection
     * @param params 携带的参数
     * @return
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<ResponseBody> executePost(@Query("path") String path, @FieldMap Map<String, Object> params);
    /**
     * 封装的方式：这里使用POST请求，index_url为APP_DOMAIN
     * @param action setting/getArea
     * @param params 携带的参数
     * @return
     */
    @FormUrlEncoded
    @POST("{index}.php")
    Observable<ResponseBody> executePost(@Path("index") String index_url, @Query("path") String action, @FieldMap Map<String, Object> params);
    /**
     * 封装的方式：这里使用POST请求，index_url为APP_DOMAIN，path的值有setting@getArea
     * @param index_url
     * @param action listen@iscollection
     * @return
     */
    @POST("{index}.php")
    Observable<ResponseBody> executePost(@Path("index") String index_url, @Query("path") String action, @Body RequestBody body);

    /**
     * Multipart upload to the fixed relative path update. member_id goes as a named RequestBody
     * part, but the MultipartBody.Part has no name in its annotation, so it must carry its own
     * name and filename headers, for example by being built with
     * MultipartBody.Part.createFormData. In updateMultiFile below, each partMap entry becomes a
     * part named by its key.
     */
    @Multipart
    @POST("update")
    Observable<String> updateFile(@Part("member_id") RequestBody memberId,
                                  @Part MultipartBody.Part file);
    //上传多张图片
    @Multipart
    @POST("update")
    Observable<String> updateMultiFile(@Part("data") String zoneStatusBeanIn,
                                       @PartMap Map<String, RequestBody> partMap);
    /**
     * Posts a raw RequestBody to a full address given at call time. There is no form or multipart
     * encoding, so the body's own media type sets the Content-Type header.
     */
    @POST
    Observable<ResponseBody> executeWXPay(@Url String wxPayUrl, @Body RequestBody body);

    /**
     * Unlike the other methods, this one returns a Retrofit Call, so nothing is sent until the
     * caller runs execute for a blocking request or enqueue for an asynchronous one. The caller
     * must then close the ResponseBody.
     */
    @POST
    Call<ResponseBody> executeJsonPost(@Url String wxPayUrl, @Body RequestBody body);

    /**
     * 支付
     * @param money 支付金额
     * @param type 支付类型
     */
    @FormUrlEncoded
    @POST("pay.php")
    Observable<ResponseBody> executePay(@Field("money") String money, @Field("type") int type);
    /**
     * 提交学习记录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("common.php?path=studyRecord")
    Observable<ResponseBody> executeCount(
             @Field("title") String title,
             @Field("class") int cla,
             @Field("plan") int plan,
             @Field("article_id") long id,
             @Field("type") long type
    );
    /**
     * 提交学习记录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("common.php?path=studyRecord")
    Observable<ResponseBody> executeCount(
            @FieldMap Map<String, Object> params);

    /**
     * 课程分享
     * @param id 文章id
     * @param type 类型
     * @return
     */
    @FormUrlEncoded
    @POST("common.php?path=share")
    Observable<BaseJson<ShareBean>> executeShare(
            @Field("id") String id,
            @Field("type") int type);
}
