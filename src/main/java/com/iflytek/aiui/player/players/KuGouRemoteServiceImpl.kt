/*
 * Wraps a set of remote music HTTP endpoints behind the KuGouRemoteService callback interface.
 * Each public method picks a URL under host and a list of extra query pairs, then hands them to
 * the private invoke. Invoke checks the shared commonParams, merges them with a fresh timestamp,
 * sends a GET through the global FuelManager and parses the JSON reply. Results come back only
 * through the success or failed lambdas. Failed gets -1 for local, transport and parsing problems,
 * or a code taken from the reply. The debug flag is read on every request, so setDebugMode affects
 * later calls only.
 */
package com.iflytek.aiui.player.players

import android.text.TextUtils
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.interceptors.LogRequestInterceptor
import com.github.kittinunf.fuel.core.interceptors.LogResponseInterceptor
import com.github.kittinunf.result.Result
import com.iflytek.aiui.player.players.data.CommonRequestParams
import com.iflytek.aiui.player.players.data.KuGouResponse
import org.json.JSONObject

/**
 * commonParams is a var, so a caller may replace it. Every endpoint below passes this field to
 * invoke at call time, so a replacement applies from the next request on.
 */
class KuGouRemoteServiceImpl(var commonParams: CommonRequestParams) : KuGouRemoteService {
    private val host = "http://music-api.example"
    /**
     * When true, invoke registers Fuel's request and response logging interceptors on the shared
     * FuelManager before sending.
     */
    private var debug: Boolean = false

    /**
     * Sends one GET request and maps the reply onto the two callbacks. path is the full URL.
     * appendParams go after the common parameters and may be null when an endpoint needs none.
     * Both callbacks are called from inside Fuel's response handler, not from this method's own
     * frame.
     */
    private fun invoke(
        path: String
        , commonParams: CommonRequestParams
        , appendParams: List<Pair<String, Any>>?
        , success: (KuGouResponse) -> Unit
        , failed: (Int, String) -> Unit
    ) {
        // Invalid common parameters short-circuit to failed(-1, ...) without any network call.
        if (commonParams.isValid()) {
            // This request timestamp goes into genParamsPair. The KuGouResponse later gets its
            // own, separate time, taken when the reply is parsed.
            val timestamp = System.currentTimeMillis()
            val body = commonParams.genParamsPair(timestamp)
            // Endpoint-specific pairs are appended after the common ones, so they follow them in
            // the query.
            appendParams?.let {
                body.addAll(it)
            }

            if (debug) {
                FuelManager.instance.addRequestInterceptor(LogRequestInterceptor)
                FuelManager.instance.addResponseInterceptor(LogResponseInterceptor)
            }
            // For a GET, Fuel encodes body as query parameters, and the reply is read as one whole
            // string.
            FuelManager.instance.get(path, body).responseString { result ->
                when (result) {
                    is Result.Failure -> {
                        // Transport and HTTP errors always report -1 together with the exception
                        // text.
                        failed(-1, result.getException().toString())
                    }
                    is Result.Success -> {
                        try {
                            // Any exception in this block ends in the generic parse failure below,
                            // for example malformed JSON or a non-numeric rc, total, offset, limit
                            // or msg.
                            val json = JSONObject(result.value)
                            val rc = json.optString("rc")
                            val sid = json.optString("sid")
                            //请求成功
                            if (rc == "0") {
                                // rc "0" counts as success only if result is a non-empty array. An
                                // empty or missing array goes to failed with code 0.
                                val data = json.optJSONArray("result")
                                if (null != data && data.length() > 0) {
                                    //success回调
                                    val currentTimeMillis = System.currentTimeMillis()
                                    // optString returns an empty string for a missing key, so
                                    // toInt throws and the reply becomes a parse failure. Example:
                                    // total "30", offset "1" and limit "10" give a response with
                                    // total 30, page 1 and pageSize 10.
                                    val total = json.optString("total").toInt()
                                    val offset = json.optString("offset").toInt()
                                    val limit = json.optString("limit").toInt()
                                    success.invoke(
                                        KuGouResponse(
                                            timestamp = currentTimeMillis,
                                            info = data,
                                            total = total,
                                            sid = sid,
                                            page = offset,
                                            pageSize = limit
                                        )
                                    )
                                } else {
                                    //失败
                                    failed.invoke(
                                        rc.toInt(), "Result is null or empty, sid is $sid."
                                    )
                                }
                            } else if (rc == "5") {
                                //酷狗接口错误码
                                val kgErrorCode = json.optString("msg").toInt()
                                // For rc "5", the msg field carries the service's own numeric
                                // error code. That code is passed on as the failure code instead
                                // of rc.
                                failed.invoke(
                                    kgErrorCode,
                                    "KuGou native error code is $kgErrorCode, sid is $sid"
                                )
                            } else {
                                // Any other rc is forwarded as the code, with msg placed directly
                                // before the sid text.
                                failed.invoke(
                                    rc.toInt(), "${json.optString("msg")}sid is $sid"
                                )
                            }
                        } catch (e: Exception) {
                            failed.invoke(
                                -1, "There is a problem when parsing json data."
                            )
                        }
                    }
                }
            }
        } else {
            failed.invoke(-1, "Common request params has changed, now is invalid.")
        }
    }

