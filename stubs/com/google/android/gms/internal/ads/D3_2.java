// Stand-in for the ads SDK (a plain stand-in, no network), declarations only.
package com.google.android.gms.internal.ads;

public class D3_2 {
    public Object c_2;
}
