/*
 * Declares chainable registration of Glide encoders for a class type, with each call returning the
 * registry.
 */
package encoding;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.model.StreamEncoder;

public interface EncoderRegistry {
    <T> EncoderRegistry registerEncoder(Class<T> type, Encoder encoder);
    <T> EncoderRegistry registerEncoder(Class<T> type, StreamEncoder encoder);
}
