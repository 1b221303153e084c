package stream.m3u8;

import converter.TsUrlConverter;

import app.util.Logger2;
import app.util.PathConflictChecker;

public class M3u8RecordConfig extends BaseM3u8Config {
    private long m3u8UpdateInterval;

    public M3u8RecordConfig setM3U8FileUpdateInterval(long interval) {
        // Intervals of 1 or less are logged and ignored; the old value stays.
        if (interval > 1) {
            m3u8UpdateInterval = interval;
        } else {
            Logger2.e(TAG, "间隔时间错误");
        }
        return this;
    }

    public M3u8RecordConfig setLiveTsUrlConvert(TsUrlConverter converter) {
        // A null converter throws here.
        PathConflictChecker.checkMemberClass(converter.getClass());
        return this;
    }
}
