/*
 * Turns calls on an injected ResourceApi into results delivered to a single Callback, for albums,
 * tracks, news, radio and leting catalog and video data. Each public method builds a Retrofit call
 * from DcaSdk.getAppId() plus its own arguments, enqueues it at once, and returns the Call so the
 * caller can cancel it. Replies come wrapped in an HttpResult envelope, or for the leting
 * endpoints in an HttpResult2 that wraps an HttpResult, and are routed to onSuccess when the code
 * is 0 and to onFailure otherwise. The only state is the api field, set once in the constructor
 * and shared by every request.
 */
package com.quavador.dca.resource;

import android.util.Log;

import coil.base2.Callback;
import coil.base2.DcaSdk;
import com.quavador.dca.resource.bean.HttpResult;
import com.quavador.dca.resource.bean.HttpResult2;
import com.quavador.dca.resource.bean.comm.Album;
import com.quavador.dca.resource.bean.comm.AlbumResult;
import com.quavador.dca.resource.bean.comm.Category;
import com.quavador.dca.resource.bean.comm.ResCommType;
import com.quavador.dca.resource.bean.comm.Track;
import com.quavador.dca.resource.bean.comm.TrackResult;
import com.quavador.dca.resource.bean.leting.Catalog;
import com.quavador.dca.resource.bean.leting.Feedback;
import com.quavador.dca.resource.bean.leting.GetVideoRequest;
import com.quavador.dca.resource.bean.leting.SearchVideoRequest;
import com.quavador.dca.resource.bean.leting.VideoResult;
import com.quavador.dca.resource.bean.news.News;
import com.quavador.dca.resource.bean.radio.Radio;
import com.quavador.dca.resource.bean.radio.RadioCategory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Failures reach the Callback with one of three kinds of code: the server's envelope code, the
 * HTTP status when Retrofit gives no body, or CODE_REQUEST_FAILED when the request did not
 * complete at all. Every method returns a raw Call that the caller may cancel.
 */
public class ResourceManager {

    /**
     * Passed to onFailure when Retrofit reports a transport-level failure, such as no connection
     * or a body that could not be parsed, instead of a server reply; the message that goes with it
     * is the Throwable's message, which can be null.
     */
    private static final int CODE_REQUEST_FAILED = 1;

    /**
     * Every request in this class goes through this field. It is not null-checked, so a null api
     * only fails when the first request is built.
     */
    private ResourceApi api;

    public ResourceManager(ResourceApi api) {
        this.api = api;
    }

