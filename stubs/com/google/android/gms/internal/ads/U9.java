// Stand-in for the ads SDK (a plain stand-in, no network): a blank interstitial ad.
package com.google.android.gms.internal.ads;

public final class U9 {
}
