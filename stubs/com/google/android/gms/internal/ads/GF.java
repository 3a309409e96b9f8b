// Stand-in for the ads SDK (a plain stand-in, no network): builds the GetTopicsRequest.
package com.google.android.gms.internal.ads;

import android.adservices.topics.GetTopicsRequest;

public final class GF {
    public static GetTopicsRequest.Builder e() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder f(GetTopicsRequest.Builder builder) {
        return builder;
    }
}
