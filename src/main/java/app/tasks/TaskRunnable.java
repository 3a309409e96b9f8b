/*
 * Runs one deferred action chosen by kind on a target, with an int fixed at construction that goes
 * to g, to the side sheet's t, or to an audio focus listener, or selects a player renderer before
 * an analytics call.
 */
package app.tasks;

import Y0.L_2;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import h0.y_2;

import l0.z_2;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * Always selects the default branch.
     */
    public TaskRunnable(y_2 target, int index, boolean unused) {
        this.kind = 3;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((b_2) this.target).g(this.index);
                return;
            case 1: {
                SideSheetBehavior sheet = (SideSheetBehavior) this.target;
                View view = (View) sheet.p.get();
                // When p holds no view, nothing is done.
                if (view != null) {
                    sheet.t(view, this.index, false);
                }
                return;
            }
            case 2: {
                a0.a_2 focusListener = (a0.a_2) this.target;
                int focusChange = this.index;
                focusListener.b.onAudioFocusChange(focusChange);
                return;
            }
            default: {
                y_2 player = (y_2) this.target;
                i0.c analytics = player.F;
                // index must lie within player.j.
                int trackType = ((L_2) player.j[this.index].e).k;
                analytics.A(analytics.y((z_2) analytics.d.f_2), 1033, new i0.b_2(0));
            }
        }
    }

    public TaskRunnable(Object owner, int index, int kind) {
        this.kind = kind;
        this.target = owner;
        this.index = index;
    }
}
