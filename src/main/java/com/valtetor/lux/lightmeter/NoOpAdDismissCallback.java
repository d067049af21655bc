package com.valtetor.lux.lightmeter;

/** 无操作实现的广告消失回调，在展示开屏广告时传入 */
public final class NoOpAdDismissCallback implements Myapplication.AdDismissCallback {}
