// Stand-in for the ad-wall SDK (com.mdad.sdk.mduisdk), which can't be had here.
package com.mdad.sdk.mduisdk;

import android.content.Context;

public class b_2 {
    private static final AdWall adWall = new AdWall();

    public static AdWall a(Context context) {
        return adWall;
    }
}
