// Stand-in for the ad SDK (com.zt.xuanyinad), which can't be had here: it serves no real ads.
package com.zt.xuanyinad.Interface;

public interface Nativelistener {
    void onError(int code, String message);

    void onAdLoad();
}
