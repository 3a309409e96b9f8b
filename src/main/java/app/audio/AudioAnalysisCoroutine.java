package app.audio;

import android.net.Uri;

import com.beltalin.autocut.MainActivity;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The background step that the noise-profile dialog launches on IO: measures the first durationUs of
 * the audio and suggests a threshold, through the suspend function of the same name.
 */
public final class AudioAnalysisCoroutine extends o3.f implements u3.p_2 {

    public final MainActivity activity;
    public final Uri uri;
    public final long durationUs;
    private int label;

    public AudioAnalysisCoroutine(MainActivity activity, Uri uri, long durationUs, m3.d_2 continuation) {
        super(continuation);
        this.activity = activity;
        this.uri = uri;
        this.durationUs = durationUs;
    }

    @Override
    public final m3.d_2 a(m3.d_2 continuation) {
        return new AudioAnalysisCoroutine(activity, uri, durationUs, continuation);
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        AudioAnalysisCoroutine coroutine = (AudioAnalysisCoroutine) a((m3.d_2) continuation);
        return coroutine.f(k3.e_2.c);
    }

    @Override
    public final Object f(Object result) {
        t2.e_2.e0(result);
        // The first pass starts the analysis; if it suspended, the pass that resumes it only ends the step.
        if (label == 0) {
            label = 1;
            Object done = AudioAnalysisCoroutineKt.AudioAnalysisCoroutine(activity, uri, durationUs, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return k3.e_2.c;
    }
}
