/*
 * Declares the asynchronous request contract for a remote music catalogue: charts, playlists,
 * searches, albums, lyrics, user info and song collecting. Each call takes a success callback for
 * a KuGouResponse and a failure callback for a code and message. Each call may also throw
 * IOException or NoSuchAlgorithmException. Paged calls default to page 1 with 30 items, and
 * overriding implementations inherit these defaults and may not redeclare them.
 */
package com.iflytek.aiui.player.players

import com.iflytek.aiui.player.players.data.KuGouResponse
import java.io.IOException
import java.security.NoSuchAlgorithmException

interface KuGouRemoteService {
    /**
     * Fixed content feeds selected through requestMedia, which takes no paging arguments.
     */
    enum class KuGouRemoteMediaType {
        /** 音乐固定频道（推荐FM） */
        RecommendFM,

        /** 电台（热门推荐） */
        HotSpecial,

        /** 排行 */
        Rank,

        /** 每日推荐 */
        DailyRecommend,

        /** 云听 */
        CloudList,
    }

    /**
     * Chooses which kind of result search matches the keyword against.
     */
    enum class KuGouRemoteSearchType {
        /** 搜索单曲 */
        SingleSong,

        /** 搜索专辑 */
        Album,

        /** 搜索歌单 */
        Special,

        /** 搜索歌词 */
        Lyrics
    }

    /**
     * A chart is addressed by both rank ID and rank type. To keep the page defaults, Kotlin
     * callers must name success, because only the last callback can be a trailing lambda.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun requestRankDetailWithRankID(
        rankId: String,
        rankType: String,
        page: Int = 1,
        pageSize: Int = 30,
        success: (KuGouResponse) -> Unit,
        failed: (code: Int, message: String) -> Unit,
    )

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun requestSpecialDetailWithSpecialID(
        specialId: String,
        page: Int = 1,
        pageSize: Int = 30,
        success: (KuGouResponse) -> Unit,
        failed: (code: Int, message: String) -> Unit,
    )

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun search(
        searchType: KuGouRemoteSearchType,
        keyword: String,
        page: Int = 1,
        pageSize: Int = 30,
        success: (KuGouResponse) -> Unit,
        failed: (code: Int, message: String) -> Unit
    )

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun requestMedia(
        mediaType: KuGouRemoteMediaType,
        success: (KuGouResponse) -> Unit,
        failed: (code: Int, message: String) -> Unit
    )

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun requestMediaHotSpecial(
        page: Int = 1,
        pageSize: Int = 30,
        success: (KuGouResponse) -> Unit,
        failed: (code: Int, message: String) -> Unit
    )

    /**
     * Paged listing for an album, whereas fetchAlbumInfo takes only the album ID.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun fetchAlbumDetail(
        albumId: String,
        page: Int = 1,
        pageSize: Int = 30,
        success: (KuGouResponse) -> Unit,
        failed: (code: Int, message: String) -> Unit
    )

    /**
     * Its arguments name no user or token.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun queryUserInfo(
        success: (KuGouResponse) -> Unit,
        failed: (code: Int, message: String) -> Unit
    )

    /**
     * Songs are keyed by hash here and in fetchLyricWidthKeyWord and collectSong.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun fetchSongInfo(
        hash: String,
        success: (KuGouResponse) -> Unit,
        failed: (code: Int, message: String) -> Unit
    )

    /**
     * Unlike the string IDs elsewhere, list ID and type are integers.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun fetchCloudListDetail(
        listId: Int,
        type: Int,
        page: Int = 1,
        pageSize: Int = 30,
        success: (KuGouResponse) -> Unit,
        failed: (code: Int, message: String) -> Unit
    )

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun getCategoryList(
        success: (KuGouResponse) -> Unit,
        failed: (code: Int, message: String) -> Unit
    )

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun fetchAlbumInfo(
        albumId: String,
        success: (KuGouResponse) -> Unit,
        failed: (code: Int, message: String) -> Unit
    )

    /**
     * Keyword comes before the required hash, so callers relying on the keyword default must pass
     * hash by name.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun fetchLyricWidthKeyWord(
        keyword: String = "",
        hash: String,
        success: (KuGouResponse) -> Unit,
        failed: (code: Int, message: String) -> Unit
    )

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun collectSong(
        name: String,
        hash: String,
        success: (KuGouResponse) -> Unit,
        failed: (code: Int, message: String) -> Unit
    )

    /**
     * Takes a file ID, not the name and hash that collectSong uses.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun cancelCollectSong(
        fileId: String,
        success: (KuGouResponse) -> Unit,
        failed: (code: Int, message: String) -> Unit
    )
}