    /**
     * Fetches one page of albums of the given common resource type. A null resCommType passes all
     * the equality checks below and then throws at getType(). On success each album is tagged with
     * resCommType, which getCommResTracks later reads back to choose the track type.
     */
    public Call getCommResAlbums(ResCommType resCommType, int page, int size, final Callback<List<Album>> callback) {
        String catName = null;
        String source = null;
        // Only STORY and CHILD_SONG requests carry a source filter; for every other type source
        // stays null.
        if (resCommType == ResCommType.STORY || resCommType == ResCommType.CHILD_SONG) {
            source = "[\"breeze\"]";
            try {
                // Percent-encodes the JSON array text, so ["breeze"] becomes %5B%22breeze%22%5D.
                // UTF-8 is a charset every Java runtime must support, so the catch does not run in
                // practice; if it did, source would be sent unencoded.
                source = URLEncoder.encode(source, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Only XIANG_SHENG, XIAO_PIN and PING_SHU map to a fixed category-name string; every other
        // type leaves catName null.
        if (resCommType == ResCommType.XIANG_SHENG) {
            catName = "相声";
        } else if (resCommType == ResCommType.XIAO_PIN) {
            catName = "小品";
        } else if (resCommType == ResCommType.PING_SHU) {
            catName = "评书";
        }
        // Arguments go in the order the api method declares: type code, page, size, optional
        // category name, app id, optional source.
        Call<HttpResult<AlbumResult>> albumCall = api.getAlbumList(resCommType.getType(), page, size, catName, DcaSdk.getAppId(), source);
        // enqueue returns at once and the outcome reaches callback later, so the Call returned
        // below may still be in flight when the caller gets it.
        albumCall.enqueue(new retrofit2.Callback<HttpResult<AlbumResult>>() {
            @Override
            public void onResponse(Call<HttpResult<AlbumResult>> call, Response<HttpResult<AlbumResult>> response) {
                // Retrofit leaves the body null for a non-2xx reply, for example a 404, so that
                // branch reports the HTTP status code and reason phrase instead of a server code.
                if (response.body() != null) {
                    // Code 0 is the success marker; a success with no result object still calls
                    // onSuccess, passing null.
                    if (response.body().getCode() == 0) {
                        List<Album> result = null;
                        if (response.body().getResult() != null) {
                            result = response.body().getResult().getAlbums();
                            if (result != null) {
                                // Tagging changes the parsed Album objects in place before they
                                // are handed over, so the list the caller receives already records
                                // its type.
                                for (Album album : result) {
                                    album.setResCommType(resCommType);
                                }
                            }
                        }
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<AlbumResult>> call, Throwable t) {
                // Retrofit also reports a cancelled call through onFailure; skipping that case
                // means cancelling through the returned Call silences the callback completely.
                if (!call.isCanceled()) {
                    callback.onFailure(CODE_REQUEST_FAILED, t.getMessage());
                }
            }
        });
        return albumCall;
    }

    /**
     * Fetches one page of tracks for an album. A null album logs an error and returns null without
     * calling callback, so callers must check the returned value. The album must carry a
     * resCommType, because its type code is read from it; getCommResAlbums sets one, but
     * searchAlbums does not.
     */
    public Call getCommResTracks(Album album, int page, int size, final Callback<List<Track>> callback) {
        if (album == null) {
            Log.e("ResourceManager", "invalid album, album is null");
            return null;
        }
        // Here the source is the bare string breeze, not the encoded JSON array that
        // getCommResAlbums sends.
        Call<HttpResult<TrackResult>> trackCall = api.getTrackListByAlbumId(album.getResCommType().getType(),
                album.getId(), page, size, "breeze", DcaSdk.getAppId());
        trackCall.enqueue(new retrofit2.Callback<HttpResult<TrackResult>>() {
            @Override
            public void onResponse(Call<HttpResult<TrackResult>> call, Response<HttpResult<TrackResult>> response) {
                // Same unwrapping as for albums, except that the tracks are passed through
                // untagged.
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        List<Track> result = null;
                        if (response.body().getResult() != null) {
                            result = response.body().getResult().getTracks();
                        }
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<TrackResult>> call, Throwable t) {
                // As in every method here, a cancelled call produces no callback.
                if (!call.isCanceled()) {
                    callback.onFailure(CODE_REQUEST_FAILED, t.getMessage());
                }
            }
        });
        return trackCall;
    }

    /**
     * Fetches leting catalogs for a keyword and did. The reply nests an HttpResult inside an
     * HttpResult2, and both codes must be 0 for the data to reach onSuccess.
     */
    public Call getLetingCatalogs(String keyword, String did, final Callback<List<Catalog>> callback) {
        Call<HttpResult2<HttpResult<List<Catalog>>>> catalogCall = api.getLetingCatalogs(DcaSdk.getAppId(), keyword, did);
        catalogCall.enqueue(new retrofit2.Callback<HttpResult2<HttpResult<List<Catalog>>>>() {
            @Override
            public void onResponse(Call<HttpResult2<HttpResult<List<Catalog>>>> call, Response<HttpResult2<HttpResult<List<Catalog>>>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        // Outer success with no inner envelope counts as success with null data,
                        // not as an error.
                        if (response.body().getResult() == null) {
                            callback.onSuccess(null);
                        } else {
                            // An inner failure reports the inner code and message, so an outer 0
                            // with an inner 5 reaches the callback as code 5.
                            if (response.body().getResult().getCode() == 0) {
                                callback.onSuccess(response.body().getResult().getResult());
                            } else {
                                callback.onFailure(response.body().getResult().getCode(), response.body().getResult().getMsg());
                            }

                        }
                    } else {
                        // An outer failure ends the handling here; the inner envelope is not read.
                        callback.onFailure(response.body().getCode(), response.body().getMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult2<HttpResult<List<Catalog>>>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(CODE_REQUEST_FAILED, t.getMessage());
                }
            }
        });
        return catalogCall;
    }

    /**
     * Uses the same two-level unwrapping as getLetingCatalogs. Every getter of request is read
     * before the call is built, so a null request throws here before anything is sent; the values
     * are forwarded unchanged.
     */
    public Call getLetingVideoByCatalogId(GetVideoRequest request, final Callback<VideoResult> callback) {
        Call<HttpResult2<HttpResult<VideoResult>>> videoCall = api.getLetingCatalogVideos(DcaSdk.getAppId(),
                request.getCatalogId(), request.getUid(), request.getProductId(), request.getProvince(),
                request.getCity(), request.getKeyword(), request.getDistinct(), request.getSize());
        videoCall.enqueue(new retrofit2.Callback<HttpResult2<HttpResult<VideoResult>>>() {
            @Override
            public void onResponse(Call<HttpResult2<HttpResult<VideoResult>>> call, Response<HttpResult2<HttpResult<VideoResult>>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        // Outer code 0 with no inner envelope is treated as success with null,
                        // matching the other leting methods.
                        if (response.body().getResult() == null) {
                            callback.onSuccess(null);
                        } else {
                            if (response.body().getResult().getCode() == 0) {
                                callback.onSuccess(response.body().getResult().getResult());
                            } else {
                                callback.onFailure(response.body().getResult().getCode(), response.body().getResult().getMsg());
                            }

                        }
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult2<HttpResult<VideoResult>>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(CODE_REQUEST_FAILED, t.getMessage());
                }
            }
        });
        return videoCall;
    }

    /**
     * Fetches up to size news items for one category. The second argument is a fixed literal that
     * getNewsCategory sends as well. The result list is passed on as it is, so onSuccess can
     * receive null.
     */
    public Call getNews(String catId, int size, final Callback<List<News>> callback) {
        Call<HttpResult<List<News>>> newsCall = api.getNewsByCatId(DcaSdk.getAppId(), "123", catId, size);
        newsCall.enqueue(new retrofit2.Callback<HttpResult<List<News>>>() {
            @Override
            public void onResponse(Call<HttpResult<List<News>>> call, Response<HttpResult<List<News>>> response) {
                // No body means a non-2xx HTTP reply, reported with its status code.
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        callback.onSuccess(response.body().getResult());
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<List<News>>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(CODE_REQUEST_FAILED, t.getMessage());
                }
            }
        });
        return newsCall;
    }

    /**
     * Lists news categories. The null check before assigning result has the same effect as passing
     * getResult() straight to onSuccess.
     */
    public Call getNewsCategory(final Callback<List<Category>> callback) {
        Call<HttpResult<List<Category>>> newsCatCall = api.getNewsCategories("123", DcaSdk.getAppId());
        newsCatCall.enqueue(new retrofit2.Callback<HttpResult<List<Category>>>() {
            @Override
            public void onResponse(Call<HttpResult<List<Category>>> call, Response<HttpResult<List<Category>>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        List<Category> result = null;
                        if (response.body().getResult() != null) {
                            result = response.body().getResult();
                        }
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<List<Category>>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(CODE_REQUEST_FAILED, t.getMessage());
                }
            }
        });
        return newsCatCall;
    }

    /**
     * Fetches live radios for a category id and passes the list through unchanged, so a code-0
     * reply without a result calls onSuccess(null).
     */
    public Call getRadio(String catId, final Callback<List<Radio>> callback) {
        Call<HttpResult<List<Radio>>> radioCall = api.getLiveRadiosByCatId(DcaSdk.getAppId(), catId);
        radioCall.enqueue(new retrofit2.Callback<HttpResult<List<Radio>>>() {
            @Override
            public void onResponse(Call<HttpResult<List<Radio>>> call, Response<HttpResult<List<Radio>>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        callback.onSuccess(response.body().getResult());
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<List<Radio>>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(CODE_REQUEST_FAILED, t.getMessage());
                }
            }
        });
        return radioCall;
    }

    /**
     * Lists live radio categories using only the app id; a code-0 reply without a result still
     * reaches onSuccess, with null.
     */
    public Call getRadioCategory(final Callback<List<RadioCategory>> callback) {
        Call<HttpResult<List<RadioCategory>>> radioCatCall = api.getLiveRadioCategories(DcaSdk.getAppId());
        radioCatCall.enqueue(new retrofit2.Callback<HttpResult<List<RadioCategory>>>() {
            @Override
            public void onResponse(Call<HttpResult<List<RadioCategory>>> call, Response<HttpResult<List<RadioCategory>>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        List<RadioCategory> result = null;
                        if (response.body().getResult() != null) {
                            result = response.body().getResult();
                        }
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<List<RadioCategory>>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(CODE_REQUEST_FAILED, t.getMessage());
                }
            }
        });
        return radioCatCall;
    }

