package app.audio;

import android.net.Uri;

import com.beltalin.autocut.MainActivity;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The background step that Process Video launches on IO: runs the silence scan for one threshold and
 * padding; the scan reports its own results and failures on the UI thread.
 */
public final class NoiseScanCoroutine extends o3.f implements u3.p_2 {

    public final MainActivity activity;
    public final double thresholdDb;
    public final Uri uri;
    public final long paddingUs;
    private int label;

    public NoiseScanCoroutine(MainActivity activity, double thresholdDb, Uri uri, long paddingUs, m3.d_2 continuation) {
        super(continuation);
        this.activity = activity;
        this.thresholdDb = thresholdDb;
        this.uri = uri;
        this.paddingUs = paddingUs;
    }

    @Override
    public final m3.d_2 a(m3.d_2 continuation) {
        return new NoiseScanCoroutine(activity, thresholdDb, uri, paddingUs, continuation);
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        NoiseScanCoroutine coroutine = (NoiseScanCoroutine) a((m3.d_2) continuation);
        return coroutine.f(k3.e_2.c);
    }

    @Override
    public final Object f(Object result) {
        t2.e_2.e0(result);
        // The first pass starts the scan; if it suspended, the pass that resumes it only ends the step.
        if (label == 0) {
            label = 1;
            Object done = SilenceSegmentScannerKt.SilenceSegmentScanner(activity, thresholdDb, uri, paddingUs, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return k3.e_2.c;
    }
}
