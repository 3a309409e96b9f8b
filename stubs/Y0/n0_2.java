// Stand-in for the minified Media3 Transformer: cuts the kept time ranges of every track with MediaExtractor and MediaMuxer on a background thread.
package Y0;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import kotlin.Pair;

public final class n0_2 {
    // Read and written only by the Transformer internals in ActionRunnable.
    public U0.f q;
    public Object s;
    public c0_2 t;
    public m_2 u;
    public int w;

    private final Context context;
    private final c0.q_2 listeners;
    /** Percent done while an export runs, -1 otherwise. */
    private volatile int percent = -1;

    public n0_2(Context a, I0.f b, Object c, Object d, Object e, Object f, c0.q_2 g, Object h, Object i, Object j,
                Object k, Object l, Object m, Object n, Object o) {
        this.context = a;
        this.listeners = g;
    }

    public static void a(n0_2 transformer) {
    }

    /** getProgress: 2 with the percent put in holder.k while an export runs, 0 when none does. */
    public int b(v1.m_2 holder) {
        int done = percent;
        if (done < 0) return 0;
        holder.k = done;
        return 2;
    }

    /**
     * Starts cutting uri down to the ranges [start, end) in microseconds (in time order, apart) into outputPath.
     * Each listener (a c0.g) then gets null, or the error, on the main thread.
     */
    public void c(Uri uri, List<Pair<Long, Long>> ranges, String outputPath) {
        percent = 0;
        new Thread(() -> {
            Exception error = null;
            try {
                cut(uri, ranges, outputPath);
            } catch (Exception ex) {
                error = ex;
            }
            percent = -1;
            Exception result = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                for (Object listener : listeners.b) ((c0.g) listener).accept(result);
            });
        }).start();
    }

    private void cut(Uri uri, List<Pair<Long, Long>> ranges, String outputPath) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            extractor.setDataSource(context, uri, null);
            int count = extractor.getTrackCount();
            int[] outputTracks = new int[count];
            long durationUs = 1;
            for (int track = 0; track < count; track++) {
                MediaFormat format = extractor.getTrackFormat(track);
                outputTracks[track] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_DURATION)) durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
            }
            muxer.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            for (int track = 0; track < count; track++) {
                MediaFormat format = extractor.getTrackFormat(track);
                ByteBuffer buffer = ByteBuffer.allocate(format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                        ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1 << 20);
                extractor.selectTrack(track);
                int size;
                while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                    long timeUs = extractor.getSampleTime();
                    // A sample is kept when it starts inside a range; it moves back by the time cut away before it.
                    long removedUs = 0;
                    long previousEnd = 0;
                    boolean keep = false;
                    for (Pair<Long, Long> range : ranges) {
                        if (timeUs < range.getFirst()) break;
                        removedUs += range.getFirst() - previousEnd;
                        previousEnd = range.getSecond();
                        if (timeUs < range.getSecond()) {
                            keep = true;
                            break;
                        }
                    }
                    if (keep) {
                        info.set(0, size, timeUs - removedUs, extractor.getSampleFlags());
                        muxer.writeSampleData(outputTracks[track], buffer, info);
                    }
                    percent = (int) ((track * durationUs + Math.min(timeUs, durationUs)) * 100 / (count * durationUs));
                    buffer.clear();
                    extractor.advance();
                }
                extractor.unselectTrack(track);
            }
            muxer.stop();
        } finally {
            muxer.release();
            extractor.release();
        }
    }
}