    /**
     * Sends keyword, page and size to the api's getBreezeTrackListByAlbumId endpoint and unwraps
     * the tracks from the TrackResult, the same way searchTracks does.
     */
    public Call getTracksBySearchAlbumId(String keyword, int page, int size, final Callback<List<Track>> callback) {
        Call<HttpResult<TrackResult>> trackCall = api.getBreezeTrackListByAlbumId(DcaSdk.getAppId(), keyword, page, size);
        trackCall.enqueue(new retrofit2.Callback<HttpResult<TrackResult>>() {
            @Override
            public void onResponse(Call<HttpResult<TrackResult>> call, Response<HttpResult<TrackResult>> response) {
                // On code 0, a missing TrackResult gives onSuccess(null), while a present one
                // gives its track list, which may itself be null.
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        List<Track> result = null;
                        if (response.body().getResult() != null) {
                            result = response.body().getResult().getTracks();
                        }
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<TrackResult>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(CODE_REQUEST_FAILED, t.getMessage());
                }
            }
        });
        return trackCall;
    }

    /**
     * Posts a Feedback body to the leting endpoint. Success delivers the inner result as an
     * untyped Object, which may be null, so callers usually only need the difference between
     * onSuccess and onFailure.
     */
    public Call letingFeedback(String keyword, String did, Feedback feedback, final Callback<Object> callback) {
        Call<HttpResult2<HttpResult<Object>>> feedbackCall = api.postLetingFeedback(DcaSdk.getAppId(), keyword, did, feedback);
        feedbackCall.enqueue(new retrofit2.Callback<HttpResult2<HttpResult<Object>>>() {
            @Override
            public void onResponse(Call<HttpResult2<HttpResult<Object>>> call, Response<HttpResult2<HttpResult<Object>>> response) {
                if (response.body() != null) {
                    // Both the outer and the inner code must be 0; either failing reports that
                    // envelope's own code and message.
                    if (response.body().getCode() == 0) {
                        if (response.body().getResult() == null) {
                            callback.onSuccess(null);
                        } else {
                            if (response.body().getResult().getCode() == 0) {
                                callback.onSuccess(response.body().getResult().getResult());
                            } else {
                                callback.onFailure(response.body().getResult().getCode(), response.body().getResult().getMsg());
                            }

                        }
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult2<HttpResult<Object>>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(CODE_REQUEST_FAILED, t.getMessage());
                }
            }
        });
        return feedbackCall;
    }

    /**
     * Searches albums by keyword with paging. Unlike getCommResAlbums, the returned albums are not
     * tagged with a ResCommType.
     */
    public Call searchAlbums(String keyword, int page, int size, final Callback<List<Album>> callback) {
        Call<HttpResult<AlbumResult>> albumCall = api.getBreezeAlbumList(DcaSdk.getAppId(), keyword, page, size);
        albumCall.enqueue(new retrofit2.Callback<HttpResult<AlbumResult>>() {
            @Override
            public void onResponse(Call<HttpResult<AlbumResult>> call, Response<HttpResult<AlbumResult>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        List<Album> result = null;
                        if (response.body().getResult() != null) {
                            result = response.body().getResult().getAlbums();
                        }
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<AlbumResult>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(CODE_REQUEST_FAILED, t.getMessage());
                }
            }
        });
        return albumCall;
    }

    /**
     * Searches course tracks by keyword alone; besides the app id and keyword, all nine other
     * arguments to queryCourseTracks are null.
     */
    public Call searchCourseTrack(String keyword, final Callback<List<Track>> callback) {
        Call<HttpResult<List<Track>>> courseTrackCall = api.queryCourseTracks(DcaSdk.getAppId(), null, keyword,
                null, null, null, null, null, null, null, null);
        courseTrackCall.enqueue(new retrofit2.Callback<HttpResult<List<Track>>>() {
            @Override
            public void onResponse(Call<HttpResult<List<Track>>> call, Response<HttpResult<List<Track>>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        // This reply carries a bare list, with no TrackResult around it, so it is
                        // passed on directly and may be null.
                        List<Track> result = response.body().getResult();
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<List<Track>>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(CODE_REQUEST_FAILED, t.getMessage());
                }
            }
        });
        return courseTrackCall;
    }

    /**
     * Searches leting videos using the fields of request, including a date that
     * getLetingVideoByCatalogId does not send. A null request throws before the call is built.
     */
    public Call searchLetingVideo(SearchVideoRequest request, final Callback<VideoResult> callback) {
        Call<HttpResult2<HttpResult<VideoResult>>> videoCall = api.searchLetingVideos(DcaSdk.getAppId(),
                request.getUid(), request.getProductId(), request.getCatalog(), request.getProvince(),
                request.getCity(), request.getKeyword(), request.getDistinct(), request.getSize(), request.getDate());
        videoCall.enqueue(new retrofit2.Callback<HttpResult2<HttpResult<VideoResult>>>() {
            @Override
            public void onResponse(Call<HttpResult2<HttpResult<VideoResult>>> call, Response<HttpResult2<HttpResult<VideoResult>>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        if (response.body().getResult() == null) {
                            callback.onSuccess(null);
                        } else {
                            if (response.body().getResult().getCode() == 0) {
                                // Only when both envelope codes are 0 does the inner VideoResult
                                // reach onSuccess.
                                callback.onSuccess(response.body().getResult().getResult());
                            } else {
                                callback.onFailure(response.body().getResult().getCode(), response.body().getResult().getMsg());
                            }

                        }
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult2<HttpResult<VideoResult>>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(CODE_REQUEST_FAILED, t.getMessage());
                }
            }
        });
        return videoCall;
    }

    /**
     * Searches story tracks by keyword and voiceTypes. It always sends the same percent-encoded
     * source array that getCommResAlbums sends for STORY, and falls back to the raw text if
     * encoding fails.
     */
    public Call searchStory(String keyword, String voiceTypes, int page, int size, final Callback<List<Track>> callback) {
        String source = "[\"breeze\"]";
        try {
            source = URLEncoder.encode(source, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Arguments go in the order the api method declares: keyword, page, size, voiceTypes, app
        // id, source.
        Call<HttpResult<TrackResult>> trackCall = api.getStoryTrackList(keyword, page, size, voiceTypes, DcaSdk.getAppId(), source);
        trackCall.enqueue(new retrofit2.Callback<HttpResult<TrackResult>>() {
            @Override
            public void onResponse(Call<HttpResult<TrackResult>> call, Response<HttpResult<TrackResult>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        List<Track> result = null;
                        if (response.body().getResult() != null) {
                            result = response.body().getResult().getTracks();
                        }
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<TrackResult>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(CODE_REQUEST_FAILED, t.getMessage());
                }
            }
        });
        return trackCall;
    }

    /**
     * Keyword search over breeze tracks with paging. A TrackResult without a track list, or no
     * TrackResult at all, still counts as success and delivers null.
     */
    public Call searchTracks(String keyword, int page, int size, final Callback<List<Track>> callback) {
        Call<HttpResult<TrackResult>> trackCall = api.getBreezeTrackList(DcaSdk.getAppId(), keyword, page, size);
        trackCall.enqueue(new retrofit2.Callback<HttpResult<TrackResult>>() {
            @Override
            public void onResponse(Call<HttpResult<TrackResult>> call, Response<HttpResult<TrackResult>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        List<Track> result = null;
                        if (response.body().getResult() != null) {
                            result = response.body().getResult().getTracks();
                        }
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<TrackResult>> call, Throwable t) {
                // A transport failure on a call that was not cancelled is reported with
                // CODE_REQUEST_FAILED and the exception's message.
                if (!call.isCanceled()) {
                    callback.onFailure(CODE_REQUEST_FAILED, t.getMessage());
                }
            }
        });
        return trackCall;
    }
}
