/*
 * Gives Robolectric's extractor shadow a running sample time. Each advance adds the bytes last
 * read, and getSampleTime turns that count into microseconds. selectTrack resets the count and
 * reads the byte rate of the chosen track, so a track must be selected before times are asked for.
 */
package com.beltalin.autocut;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;

/** Robolectric's extractor with sample times: the read position of 16-bit PCM over the track's sample rate. */
@Implements(MediaExtractor.class)
public class TimedExtractorShadow extends ShadowMediaExtractor {
    private long position;
    private int lastRead;
    private int bytesPerSecond;

    @Implementation
    @Override
    protected void selectTrack(int index) {
        super.selectTrack(index);
        MediaFormat format = getTrackFormat(index);
        // Mono at 8000 Hz gives 2 × 1 × 8000 = 16,000 bytes a second.
        bytesPerSecond = 2 * format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) * format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        position = 0;
    }

    @Implementation
    @Override
    protected int readSampleData(ByteBuffer buffer, int offset) {
        lastRead = super.readSampleData(buffer, offset);
        return lastRead;
    }

    @Implementation
    @Override
    protected boolean advance() {
        // A negative read, such as at the end of the track, adds nothing.
        position += Math.max(lastRead, 0);
        return super.advance();
    }

    @Implementation
    protected long getSampleTime() {
        // For example, 800 bytes read gives 800 × 1,000,000 / 16,000 = 50,000 µs.
        return position * 1_000_000L / bytesPerSecond;
    }
}
