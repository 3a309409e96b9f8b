/*
 * Shows one of four failure messages as a coroutine body and then resets the activity's loading
 * state with null text and both flags false. The type chosen at construction picks the message and
 * survives create, which copies it into each fresh instance that invoke then runs. Types 0 and 3
 * both report a missing audio track: 0 with a long toast and 3 with a short one.
 */
package app.audio;

import android.widget.Toast;

import com.beltalin.autocut.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AnalysisFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int type;
    public final MainActivity activity;

    public AnalysisFailureCoroutine(MainActivity activity, Continuation continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Every type above 2 becomes 3, so an unknown type falls through to the short
        // missing-audio toast.
        switch (type) {
            case 0:
                return new AnalysisFailureCoroutine(activity, continuation, 0);
            case 1:
                return new AnalysisFailureCoroutine(activity, continuation, 1);
            case 2:
                return new AnalysisFailureCoroutine(activity, continuation, 2);
            default:
                return new AnalysisFailureCoroutine(activity, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (type) {
            case 0:
                // Each branch builds a new instance bound to the given continuation, runs its body
                // once and returns Unit, whatever invokeSuspend returned.
                AnalysisFailureCoroutine coroutine = (AnalysisFailureCoroutine) create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            case 1:
                AnalysisFailureCoroutine coroutine2 = (AnalysisFailureCoroutine) create(scope, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                coroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                AnalysisFailureCoroutine coroutine3 = (AnalysisFailureCoroutine) create(scope, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                coroutine3.invokeSuspend(unit3);
                return unit3;
            default:
                AnalysisFailureCoroutine coroutine4 = (AnalysisFailureCoroutine) create(scope, (Continuation) continuation);
                Unit unit4 = Unit.INSTANCE;
                coroutine4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (type) {
            case 0:
                // throwOnFailure rethrows the exception if the coroutine was resumed with a failed
                // Result, so no toast or reset happens in that case.
                ResultKt.throwOnFailure(result);
                Toast.makeText(activity, "No audio track found.", Toast.LENGTH_LONG).show();
                // The reset is identical in all four branches, so every failure path leaves the
                // loading state in the same cleared form.
                activity.setLoadingState(null, false, false);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                Toast.makeText(activity, "Error during analysis.", Toast.LENGTH_SHORT).show();
                activity.setLoadingState(null, false, false);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                Toast.makeText(activity, "Failed to read video file.", Toast.LENGTH_SHORT).show();
                activity.setLoadingState(null, false, false);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                Toast.makeText(activity, "No audio track found.", Toast.LENGTH_SHORT).show();
                activity.setLoadingState(null, false, false);
                return Unit.INSTANCE;
        }
    }
}