    /**
     * 取消收藏单曲。
     * @param fileId String
     */
    override fun cancelCollectSong(fileId: String
                                   , success: (KuGouResponse) -> Unit
                                   , failed: (Int, String) -> Unit) {
        // Each endpoint wrapper below only chooses a path and its query pairs. All validation and
        // response handling happens in invoke.
        invoke("$host/music/delcollectsong", commonParams, listOf("fileid" to fileId)
            , success, failed)
    }

    /**
     * 收藏单曲。
     * @param name String
     * @param hash String
     */
    override fun collectSong(name: String
                             , hash: String
                             , success: (KuGouResponse) -> Unit
                             , failed: (Int, String) -> Unit) {
        invoke("$host/music/collectsong", commonParams
            , listOf("name" to name, "hash" to hash)
            , success, failed)
    }

    /**
     * 获取专辑的简介信息。
     * @param albumId String
     */
    override fun fetchAlbumInfo(albumId: String
                                , success: (KuGouResponse) -> Unit
                                , failed: (Int, String) -> Unit) {
        invoke("$host/music/albuminfo", commonParams, listOf("albumid" to albumId)
            , success, failed)
    }

    /**
     * 获取专辑详情。
     * @param albumId String
     * @param page Int
     * @param pageSize Int
     */
    override fun fetchAlbumDetail(albumId: String
                                  , page: Int
                                  , pageSize: Int
                                  , success: (KuGouResponse) -> Unit
                                  , failed: (Int, String) -> Unit) {
        // page is sent as offset and pageSize as limit. The reply's offset and limit fields fill
        // page and pageSize of the response.
        invoke("$host/music/albumdetail", commonParams
            , listOf("albumid" to albumId, "offset" to page, "limit" to pageSize)
            , success, failed)
    }

    /**
     * 获取云歌单歌曲详情。
     * @param listId Int
     * @param type Int
     * @param page Int
     * @param pageSize Int
     */
    override fun fetchCloudListDetail(listId: Int
                                      , type: Int
                                      , page: Int
                                      , pageSize: Int
                                      , success: (KuGouResponse) -> Unit
                                      , failed: (Int, String) -> Unit) {
        // The integer arguments are stored as Any values, and Fuel turns them into strings when it
        // builds the query.
        invoke("$host/music/collectionsdetail", commonParams
            , listOf("listid" to listId
                , "type" to type
                , "offset" to page
                , "limit" to pageSize)
            , success, failed)
    }

    /**
     * 返回歌词
     * @param hash String
     * @param keyword String
     */
    override fun fetchLyricWidthKeyWord(keyword: String
                                        , hash: String
                                        , success: (KuGouResponse) -> Unit
                                        , failed: (Int, String) -> Unit) {
        // At least one of keyword or hash is required. If both are empty or null, the call fails
        // locally with -1 and sends nothing.
        if (TextUtils.isEmpty(keyword) && TextUtils.isEmpty(hash)) {
            failed.invoke(-1, "KeyWord and Hash cannot be all empty.")
            return
        }
        // Only non-empty values are sent. For example, passing just a hash gives a query that
        // carries hash alone.
        val params = ArrayList<Pair<String, Any>>()
        if (!TextUtils.isEmpty(keyword)) {
            params.add("keyword" to keyword)
        }
        if (!TextUtils.isEmpty(hash)) {
            params.add("hash" to hash)
        }
        invoke("$host/music/lyric", commonParams, params
            , success, failed)
    }

    /**
     * 返回单曲信息。
     * @param hash String
     */
    override fun fetchSongInfo(hash: String
                               , success: (KuGouResponse) -> Unit
                               , failed: (Int, String) -> Unit) {
        invoke("$host/music/songinfo", commonParams
            , listOf("hash" to hash)
            , success, failed)
    }

    /**
     * No extra pairs are added, so the request carries only the common parameters.
     */
    override fun getCategoryList(
        success: (KuGouResponse) -> Unit,
        failed: (Int, String) -> Unit
    ) {
        invoke("$host/music/categorylist", commonParams
            , null
            , success, failed)
    }

    /**
     * 获取用户信息。
     */
    override fun queryUserInfo(
        success: (KuGouResponse) -> Unit,
        failed: (Int, String) -> Unit
    ) {
        invoke("$host/music/userinfo", commonParams
            , null
            , success, failed)
    }

