// Stand-in for the ads SDK (a plain stand-in, no network): its request configuration.
package com.google.android.gms.internal.ads;

public final class ya {
}
