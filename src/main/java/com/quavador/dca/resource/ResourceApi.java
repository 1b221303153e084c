/*
 * Declares the app server's resource endpoints as a Retrofit interface. Each method only builds a
 * Call, and nothing is sent until the caller runs execute or enqueue on it. Every path starts with
 * a slash, so Retrofit resolves it against the host of its base URL and drops any path that URL
 * carries. Responses come in an HttpResult envelope, except on the leting endpoints, where the
 * HttpResult is nested inside an HttpResult2, so callers unwrap two layers.
 */
package com.quavador.dca.resource;

import com.quavador.dca.resource.bean.HttpResult;
import com.quavador.dca.resource.bean.HttpResult2;
import com.quavador.dca.resource.bean.comm.AlbumResult;
import com.quavador.dca.resource.bean.comm.Category;
import com.quavador.dca.resource.bean.comm.Track;
import com.quavador.dca.resource.bean.comm.TrackResult;
import com.quavador.dca.resource.bean.leting.Catalog;
import com.quavador.dca.resource.bean.leting.Feedback;
import com.quavador.dca.resource.bean.leting.VideoResult;
import com.quavador.dca.resource.bean.news.News;
import com.quavador.dca.resource.bean.radio.Radio;
import com.quavador.dca.resource.bean.radio.RadioCategory;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ResourceApi {

    /**
     * Arguments go in the order uid then appId, the reverse of the other methods, so swapped
     * arguments still compile but send each value under the other's name.
     */
    @GET("/mobile-app/api/resource/forward/news/cats")
    Call<HttpResult<List<Category>>> getNewsCategories(@Query("uid") String uid, @Query("app_id") String appId);
    /**
     * The page size is sent as PageSize with a capital P, exactly as written. Int parameters are
     * always included, while a null String query is left out of the URL.
     */
    @GET("/mobile-app/api/resource/forward/news/queryByCatId")
    Call<HttpResult<List<News>>> getNewsByCatId(@Query("app_id") String appId, @Query("uid") String uid, @Query("catId") String catId,
                                                @Query("PageSize") int pageSize);

    /**
     * The type argument fills the {type} segment and is percent-encoded, so "a/b" becomes a%2Fb,
     * not two segments. Retrofit rejects a null type with IllegalArgumentException.
     */
    @GET("/mobile-app/api/resource/forward/{type}/album/list")
    Call<HttpResult<AlbumResult>> getAlbumList(@Path("type") String type, @Query("page") int page, @Query("pageSize") int pageSize,
                                               @Query("tags") String tags, @Query("app_id") String appId, @Query("source") String source);

    /**
     * Uses the same {type} substitution as getAlbumList; here source comes before app_id.
     */
    @GET("/mobile-app/api/resource/forward/{type}/track/getByAlbumId")
    Call<HttpResult<TrackResult>> getTrackListByAlbumId(@Path("type") String type, @Query("albumId") String albumId, @Query("page") int page,
                                                        @Query("pageSize") int pageSize, @Query("source") String source, @Query("app_id") String appId);

    /**
     * getResult() on the outer HttpResult2 yields the inner HttpResult, whose own payload is the
     * catalog list.
     */
    @GET("/mobile-app/api/leting/catalogs")
    Call<HttpResult2<HttpResult<List<Catalog>>>> getLetingCatalogs(@Query("app_id") String appId, @Query("uid") String uid, @Query("pid") String pid);

    /**
     * distinct and size are ints, so they are always sent, even as 0; province, city and keyword
     * can be null to leave them out.
     */
    @GET("/mobile-app/api/leting/catalogsById")
    Call<HttpResult2<HttpResult<VideoResult>>> getLetingCatalogVideos(@Query("app_id") String appId, @Query("catalogId") String catalogId,
                                                                      @Query("uid") String uid, @Query("pid") String pid,
                                                                      @Query("province") String province, @Query("city") String city,
                                                                      @Query("keyword") String keyword, @Query("distinct") int distinct,
                                                                      @Query("size") int size);

    /**
     * Takes the same filters as getLetingCatalogVideos plus date, but the catalog is sent as
     * catalog rather than catalogId, and uid and pid come before it.
     */
    @GET("/mobile-app/api/leting/search")
    Call<HttpResult2<HttpResult<VideoResult>>> searchLetingVideos(@Query("app_id") String appId, @Query("uid") String uid,
                                                                  @Query("pid") String pid, @Query("catalog") String catalog,
                                                                  @Query("province") String province, @Query("city") String city,
                                                                  @Query("keyword") String keyword, @Query("distinct") int distinct,
                                                                  @Query("size") int size, @Query("date") String date);

    @GET("/mobile-app/api/resource/forward/story/track/list")
    Call<HttpResult<TrackResult>> getStoryTrackList(@Query("title") String title, @Query("page") int page, @Query("pageSize") int pageSize,
                                                    @Query("tags") String tags, @Query("app_id") String appId, @Query("source") String source);

    /**
     * All eleven parameters are Strings, so any of them can be null and dropped; peroid is sent
     * with that spelling.
     */
    @GET("/mobile-app/api/resource/forward/course/track/query")
    Call<HttpResult<List<Track>>> queryCourseTracks(@Query("app_id") String appId, @Query("album") String album, @Query("title") String title,
                                                    @Query("duration") String duration, @Query("person") String person,
                                                    @Query("deviceId") String deviceId, @Query("grade") String grade, @Query("subject") String subject,
                                                    @Query("volume") String volume, @Query("peroid") String peroid, @Query("episode") String episode);

    @GET("/mobile-app/api/resource/forward/liveradio/cat")
    Call<HttpResult<List<RadioCategory>>> getLiveRadioCategories(@Query("app_id") String appId);

    @GET("/mobile-app/api/resource/forward/liveradio/queryByCatId")
    Call<HttpResult<List<Radio>>> getLiveRadiosByCatId(@Query("app_id") String appId, @Query("catId") String catId);

    /**
     * The breeze endpoints take no source parameter and put app_id first.
     */
    @GET("/mobile-app/api/resource/forward/breeze/track/getByAlbumId")
    Call<HttpResult<TrackResult>> getBreezeTrackListByAlbumId(@Query("app_id") String appId, @Query("albumId") String albumId,
                                                              @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("/mobile-app/api/resource/forward/breeze/track/list")
    Call<HttpResult<TrackResult>> getBreezeTrackList(@Query("app_id") String appId, @Query("title") String title,
                                                     @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("/mobile-app/api/resource/forward/breeze/album/list")
    Call<HttpResult<AlbumResult>> getBreezeAlbumList(@Query("app_id") String appId, @Query("title") String title, @Query("page") int page,
                                                     @Query("pageSize") int pageSize);

    /**
     * A POST whose app_id, uid and pid still go in the query string, while Retrofit's converter
     * writes the Feedback as the request body. The payload is typed as Object, so callers must
     * inspect it themselves.
     */
    @POST("/mobile-app/api/leting/feedback")
    Call<HttpResult2<HttpResult<Object>>> postLetingFeedback(@Query("app_id") String appId, @Query("uid") String uid, @Query("pid") String pid,
                                                             @Body Feedback feedback);

}
