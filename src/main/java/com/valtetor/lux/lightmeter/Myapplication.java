/*
 * Application subclass that remembers the most recently started activity and drives an app open ad
 * through the nested AppOpenAdManager. onCreate registers the activity callbacks, passes itself to
 * u_2.z.w.a and builds the manager. Each d() call then either does nothing, starts a load, or
 * shows the cached ad with an AppOpenFullScreenCallback that clears state and reloads afterwards.
 * The manager keeps one loaded ad with its load time, blocks overlapping loads with isLoading, and
 * treats an ad older than four hours as unavailable. onCreate also creates a notification channel
 * on Android 8.0 and later.
 */
package com.valtetor.lux.lightmeter;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.c_2;
import androidx.lifecycle.u_2;

import ads.ConsentManager;

import b4.f_2;
import b4.k_2;

import com.lightmeter.lux.light.meter.illuminance.R;

import d5.m_2;

import i4.c4_2;
import i4.d4_2;
import i4.g_2;
import i4.k0_2;
import i4.k2_2;
import i4.n_2;
import i4.p_2;
import i4.r_2;

import java.util.Date;

import m5.cn;
import m5.k50;
import m5.to;
import m5.tw;
import m5.u50;
import m5.ui;

// 自定义一个 Application 的子类，它实现了应用生命周期监听，并管理应用打开广告（Splash
// 广告）的加载与展示
public class Myapplication extends Application
        implements Application.ActivityLifecycleCallbacks, c_2 {

    // 引用当前 Activity
    public Activity currentActivity;

    // 广告管理器
    public AppOpenAdManager appOpenAdManager;

    // 标记是否全局禁用了广告
    public static boolean adsSuppressed = false;

    /**
     * The manager must exist before any callback runs, because d() and onActivityStarted
     * dereference appOpenAdManager without a null check.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // 注册当前类作为生命周期监听器
        registerActivityLifecycleCallbacks(this);
        // 注册为进程生命周期观察者
        u_2.z.w.a(this);
        // 初始化广告管理器
        appOpenAdManager = new AppOpenAdManager();

        // 创建通知通道（适用于 API >= 26）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not duplicate it, so running this on
            // every launch is harmless; the id "Thermometer" is the one notifications must use.
            NotificationChannel serviceChannel = new NotificationChannel(
                    "Thermometer", "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager =
                    getSystemService(NotificationManager.class);
            if (manager != null) {
                // 创建通知通道，否则无法在 Android 8.0+上显示通知
                manager.createNotificationChannel(serviceChannel);
            }
        }
    }

    /** 实现 c_2 接口，处理生命周期事件：尝试展示广告（但前提是有广告可用） */
    @Override
    public void d() {
        // currentActivity stays null until the first onActivityStarted.
        AppOpenAdManager manager = appOpenAdManager;

        // 检查全局开关，若广告被禁用，直接跳过
        if (!adsSuppressed) {
            // The branch order means a visible ad is never shown a second time, and a load is only
            // attempted when nothing is showing and no fresh ad is cached.
            if (manager.isShowingAd) {
                // 如果广告正在展示中，不再展示
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
            } else if (!manager.isAdAvailable()) {
                // 如果广告尚未加载（或已过期），触发加载并终止展示流程
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // loadAd itself returns early while a load is in flight, so repeated d() calls do
                // not stack requests.
                if (manager.consentManager.canRequestAds()) {
                    manager.loadAd(currentActivity);
                }
            } else {
                Log.d("AppOpenAdManager", "Will show ad.");
                // 设置广告全屏内容回调
                manager.appOpenAd.c(new AppOpenFullScreenCallback(
                        manager, new NoOpAdDismissCallback(), currentActivity));
                // Set before d(currentActivity) so any activity started for the ad is not recorded
                // as currentActivity. It is cleared only in AppOpenFullScreenCallback, on dismiss
                // or show failure.
                manager.isShowingAd = true;
                // The ad is shown on the activity most recently started while no ad was showing.
                manager.appOpenAd.d(currentActivity);
            }
        }
    }

    @Override
    public void a() {
        // 可选：处理 a 生命周期事件（当前未使用）
    }

    @Override
    public void onResume() {}

    @Override
    public void onPause() {}

    @Override
    public void c() {}

    @Override
    public void onDestroy() {}

    /** 实现 Application.ActivityLifecycleCallbacks 接口
     * 以下方法只是为了跟踪当前 Activity，以便 在对于的Activity 上弹出开屏广告. */

    @Override
    public void onActivityStarted(Activity activity) {
        // 只有广告当前没有显示时才更新当前 activity 引用
        if (!appOpenAdManager.isShowingAd) {
            // While an ad is up, the reference keeps pointing at the app's own activity, so the
            // next d() shows or loads on it.
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivitySaveInstanceState(
            Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    /** 广告管理器，负责加载与展示 App Open 类型广告 */
    public final class AppOpenAdManager {

        /**
         * Shared with SplashActivity through ConsentManager.instance; both create it lazily from
         * the application context, so whichever runs first builds it.
         */
        public final ConsentManager consentManager;

        // 当前已加载好的广告对象
        public d4.a_2 appOpenAd;

        // 是否正在加载广告
        public boolean isLoading;

        // 是否当前正在展示广告
        public boolean isShowingAd;

        // 广告加载完成的时间（毫秒）
        public long loadTimeMillis;

        public AppOpenAdManager() {
            // 初始化同意管理器（使用单例并传入 applicationContext）
            if (ConsentManager.instance == null) {
                ConsentManager.instance =
                        new ConsentManager(Myapplication.this.getApplicationContext());
            }

            // 将实例赋值给 consentManager
            this.consentManager = ConsentManager.instance;

            // 初始状态：未加载广告，未在加载中，未在展示中
            appOpenAd = null;
            isLoading = false;
            isShowingAd = false;
            loadTimeMillis = 0;
        }

        /**
         * Returns early while a load is pending or a fresh ad is cached; otherwise sets isLoading,
         * which the callback's m and k clear.
         */
        public void loadAd(Context context) {
            if (isLoading || isAdAvailable()) {
                return;
            }
            isLoading = true;
            f_2 request = new f_2(new f_2.a_2());
            String id = Myapplication.this.getString(R.string.app_open_id);
            d4.a_2.a_3 cb = new d4.a_2.a_3() {
                @Override
                public void m(Object o) {
                    // The timestamp is taken only on success, so the four-hour window counts from
                    // the last successful load.
                    AppOpenAdManager.this.appOpenAd = (d4.a_2) o;
                    AppOpenAdManager.this.isLoading = false;
                    AppOpenAdManager.this.loadTimeMillis =
                            (new Date()).getTime();
                    Log.d("AppOpenAdManager", "onAdLoaded.");
                }

                @Override
                public void k(k_2 loadAdError) {
                    // Leaves appOpenAd untouched, so an expired ad stays unavailable and a later
                    // d() call tries again.
                    AppOpenAdManager.this.isLoading = false;
                    Log.d("AppOpenAdManager",
                            "onAdFailedToLoad: " + loadAdError.b);
                }
            };

            m_2.i(context, "Context cannot be null.");
            m_2.i(id, "adUnitId cannot be null.");
            m_2.d("#008 Must be called on the main UI thread.");
            cn.a(context);
            // 满足条件时在后台线程加载广告
            if ((Boolean) to.d.f() && (Boolean) r_2.d.c.a(cn.K9)) {
                k50.b.execute(new d4.b_2(context, id, request, cb));
                return;
            }
            // Inline path: the loader built through g_2 gets the callback via e3 before it gets
            // the converted request via e2, so cb is in place when the request is issued.
            k2_2 requestData = request.a;
            tw adapterCreator = new tw();
            c4_2 converter = c4_2.a;
            try {
                d4_2 adSize = d4_2.w();
                n_2 factory = p_2.f.b;
                k0_2 adLoader = (k0_2) new g_2(factory, context, adSize, id, adapterCreator)
                        .d(context, false);
                if (adLoader != null) {
                    adLoader.e3(new ui(cb, id));
                    adLoader.e2(converter.a(context, requestData));
                }
            } catch (RemoteException e) {
                u50.i("#007 Could not call remote method.", e);
            }
        }

        /**
         * Example: an ad loaded at time T is still available at T+3h59m (14,340,000 ms), but not
         * at exactly T+4h, because the comparison is strict; the initial loadTimeMillis of 0 never
         * matters since appOpenAd is then null.
         */
        public boolean isAdAvailable() {
            // 检查广告是否可用：不为空且未超过加载后 14400000 毫秒（4
            // 小时）有效期限
            boolean dateVerified =
                    (new Date()).getTime() - this.loadTimeMillis < 14400000L;
            return this.appOpenAd != null && dateVerified;
        }
    }

    /** 广告消失后的处理逻辑回调接口 */
    public interface AdDismissCallback {}
}
