/*
 * Six callbacks: a start and an end notice each for pre ads and end ads, plus a load-error
 * callback for each that carries a Throwable.
 */
package com.pritenor.player.ads.listener;

public interface AdsPlayListener {
    void onPreAdsPlayStart();
    void onPreAdsPlayEnd();
    void onEndAdsPlayStart();
    void onEndAdsPlayEnd();
    void onPreLoadAdError(Throwable throwable);
    void onEndLoadAdError(Throwable throwable);
}
