package network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * File downloads (figure zips) on the app's client, streamed rather than read into memory.
 */
object RetrofitClient {
    val fileService: FileService
        get() = RetrofitProvider.retrofit.create(FileService::class.java)

    interface FileService {
        @Streaming
        @GET
        fun downloadFile(@Url url: String): Call<ResponseBody>
    }
}
