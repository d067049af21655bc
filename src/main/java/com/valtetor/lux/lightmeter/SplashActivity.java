/*
 * Startup activity that shows the splash layout, makes sure the shared ConsentManager exists, and
 * queues a consent information update whose success and failure listeners both wrap one
 * ConsentCompleteListener. If consent already allows ad requests, it starts ad initialization
 * right away. initializeAds runs at most once per instance, guards the settings manager's setup
 * with that manager's own flags, picks one of three threads for it, and then asks AdHelper to load
 * ads. onStart hides the navigation bar in sticky immersive mode.
 */
package com.valtetor.lux.lightmeter;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import ads.AdHelper;
import ads.ConsentManager;

import com.lightmeter.lux.light.meter.illuminance.R;

import consenterror.ConsentUpdateFailureListener;
import consentform.ConsentUpdateSuccessListener;

import h.h_2;

import i4.q2_2;
import i4.r2_2;
import i4.r_2;
import i4.s2_2;
import i4.t2_2;

import java.util.concurrent.atomic.AtomicBoolean;

import k7.e_2;

import m5.cn;
import m5.k50;
import m5.to;
import m5.tw;
import m5.u50;

import s5.c1_2;
import s5.g1_2;
import s5.h1_2;

import splash.ConsentCompleteListener;

public class SplashActivity extends h_2 {
    public static final int INITIAL_VALUE = 0;

    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        getSharedPreferences("MyPrefs", MODE_PRIVATE);

        // Same lazy creation as in AppOpenAdManager's constructor; whichever runs first builds the
        // shared instance.
        if (ConsentManager.instance == null) {
            ConsentManager.instance = new ConsentManager(getApplicationContext());
        }
        ConsentManager consentManager = ConsentManager.instance;

        ConsentCompleteListener listener = new ConsentCompleteListener(this, consentManager);

        e_2 consentRequestParameters =
                new e_2(new e_2.a_2());

        // 请求更新用户同意信息
        c1_2 consentInformation = consentManager.consentInformation;
        ConsentUpdateSuccessListener successListener =
                new ConsentUpdateSuccessListener(this, listener);
        ConsentUpdateFailureListener failureListener =
                new ConsentUpdateFailureListener(listener);
        synchronized (consentInformation.c) {
            consentInformation.d = true;
        }
        h1_2 requester = consentInformation.b;
        g1_2 updateTask = new g1_2(requester, this,
                consentRequestParameters, successListener, failureListener);
        // The task goes to the requester's executor c, and its outcome reaches the listeners
        // rather than this method.
        requester.c.execute(updateTask);

        if (consentManager.canRequestAds()) {
            initializeAds();
        }
    }

    // 初始化广告 SDK（只执行一次）
    public final void initializeAds() {
        // getAndSet lets only the first caller through, even across threads; later calls return
        // before reaching AdHelper.
        if (initStarted.getAndSet(true)) {
            return;
        }

        t2_2 settingManager = t2_2.b();
        // Labeled block: break initialize skips the settings-manager setup but still falls through
        // to AdHelper.loadAds.
        initialize: {
            synchronized (settingManager.a) {
                // 已在初始化或已完成初始化时跳过
                if (settingManager.c || settingManager.d) {
                    break initialize;
                }
                settingManager.c = true;
            }
            synchronized (settingManager.e) {
                try {
                    settingManager.a(this);
                    settingManager.f.x0(new s2_2(settingManager));
                    settingManager.f.I2(new tw());
                } catch (RemoteException e) {
                    // The failure is only logged, and the thread choice below still runs.
                    u50.h("MobileAdsSettingManager initialization failed", e);
                }
                cn.a(this);
                // Executor k50.a runs q2_2 when to.a and cn.J9 both hold; otherwise executor k50.b
                // runs r2_2 when to.b and cn.J9 hold; otherwise d runs on this thread.
                if ((Boolean) to.a.f() && (Boolean) r_2.d.c.a(cn.J9)) {
                    u50.b("Initializing on bg thread");
                    k50.a.execute(new q2_2(settingManager, this));
                } else if ((Boolean) to.b.f() && (Boolean) r_2.d.c.a(cn.J9)) {
                    k50.b.execute(new r2_2(settingManager, this));
                } else {
                    u50.b("Initializing on calling thread");
                    settingManager.d(this);
                }
            }
        }

        AdHelper.getInstance(this)
                .loadAds();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, so the navigation bar is hidden again each time the activity becomes
        // visible; with IMMERSIVE_STICKY a swipe shows the bars only briefly.
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

}
