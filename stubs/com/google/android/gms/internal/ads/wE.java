// Stand-in for the ads SDK (a plain stand-in, no network), declarations only.
package com.google.android.gms.internal.ads;

public class wE {
    public int c, e;
    public boolean d;
    public Object f;
}
