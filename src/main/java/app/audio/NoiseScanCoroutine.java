package app.audio;

import android.net.Uri;

import com.beltalin.autocut.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The background step that Process Video launches on IO: runs the silence scan for one threshold and
 * padding; the scan reports its own results and failures on the UI thread.
 */
public final class NoiseScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;
    public final double thresholdDb;
    public final Uri uri;
    public final long paddingUs;
    private int label;

    public NoiseScanCoroutine(MainActivity activity, double thresholdDb, Uri uri, long paddingUs, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.thresholdDb = thresholdDb;
        this.uri = uri;
        this.paddingUs = paddingUs;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NoiseScanCoroutine(activity, thresholdDb, uri, paddingUs, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NoiseScanCoroutine coroutine = (NoiseScanCoroutine) create(scope, (Continuation) continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The first pass starts the scan; if it suspended, the pass that resumes it only ends the step.
        if (label == 0) {
            label = 1;
            Object done = SilenceSegmentScannerKt.SilenceSegmentScanner(activity, thresholdDb, uri, paddingUs, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return Unit.INSTANCE;
    }
}
