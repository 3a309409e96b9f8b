// Stand-in for the ads SDK (a plain stand-in, no network): its flags, all off.
package com.google.android.gms.internal.ads;

public final class Y7 {
    public static final Y7 a = new Y7();
    public static final Y7 b = new Y7();

    public Object p() {
        return Boolean.FALSE;
    }
}
