/*
 * Runs in one pass with no suspension point. It makes a blocking HTTP GET of the update URL string
 * resource, parses the JSON body, and compares its versionCode with the installed long version
 * code. Only the dialog call goes to the UI thread; the network and parse work stays on the
 * calling thread. Any exception, whether from the connection, a timeout, a missing key or the
 * package lookup, is logged as a warning, and the coroutine still completes with Unit.
 */
package startup;

import android.util.Log;

import com.beltalin.autocut.MainActivity;
import com.beltalin.autocut.R;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The update check that MainActivity launches on IO at start: reads {"versionCode": N, "url": "…"}
 * from the update URL and offers the update when N is above the installed version code. No answer,
 * or a bad one, shows nothing.
 */
public final class AppStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;
    public final int type;

    public AppStartCoroutine(MainActivity activity, Continuation continuation, int type) {
        super(2, continuation);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each new instance gets the same activity and type, bound to the given continuation.
        return new AppStartCoroutine(activity, continuation, type);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AppStartCoroutine coroutine = (AppStartCoroutine) create(scope, (Continuation) continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(activity.getString(R.string.update_url)).openConnection();
            // Five seconds each for connect and read bound how long an unreachable server can hold
            // the check before the catch logs it.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            String body;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                // Lines are rejoined with newlines; JSON ignores whitespace between tokens, so the
                // line breaks do not affect parsing.
                body = reader.lines().collect(Collectors.joining("\n"));
            }
            JSONObject update = new JSONObject(body);
            long latest = update.getLong("versionCode");
            String url = update.getString("url");
            long installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
            // Strictly greater: an answer equal to the installed code offers nothing, as
            // UpdateTest checks by serving 1.
            if (latest > installed) {
                // The dialog must be built on the UI thread; url is captured from this pass.
                activity.runOnUiThread(() -> MainActivity.showUpdateDialog(activity, url));
            }
        } catch (Exception ex) {
            Log.w("AppStartCoroutine", "Update check failed: " + ex);
        }
        return Unit.INSTANCE;
    }
}
