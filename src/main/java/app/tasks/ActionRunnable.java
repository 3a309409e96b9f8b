/*
 * Runs one deferred action picked by an integer kind, applying it to a target object with one
 * argument, both fixed when the instance is built. run() casts target and argument to the types
 * that case expects, so a kind paired with the wrong objects fails with a ClassCastException only
 * when the action runs. The cases report wrapped exceptions to listeners, forward platform
 * media-metrics events, classify the active network, rebuild an edit composition and apply a
 * pending playback update. Case 24 posts the activity's progress runnable again every 500 ms, so
 * the progress poll repeats itself.
 */
package app.tasks;

import Y0.A_2;
import Y0.B_2;
import Y0.F_2;
import Y0.c0_2;
import Y0.j0_2;
import Y0.k0_2;
import Y0.n0_2;
import Y0.s0_2;
import Y0.z_2;

import Z.U_2;
import Z.t_2;
import Z.u_2;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import c0.D_2;
import c0.v_2;
import c0.y_2;

import com.google.android.gms.internal.ads.D3_2;
import com.google.android.gms.internal.ads.wE;
import com.beltalin.autocut.MainActivity;

import d3.G_2;
import d3.I_2;
import d3.b0_2;

import g0.J_2;
import g0.w_2;

import h0.M_2;
import h0.S_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import l0.P_2;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run(); values 0 to 25 have their own case and any other value falls to
     * the default case.
     */
    public final int kind;
    /**
     * Object acted on; its required type depends on kind.
     */
    public final Object target;
    /**
     * Per-action value; depending on kind it is an exception, a context, an event, an update or
     * another payload.
     */
    public final Object argument;

    /**
     * Builds an action carrying an exception for its owner; only kind, owner and error are kept,
     * and delay is not stored.
     */
    public ActionRunnable(J_2 owner, Exception error, long delay, int kind) {
        this.kind = kind;
        this.target = owner;
        this.argument = error;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((b_2) target).h((Typeface) this.argument);
                return;
            case 1: {
                H.c holder = (H.c) target;
                k0_2 value = (k0_2) this.argument;
                ((c0.q_2) holder.k).e(-1, new N.d_2(holder, value));
                return;
            }
            case 2:
                ((j0_2) target).j((Bitmap) this.argument);
                return;
            case 3: {
                s0_2 owner = (s0_2) target;
                G_2 result = (G_2) argument;
                // Applies a finished result to the transformer's state, then continues according
                // to the transformer's status held in w.
                u1.k_2 holder = owner.e;
                b0_2 composition = result.k();
                v2.f info = owner.d;
                String tag = (String) info.l;
                String label = (String) info.m;
                n0_2 transformer = (n0_2) holder.k;
                U0.f state = transformer.q;
                ((G_2) state.n).c(composition);
                if (tag != null) {
                    state.f = tag;
                }
                if (label != null) {
                    state.l = label;
                }
                transformer.s = null;
                int status = transformer.w;
                // flag only supplies the true value for the state check at the end of the status-1
                // path.
                boolean flag = true;
                if (status != 1) {
                    if (status == 2) {
                        transformer.t = null;
                        transformer.w = 3;
                        long limit = c0_2.t;
                        throw null;
                    }
                    if (status == 3) {
                        transformer.w = 4;
                        throw null;
                    } else {
                        // Status 6 also sets state.m to 1 before n0_2.a; any status other than 1,
                        // 2, 3, 5 and 6 goes straight to n0_2.a and returns.
                        if (status != 5) {
                            if (status == 6) {
                                state.m = 1;
                                n0_2.a(transformer);
                            } else {
                                n0_2.a(transformer);
                            }
                            return;
                        }
                        transformer.w = 6;
                        Y0.m_2 sequences = transformer.u;
                        sequences.getClass();
                        A_2 first = (A_2) ((B_2) sequences.a.get(0)).a.get(0);
                        throw null;
                    }
                }
                // Status 1 moves to status 2 and rebuilds every sequence of the composition, so
                // each media item is copied with its b flag set.
                transformer.w = 2;
                Y0.m_2 sequences = transformer.u;
                sequences.getClass();
                Y0.m_2 builder = sequences.b();
                I_2 items = sequences.a;
                ArrayList sequenceList = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    b0_2 segment = ((B_2) items.get(i)).a;
                    ArrayList mediaItems = new ArrayList<>();
                    for (int n = 0; n < segment.m; n++) {
                        A_2 mediaItem = (A_2) segment.get(n);
                        z_2 itemBuilder = mediaItem.a();
                        Z.B_2 itemConfig = mediaItem.a;
                        // Only the first item of each sequence gets its clipping start rewritten;
                        // later items keep their configuration.
                        if (n == 0) {
                            t_2 timeBuilder = itemConfig.e.a();
                            long startMs = itemConfig.e.a;
                            // The offset is derived from the configured start a through D_2 and
                            // must be zero or more, per the check that follows.
                            long offsetUs = D_2.v(D_2.E(0L) + startMs);
                            c0.a_2.e(offsetUs >= 0L);
                            timeBuilder.a = offsetUs;
                            u_2 clipBuilder = new u_2(timeBuilder);
                            Z.s_2 dataBuilder = itemConfig.a();
                            dataBuilder.d = clipBuilder.a();
                            itemBuilder.a = dataBuilder.a();
                        }
                        // Set for every item, whether or not it was the first.
                        itemBuilder.b = true;
                        Z.B_2 builtItem = itemBuilder.a;
                        boolean enabled = itemBuilder.b;
                        boolean silent = itemBuilder.c;
                        long durationUs = itemBuilder.d;
                        int repeatCount = itemBuilder.e;
                        F_2 effects = itemBuilder.f;
                        // The copy keeps every other builder field unchanged.
                        mediaItems.add(new A_2(builtItem, enabled, silent, durationUs, repeatCount, effects));
                    }
                    B.h_2 sequence = new B.h_2(mediaItems);
                    sequenceList.add(new B_2(sequence));
                }
                // Rejects an empty rebuilt list with the stated message, so a composition with no
                // sequences stops here before it is stored in the builder.
                c0.a_2.d("The composition must contain at least one EditedMediaItemSequence.", !sequenceList.isEmpty());
                builder.a = I_2.k(sequenceList);
                builder.a();
                transformer.t.getClass();
                c0_2 pending = transformer.t;
                // The pending object must be in state 1 before it moves to 2.
                c0.a_2.l(pending.n != 1 ? false : flag);
                pending.n = 2;
                throw null;
            }
            case 4: {
                Context context = (Context) target;
                c0.e_2 callback = (c0.e_2) this.argument;
                // Stores the audio service in the static a0.c.a before notifying the callback, so
                // the field is already set when d() runs.
                a0.c.a = (AudioManager) context.getSystemService("audio");
                callback.d();
                return;
            }
            case 5: {
                H.c holder = (H.c) target;
                Object value = this.argument;
                // holder.n must be non-null, since equals is called on the old value; the new
                // value is stored before the comparison, so it is kept even when nothing else
                // happens.
                Object previous = holder.n;
                holder.n = value;
                if (!previous.equals(value)) {
                    // Only a changed value is forwarded: the Integer goes to H with first
                    // arguments 1 and 2 and last argument 10, then e is called with 21 and an
                    // h0.n_2 built from the int.
                    h0.t_2 player = ((h0.l_2) holder.m).j;
                    ((Integer) previous).getClass();
                    Integer newValue = (Integer) value;
                    int intValue = newValue;
                    player.M();
                    player.H(1, newValue, 10);
                    player.H(2, newValue, 10);
                    player.u.e(21, new h0.n_2(intValue));
                }
                return;
            }
            case 6: {
                v_2 owner = (v_2) target;
                Context context = (Context) this.argument;
                // Registers a C1.c receiver built from 3 and the owner for connectivity-change
                // broadcasts.
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new C1.c(3, owner), filter);
                return;
            }
            case 7: {
                C1.c owner = (C1.c) target;
                Context context = (Context) this.argument;
                // owner.b holds the v_2 that receives the resulting value through c.
                v_2 listener = (v_2) owner.b;
                ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService("connectivity");
                // 0 stays when there is no connectivity service or reading the active network
                // throws SecurityException; a missing or disconnected network gives 1.
                int networkType = 0;
                detect: {
                    if (connectivity != null) {
                        NetworkInfo activeNetworkInfo;
                        try {
                            activeNetworkInfo = connectivity.getActiveNetworkInfo();
                        } catch (SecurityException ignored) {
                            break detect;
                        }
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            // getType follows ConnectivityManager: 1 (Wi-Fi) gives 2, 6 (WiMAX)
                            // gives 5, 9 (Ethernet) gives 7, any other type except 0, 4 and 5
                            // gives 8, and those three mobile types fall through to the subtype
                            // switch.
                            int rawType = activeNetworkInfo.getType();
                            if (rawType != 0) {
                                if (rawType == 1) {
                                    networkType = 2;
                                    break detect;
                                }
                                if (rawType != 4 && rawType != 5) {
                                    if (rawType != 6) {
                                        if (rawType != 9) {
                                            networkType = 8;
                                            break detect;
                                        }
                                        networkType = 7;
                                        break detect;
                                    }
                                    networkType = 5;
                                    break detect;
                                }
                            }
                            // Subtypes follow TelephonyManager network types: 1 and 2 give 3, 13
                            // (LTE) gives 5, 18 (IWLAN) gives 2, 20 (NR) gives 9, and unlisted
                            // values give 6.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break;
                                case 13:
                                    networkType = 5;
                                    break;
                                case 18:
                                    networkType = 2;
                                    break;
                                case 20:
                                    // Below API 29, subtype 20 leaves the value at 0.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        networkType = 9;
                                    }
                                    break;
                                default:
                                    networkType = 6;
                                    break;
                            }
                        } else {
                            networkType = 1;
                        }
                    }
                }
                // On API 31 and up a 5 is not reported here: a telephony callback for the listener
                // is registered on listener.a and removed at once, and only if that throws is 5
                // reported.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && networkType == 5) {
                    try {
                        TelephonyManager telephony = (TelephonyManager) context.getSystemService("phone");
                        telephony.getClass();
                        c0.t_2 callback = new c0.t_2(0, listener);
                        telephony.registerTelephonyCallback(listener.a, callback);
                        telephony.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException ignored) {
                        listener.c(5);
                    }
                } else {
                    listener.c(networkType);
                }
                return;
            }
            case 8: {
                e.B_2 owner = (e.B_2) target;
                Runnable task = (Runnable) this.argument;
                owner.getClass();
                try {
                    task.run();
                } finally {
                    owner.a();
                }
                return;
            }
            case 9: {
                g0.a_2 owner = (g0.a_2) target;
                Exception error = (Exception) this.argument;
                // Cases 9 to 15 wrap their exception with Z.c0_2.a and pass it to the owner's
                // listener field through a.
                owner.d.a(Z.c0_2.a(error));
                return;
            }
            case 10: {
                g0.i_2 owner = (g0.i_2) target;
                Exception error = (Exception) this.argument;
                owner.g.a(Z.c0_2.a(error));
                return;
            }
            case 11: {
                w_2 owner = (w_2) target;
                InterruptedException error = (InterruptedException) this.argument;
                owner.g_2.a(Z.c0_2.a(error));
                return;
            }
            case 12: {
                w_2 owner = (w_2) target;
                D3_2 result = (D3_2) this.argument;
                // Passes the y value of the result's c_2 object to M instead of an error.
                owner.g_2.M(((Z.o_2) result.c_2).y);
                return;
            }
            case 13: {
                g0.B_2 owner = (g0.B_2) target;
                InterruptedException error = (InterruptedException) this.argument;
                owner.j.a(Z.c0_2.a(error));
                return;
            }
            case 14: {
                g0.B_2 owner = (g0.B_2) target;
                Exception error = (Exception) this.argument;
                owner.j.a(Z.c0_2.a(error));
                return;
            }
            case 15: {
                g0.B_2 owner = (g0.B_2) target;
                c0.k_2 error = (c0.k_2) this.argument;
                owner.j.a(Z.c0_2.a(error));
                return;
            }
            case 16: {
                g0.B_2 owner = (g0.B_2) target;
                y_2 offset = (y_2) this.argument;
                // Passes both parts of the y_2 value to t.
                owner.j.t(offset.a, offset.b);
                return;
            }
            case 17: {
                T1.m_2 owner = (T1.m_2) target;
                g0.f task = (g0.f) this.argument;
                owner.getClass();
                try {
                    task.run();
                } catch (Exception error) {
                    owner.a(error);
                }
                return;
            }
            case 18: {
                h0.t_2 player = (h0.t_2) target;
                wE update = (wE) this.argument;
                // Subtracts the update's count c from the pending count L, and the rest runs only
                // once that reaches zero, so several updates can accumulate before one is applied;
                // with L at 3 and c at 1, L becomes 2 and run() returns.
                int remaining = player.L -= update.c;
                boolean positionReset = update.d;
                boolean flag = true;
                // A position reset records e in M and marks N pending until the update is applied.
                if (positionReset) {
                    player.M = update.e;
                    player.N = true;
                }
                if (remaining == 0) {
                    U_2 timeline = ((M_2) update.f).a;
                    // Going from a non-empty to an empty timeline resets e0 to -1 and f0 to 0.
                    if (!player.d0.a.p() && timeline.p()) {
                        player.e0 = -1;
                        player.f0 = 0L;
                    }
                    if (!timeline.p()) {
                        List items = Arrays.asList(((S_2) timeline).h);
                        // The timeline's h array must match player.x one to one; each entry of x
                        // then receives the matching timeline.
                        c0.a_2.l(items.size() == player.x.size());
                        for (int index = 0; index < items.size(); index++) {
                            ((h0.s_2) player.x.get(index)).b = (U_2) items.get(index);
                        }
                    }
                    boolean hasPending = player.N;
                    // Stays at this value unless a position is computed below.
                    long positionUs = -9223372036854775807L;
                    if (hasPending) {
                        // flag turns false when the new b and d both match the current d0 state,
                        // so no position change is passed on.
                        if (((M_2) update.f).b.equals(player.d0.b) && ((M_2) update.f).d == player.d0.s) {
                            flag = false;
                        }
                        if (flag) {
                            // For a non-empty timeline and a b whose b() is false, the period's e
                            // from timeline.g is added to d, so d 2000 and e 500 give 2500;
                            // otherwise d is used as is.
                            if (!timeline.p() && !((M_2) update.f).b.b()) {
                                M_2 newPeriod = (M_2) update.f;
                                l0.z_2 periodId = newPeriod.b;
                                long periodPos = newPeriod.d;
                                Object periodUid = periodId.a;
                                Z.S_2 period = player.w;
                                timeline.g(periodUid, period);
                                positionUs = periodPos + period.e;
                            } else {
                                positionUs = ((M_2) update.f).d;
                            }
                        }
                    } else {
                        flag = false;
                    }
                    // N is cleared before K, so the next update starts with no pending reset.
                    player.N = false;
                    player.K((M_2) update.f, 1, flag, player.M, positionUs);
                }
                return;
            }
            case 19: {
                i0.g owner = (i0.g) target;
                TrackChangeEvent event = (TrackChangeEvent) this.argument;
                // Cases 19 to 23 each hand one platform media-metrics event to the matching report
                // method of owner.d.
                owner.d.reportTrackChangeEvent(event);
                return;
            }
            case 20: {
                i0.g owner = (i0.g) target;
                NetworkEvent event = (NetworkEvent) this.argument;
                owner.d.reportNetworkEvent(event);
                return;
            }
            case 21: {
                i0.g owner = (i0.g) target;
                PlaybackErrorEvent event = (PlaybackErrorEvent) this.argument;
                owner.d.reportPlaybackErrorEvent(event);
                return;
            }
            case 22: {
                i0.g owner = (i0.g) target;
                PlaybackMetrics event = (PlaybackMetrics) this.argument;
                owner.d.reportPlaybackMetrics(event);
                return;
            }
            case 23: {
                i0.g owner = (i0.g) target;
                PlaybackStateEvent event = (PlaybackStateEvent) this.argument;
                owner.d.reportPlaybackStateEvent(event);
                return;
            }
            case 24: {
                MainActivity activity = (MainActivity) target;
                v1.m_2 progress = (v1.m_2) this.argument;
                n0_2 transformer = activity.transformer;
                // Kotlin lateinit checks: each field must be set before the first run, or
                // Intrinsics throws.
                if (transformer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transformer");
                    throw null;
                }
                // Text changes only when b returns 2, showing k as a percentage such as 42%.
                if (transformer.b(progress) == 2) {
                    TextView progressView = activity.progressTextView;
                    if (progressView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressTextView");
                        throw null;
                    }
                    progressView.setText(progress.k + "%");
                }
                Handler handler = activity.progressHandler;
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressHandler");
                    throw null;
                }
                ActionRunnable runnable = activity.progressRunnable;
                if (runnable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressRunnable");
                    throw null;
                }
                // Posts the stored runnable again after 500 ms whatever b returned, so polling
                // continues.
                handler.postDelayed(runnable, 500L);
                return;
            }
            case 25:
                ((c0.g) target).accept(this.argument);
                return;
            default:
                ((P_2) target).z((q0.t_2) this.argument);
        }
    }

    /**
     * General constructor; the argument's type must match what run() expects for the given kind.
     */
    public ActionRunnable(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.target = owner;
        this.argument = argument;
    }
}
