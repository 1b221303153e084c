/*
 * Holds one fixed recording setup for Android audio capture: microphone source, 16-bit PCM
 * encoding, mono input and 8000 Hz sampling, all exposed through read-only getters.
 */
package com.project.componentlibrary.audio;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * 硬件配置类
 */
public final class AudioConfig {

    private final int audioSource;

    private final int audioFormat;

    private final int channelConfig;

    private final int sampleRateInHz;

    private final byte bitsPerSample;

    public final int getAudioFormat() {
        return this.audioFormat;
    }

    public final int getAudioSource() {
        return this.audioSource;
    }

    public final byte getBitsPerSample() {
        return this.bitsPerSample;
    }

    public final int getChannelConfig() {
        return this.channelConfig;
    }

    public final int getSampleRateInHz() {
        return this.sampleRateInHz;
    }

    /**
     * Every instance gets these same values, because no constructor takes arguments. bitsPerSample
     * 16 agrees with ENCODING_PCM_16BIT, so one channel at 8000 Hz gives 8000 × 1 × 2 = 16000
     * bytes of PCM per second.
     */
    public AudioConfig() {
        this.audioSource = MediaRecorder.AudioSource.MIC;
        this.audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        this.channelConfig = AudioFormat.CHANNEL_IN_MONO;
        this.sampleRateInHz = 8000;
        this.bitsPerSample = 16;
    }
}
