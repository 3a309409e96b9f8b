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
 * The background step that the noise-profile dialog launches on IO: measures the first durationUs of
 * the audio and suggests a threshold, through the suspend function of the same name.
 */
public final class AudioAnalysisCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;
    public final Uri uri;
    public final long durationUs;
    private int label;

    public AudioAnalysisCoroutine(MainActivity activity, Uri uri, long durationUs, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.uri = uri;
        this.durationUs = durationUs;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AudioAnalysisCoroutine(activity, uri, durationUs, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AudioAnalysisCoroutine coroutine = (AudioAnalysisCoroutine) create(scope, (Continuation) continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The first pass starts the analysis; if it suspended, the pass that resumes it only ends the step.
        if (label == 0) {
            label = 1;
            Object done = AudioAnalysisCoroutineKt.AudioAnalysisCoroutine(activity, uri, durationUs, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return Unit.INSTANCE;
    }
}
