package app.audio;

import android.widget.Toast;

import com.beltalin.autocut.MainActivity;

/**
 * A UI-side coroutine step that reports one analysis failure and then clears the loading state;
 * the type picks the message.
 */
public final class AnalysisFailureCoroutine extends o3.f implements u3.p_2 {

    public final int type;
    public final MainActivity activity;

    public AnalysisFailureCoroutine(MainActivity activity, m3.d_2 continuation, int type) {
        super(continuation);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final m3.d_2 a(m3.d_2 continuation) {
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
    public final Object e(Object scope, Object continuation) {
        switch (type) {
            case 0:
                AnalysisFailureCoroutine coroutine = (AnalysisFailureCoroutine) a((m3.d_2) continuation);
                k3.e_2 unit = k3.e_2.c;
                coroutine.f(unit);
                return unit;
            case 1:
                AnalysisFailureCoroutine coroutine2 = (AnalysisFailureCoroutine) a((m3.d_2) continuation);
                k3.e_2 unit2 = k3.e_2.c;
                coroutine2.f(unit2);
                return unit2;
            case 2:
                AnalysisFailureCoroutine coroutine3 = (AnalysisFailureCoroutine) a((m3.d_2) continuation);
                k3.e_2 unit3 = k3.e_2.c;
                coroutine3.f(unit3);
                return unit3;
            default:
                AnalysisFailureCoroutine coroutine4 = (AnalysisFailureCoroutine) a((m3.d_2) continuation);
                k3.e_2 unit4 = k3.e_2.c;
                coroutine4.f(unit4);
                return unit4;
        }
    }

    @Override
    public final Object f(Object result) {
        switch (type) {
            case 0:
                // The result is passed to this call before any UI work, so a failure carried in
                // the result stops here before the toast shows.
                t2.e_2.e0(result);
                // Types 0 and 3 show the same text; 0 shows it longer.
                Toast.makeText(activity, "No audio track found.", Toast.LENGTH_LONG).show();
                // A null status with scanning false hides the overlay and turns the buttons back
                // on after every failure.
                activity.setLoadingState(null, false, false);
                return k3.e_2.c;
            case 1:
                t2.e_2.e0(result);
                Toast.makeText(activity, "Error during analysis.", Toast.LENGTH_SHORT).show();
                activity.setLoadingState(null, false, false);
                return k3.e_2.c;
            case 2:
                t2.e_2.e0(result);
                Toast.makeText(activity, "Failed to read video file.", Toast.LENGTH_SHORT).show();
                activity.setLoadingState(null, false, false);
                return k3.e_2.c;
            default:
                t2.e_2.e0(result);
                Toast.makeText(activity, "No audio track found.", Toast.LENGTH_SHORT).show();
                activity.setLoadingState(null, false, false);
                return k3.e_2.c;
        }
    }
}
