// Stand-in for the ads SDK (a plain stand-in, no network): its flag names.
package com.google.android.gms.internal.ads;

public final class y7 {
    public static final Object rb = new Object();

    public static void a(android.content.Context context) {
    }
}
