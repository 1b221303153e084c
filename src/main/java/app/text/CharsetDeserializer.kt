/*
 * Fuel deserializer that decodes the entire response body as one string using the given charset,
 * UTF-8 unless another is passed.
 */
package app.text

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Response
import java.nio.charset.Charset

class CharsetDeserializer(private val charset: Charset = Charsets.UTF_8) : Deserializable<String> {
    override fun deserialize(response: Response): String {
        return String(response.data, charset)
    }
}
