/*
 * Handler that Myapplication.d() attaches to a loaded app open ad just before showing it, holding
 * the shared AppOpenAdManager and the activity the ad was shown on. h and l both release the ad,
 * clear isShowingAd and start a new load on that activity when consent allows, while n only logs.
 */
package com.valtetor.lux.lightmeter;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.c_2;

/** 扩展 c_2 以处理全屏广告的展示/关闭事件 */
public final class AppOpenFullScreenCallback extends c_2 {

    public final Myapplication.AppOpenAdManager manager;
    public final Myapplication.AdDismissCallback dismissCallback;
    public final Activity activity;

    public AppOpenFullScreenCallback(
            Myapplication.AppOpenAdManager manager,
            Myapplication.AdDismissCallback dismissCallback,
            Activity activity) {
        super();
        this.manager = manager;
        this.dismissCallback = dismissCallback;
        this.activity = activity;
    }

    /**
     * Nulling appOpenAd makes isAdAvailable() false, so loadAd below is not skipped and fetches a
     * replacement.
     */
    @Override
    public void h() {
        // 广告关闭时清除状态
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");

        if (manager.consentManager.canRequestAds()) {
            manager.loadAd(activity);
        }
    }

    /**
     * Same reset as h(); if isShowingAd stayed true, d() would only log "already showing" and
     * never show or load again.
     */
    @Override
    public void l(b4.b_2 adError) {
        // 如果展示广告失败，清除状态
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager",
                "onAdFailedToShowFullScreenContent: " + adError.b);

        // 尝试重新加载广告
        if (manager.consentManager.canRequestAds()) {
            manager.loadAd(activity);
        }
    }

    @Override
    public void n() {
        // 广告展示时无需操作，但可用于统计
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
