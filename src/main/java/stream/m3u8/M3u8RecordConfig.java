/*
 * Fluent options for recording an m3u8 stream, holding the playlist update interval and a
 * converter for live ts URLs. Each setter returns this, so calls can be chained.
 */
package stream.m3u8;

import com.arialyy.aria.core.common.BaseOption;
import com.arialyy.aria.core.processor.ILiveTsUrlConverter;
import com.arialyy.aria.util.CheckUtil;

import app.util.Logger2;

public class M3u8RecordConfig extends BaseOption {
    private long m3u8UpdateInterval;
    private ILiveTsUrlConverter liveTsUrlConverter;

    public M3u8RecordConfig setM3U8FileUpdateInterval(long interval) {
        // Only intervals above 1 are stored; for 1, 0 or a negative value an error is logged and
        // the previous value stays.
        if (interval > 1) {
            m3u8UpdateInterval = interval;
        } else {
            Logger2.e(TAG, "间隔时间错误");
        }
        return this;
    }

    public M3u8RecordConfig setLiveTsUrlConvert(ILiveTsUrlConverter converter) {
        // The converter must not be null, because getClass is called on it before it is stored.
        CheckUtil.checkMemberClass(converter.getClass());
        liveTsUrlConverter = converter;
        return this;
    }
}
