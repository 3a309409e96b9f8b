// Stand-in, declarations only, for the Material SideSheetBehavior.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public java.lang.ref.WeakReference<Object> p;

    public void t(android.view.View view, int state, boolean animate) {
    }
}