    /**
     * 请求指定类型的媒体列表。
     */
    override fun requestMedia(
        mediaType: KuGouRemoteService.KuGouRemoteMediaType,
        success: (KuGouResponse) -> Unit,
        failed: (Int, String) -> Unit
    ) {
        // The when is exhaustive over the enum, so a new media type needs a branch here before the
        // code compiles.
        val path = when (mediaType) {
            KuGouRemoteService.KuGouRemoteMediaType.DailyRecommend -> "$host/music/recommend"
            KuGouRemoteService.KuGouRemoteMediaType.HotSpecial -> "$host/music/speciallist"
            // An empty path marks a type with no endpoint. The isEmpty check below turns it into
            // failed(-1, ...) without a request.
            KuGouRemoteService.KuGouRemoteMediaType.RecommendFM -> ""
            KuGouRemoteService.KuGouRemoteMediaType.Rank -> "$host/music/ranklist"
            KuGouRemoteService.KuGouRemoteMediaType.CloudList -> "$host/music/usercollections"
        }
        if (!TextUtils.isEmpty(path)) {
            invoke(path, commonParams
                , null
                , success, failed)
        } else {
            failed.invoke(-1, "暂不支持该MediaType")
        }
    }

    /**
     * 获取热门歌单推荐。
     * @param page Int
     * @param pageSize Int
     */
    override fun requestMediaHotSpecial(
        page: Int,
        pageSize: Int,
        success: (KuGouResponse) -> Unit,
        failed: (Int, String) -> Unit
    ) {
        // Same URL as the HotSpecial branch of requestMedia, but with explicit offset and limit.
        invoke("$host/music/speciallist", commonParams
            , listOf("offset" to page
                , "limit" to pageSize)
            , success, failed)
    }

    /**
     * 获取排行榜内部详细信息。
     * @param rankId String
     * @param rankType String
     * @param page Int
     * @param pageSize Int
     */
    override fun requestRankDetailWithRankID(
        rankId: String,
        rankType: String,
        page: Int,
        pageSize: Int,
        success: (KuGouResponse) -> Unit,
        failed: (Int, String) -> Unit
    ) {
        // These keys are camelCase (rankId, rankType), unlike the lowercase keys of the other
        // endpoints, and are sent exactly as written.
        invoke("$host/music/ranksong", commonParams
            , listOf("rankId" to rankId
                , "rankType" to rankType
                , "offset" to page
                , "limit" to pageSize)
            , success, failed)
    }

    /**
     * 获取歌单内部详细信息。
     * @param specialId String
     * @param page Int
     * @param pageSize Int
     */
    override fun requestSpecialDetailWithSpecialID(
        specialId: String,
        page: Int,
        pageSize: Int,
        success: (KuGouResponse) -> Unit,
        failed: (Int, String) -> Unit
    ) {
        // Uses the same /music/song path as song and lyric search. This call differs from them in
        // its type value "special" and in sending specialid.
        invoke("$host/music/song", commonParams
            , listOf("type" to "special"
                , "specialid" to specialId
                , "offset" to page
                , "limit" to pageSize)
            , success, failed)
    }

    /**
     * 搜索音乐。
     * @param searchType KuGouRemoteSearchType
     * @param keyword String
     * @param page Int
     * @param pageSize Int
     */
    override fun search(searchType: KuGouRemoteService.KuGouRemoteSearchType
                        , keyword: String
                        , page: Int
                        , pageSize: Int
                        , success: (KuGouResponse) -> Unit
                        , failed: (Int, String) -> Unit) {
        // keyword always comes first, then an optional type, then offset and limit.
        val params = mutableListOf<Pair<String, Any>>("keyword" to keyword)
        // SingleSong and Lyrics share /music/song and differ only in the type pair. Album and
        // Special each use their own path and send no type.
        val path = when (searchType) {
            KuGouRemoteService.KuGouRemoteSearchType.SingleSong -> {
                params.add("type" to "song")
                "$host/music/song"
            }
            KuGouRemoteService.KuGouRemoteSearchType.Lyrics -> {
                params.add("type" to "lyric")
                "$host/music/song"
            }
            KuGouRemoteService.KuGouRemoteSearchType.Album -> {
                "$host/music/album"
            }
            KuGouRemoteService.KuGouRemoteSearchType.Special -> {
                "$host/music/special"
            }
        }
        params.add("offset" to page)
        params.add("limit" to pageSize)
        invoke(path, commonParams, params, success, failed)
    }

    /**
     * Only changes the flag read by later invoke calls. Setting it back to false does not remove
     * interceptors already registered on the shared FuelManager.
     */
    fun setDebugMode(isDebug: Boolean) {
        debug = isDebug
    }
}
