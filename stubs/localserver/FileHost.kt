package localserver

import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/**
 * The file host's downloads (LocalServer.files) for downloaders that resume: a plain HTTP/1.1 responder that answers
 * byte ranges and writes its header names as web servers do. JDK's HttpServer writes them as "Content-length", and a
 * downloader that looks a header up in the header map by its exact name (Aria, on a JVM's HttpURLConnection) finds
 * no length there. Releases (Accounts.publish) are served from here.
 */
object FileHost {
    val url: String by lazy {
        val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        thread(isDaemon = true, name = "file-host") { while (true) server.accept().let { thread(isDaemon = true) { serve(it) } } }
        "http://127.0.0.1:${server.localPort}"
    }

    private fun serve(socket: Socket): Unit = socket.use {
        val reader = it.getInputStream().bufferedReader(Charsets.ISO_8859_1)
        val (method, path) = (reader.readLine() ?: return).split(' ')
        val headers = generateSequence { reader.readLine()?.takeIf { line -> line.isNotEmpty() } }
            .associate { line -> line.substringBefore(':').lowercase() to line.substringAfter(':').trim() }
        val bytes = LocalServer.files[path.substringBefore('?').trim('/').removePrefix("files/")]
        val range = Regex("bytes=(\\d+)-(\\d*)").find(headers["range"] ?: "")?.groupValues
        val head = StringBuilder()
        var body = ByteArray(0)
        when {
            bytes == null -> head.append("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n")
            range == null -> {
                body = bytes
                head.append("HTTP/1.1 200 OK\r\nContent-Length: ${bytes.size}\r\n")
            }
            else -> {
                val from = range[1].toInt()
                val to = minOf(range[2].toIntOrNull() ?: bytes.lastIndex, bytes.lastIndex)
                body = bytes.copyOfRange(from, to + 1)
                head.append("HTTP/1.1 206 Partial Content\r\nContent-Length: ${body.size}\r\nContent-Range: bytes $from-$to/${bytes.size}\r\n")
            }
        }
        head.append("Accept-Ranges: bytes\r\nContent-Type: application/octet-stream\r\nConnection: close\r\n\r\n")
        LocalServer.log("$method $path ${headers["range"] ?: ""}")
        it.getOutputStream().run { write(head.toString().toByteArray()); if (method != "HEAD") write(body); flush() }
    }
}
