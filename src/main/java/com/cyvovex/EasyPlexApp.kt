/*
 * Runs the app's startup: it prepares string handling and the base Application, runs dependency
 * injection, and then reads the injected remoteConfig settings to decide which features to switch
 * on. The settings control the downloader URLs, the app-context holder, download notifications and
 * several ad SDKs. When downloads are enabled, it creates download notification channels and
 * subscribes to download records. Injection must run before any settings read, because the @Inject
 * lateinit fields are only filled by it. The companion appContext is set partway through onCreate,
 * and the ad SDK calls after it rely on that value.
 */
package com.cyvovex

import ads.AdMobInitializer
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.recyclerview.widget.DownloaderUrlReader
import b9.ForegroundChannelFactory
import com.applovin.impl.DownloaderUrlCheck
import com.applovin.impl.ChannelCreationHook
import com.applovin.impl.DefaultChannelFactory
import com.applovin.sdk.AppLovinSdk
import com.bytedance.sdk.openadsdk.utils.a0_2
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.firebase.concurrent.FinishedChannelFactory
import com.cyvovex.di.AppInjector
import com.stringcare.library.SC
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.vungle.warren.InitCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException
import com.wortise.ads.WortiseSdk
import common.AppContextHolder
import app.core.AppConfig as Constants
import dagger.android.DispatchingAndroidInjector
import downloader.Downloader
import handlers.ErrorHandler
import javax.inject.Inject
import dagger.android.HasAndroidInjector as a_2
import notifications.DownloadNotifier
import settings.AppSettings
import utils.StringUtils
import android.app.Application as b_2

open class EasyPlexApp : b_2(), a_2 {
    @Inject
    lateinit var analyticsHelper: Downloader

    @Inject
    lateinit var remoteConfig: AppSettings

    companion object {
        /**
         * Static copy of the application context, assigned in onCreate. Reading it before onCreate
         * runs throws, and so do getAppSignature and anything else that uses it.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context

        /**
         * Looks up the signing signatures of "com.cyvovex" and returns the char string of the last
         * one. The loop overwrites on each pass, so with two signatures only the second is
         * returned. Returns null if the package is not found or it has no signatures.
         */
        @JvmStatic
        fun getAppSignature(): String? {
            var signature: String? = null
            try {

                val signatures = appContext.packageManager
                    .getPackageInfo("com.cyvovex", PackageManager.GET_SIGNATURES).signatures

                for (sign in signatures.orEmpty()) {
                    signature = sign.toCharsString()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return signature
        }
    }

    /**
     * SC.init runs even before super.onCreate. The order after that matters: injection fills
     * remoteConfig, and the feature flags are read only afterwards.
     */
    final override fun onCreate() {
        SC.init(this)
        super.onCreate()

        //Init dependency injection
        AppInjector.init(this)

        // internalUrl is changed only when a downloader URL is set and DownloaderUrlCheck.d(remoteConfig) is
        // false. baseUrl below is assigned on every start.
        if (remoteConfig.getSettings().getDownloaderUrl() != null && !DownloaderUrlCheck.d(remoteConfig)) {
            Downloader.internalUrl = DownloaderUrlReader.e(remoteConfig, analyticsHelper)
        }
        // baseUrl is set unconditionally, after any internalUrl change.
        Downloader.baseUrl = Constants.primaryBaseUrl


        // Only the exact value 1 enables the holder; 0 or any other number leaves
        // AppContextHolder.context unchanged.
        if (remoteConfig.getSettings().getEnableAppContextHolder() == 1)
            AppContextHolder.context = applicationContext

        val logger = timber.log.Timber.Forest
        logger.e("Creating EasyPlex Application", *arrayOf<Any>())
        logger.e(logMessage)
        // Set here, after injection and logging. The ad SDK initializations below pass this
        // context.
        appContext = applicationContext

        if (remoteConfig.getSettings().getEnableDownloads() == 1) {
            // Double-checked creation. The outer check skips locking once an instance exists, and
            // the inner check under the class lock stops two racing threads from each creating a
            // notifier.
            if (DownloadNotifier.instance == null) {
                synchronized(DownloadNotifier::class.java) {
                    if (DownloadNotifier.instance == null) {
                        DownloadNotifier.instance = DownloadNotifier(this)
                    }
                }
            }
            val notifier = DownloadNotifier.instance
            // Register the download notification channels
            if (Build.VERSION.SDK_INT >= 26) {
                // NotificationChannel needs API 26, so older devices skip this block. Five
                // channels are collected (default, foreground, running, pending, finished) and
                // registered together in a single createNotificationChannels call.
                val channels = ArrayList<NotificationChannel>()
                ChannelCreationHook.e()
                val context = notifier.context
                channels.add(DefaultChannelFactory.a(context.getText(R.string.Default)))
                ChannelCreationHook.e()
                val foregroundChannel = ForegroundChannelFactory.a(context.getString(R.string.foreground_notification))
                com.google.android.gms.ads.internal.util.Api26Helper.c(foregroundChannel)
                channels.add(foregroundChannel)
                ChannelCreationHook.e()
                channels.add(i.DownloadRunningChannelFactory.b(context.getText(R.string.download_running)))
                ChannelCreationHook.e()
                channels.add(a0_2.a(context.getText(R.string.pending)))
                ChannelCreationHook.e()
                channels.add(FinishedChannelFactory.a(context.getText(R.string.finished)))
                notifier.notificationManager.createNotificationChannels(channels)
            }
            // Observe download updates on the main thread
            val disposable = notifier.repository.database.downloadDao().observeDownloads()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    com.paypal.pyplcheckout.ui.feature.home.viewmodel.b_2(notifier, 6),
                    ErrorHandler(),
                    io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                )
            // The disposable is kept with the notifier's others so the subscription can later be
            // disposed. Errors go to ErrorHandler, and completion runs an empty action.
            notifier.disposables.add(disposable)
        }


        //Init Google ad SDK
        if (remoteConfig.getSettings().getEnableAdmobBanner() == 1
            || remoteConfig.getSettings().getEnableAdmobInterstitial() == 1
            || remoteConfig.getSettings().getEnableAdmobReward() == 1
        ) {
            // Runs once if any of the three AdMob flags equals 1, even when only one ad format is
            // enabled.
            MobileAds.initialize(appContext, AdMobInitializer())
        }



        //Init Facebook ad SDK
        if (remoteConfig.getSettings().getFacebookAudienceId() != null)
            // Gated on the audience id being non-null rather than on a 1/0 flag. An empty string
            // still counts as set.
            AudienceNetworkAds.initialize(appContext)

        if (remoteConfig.getSettings().getVungleAppId() != null) {
            // Init outcome goes to VungleInitCallback, whose methods have empty bodies.
            Vungle.init(
                remoteConfig.getSettings().getVungleAppId(),
                appContext,
                VungleInitCallback()
            ) //Vungle init
        }


        if (remoteConfig.getSettings().getUnityGameId() != null) {
            // The third argument is Unity's test-mode flag, passed as false.
            UnityAds.initialize(
                appContext,
                remoteConfig.getSettings().getUnityGameId(),
                false,
                UnityInitCallback()
            ) //Unity Ads init
        }
        //Init Apploving SDK
        if (
            remoteConfig.getSettings().getEnableApplovinBanner() == 1
            || remoteConfig.getSettings().getEnableApplovinInterstitial() == 1
            || remoteConfig.getSettings().getApplovinAdUnitId() != null
            || remoteConfig.getSettings().getEnableApplovinReward() == 1
        ) {
            // The mediation provider is set before initializeSdk. The block runs if any AppLovin
            // flag equals 1 or an ad unit id is present.
            AppLovinSdk.getInstance(appContext).setMediationProvider("max")
            AppLovinSdk.initializeSdk(
                appContext,
                StringUtils()
            )
        }

        //Init Wortise
        if (remoteConfig.getSettings().getWortiseAppId() != null) {
            // Unlike the other SDKs, Wortise receives the Application itself rather than
            // appContext.
            WortiseSdk.initialize(this, remoteConfig.getSettings().getWortiseAppId())
        }
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    /**
     * Calls AppInjector.init again on every request and then returns the injected dispatcher.
     */
    final override fun androidInjector(): DispatchingAndroidInjector<Any> {
        AppInjector.init(this)
        return androidInjector
    }

    /**
     * All three callbacks have empty bodies, so Vungle success, failure and cache events are not
     * acted on.
     */
    class VungleInitCallback : InitCallback {
        override fun onSuccess() {
            //Vungle init success
        }

        override fun onError(throwable: VungleException) {
            //Vungle error
        }

        override fun onAutoCacheAdAvailable(placementId: String) {}
    }

    /**
     * Both callbacks have empty bodies, so Unity init results are ignored.
     */
    class UnityInitCallback : IUnityAdsInitializationListener {
        override fun onInitializationComplete() {
            //Unity Ads Success
        }

        override fun onInitializationFailed(
            error: UnityAds.UnityAdsInitializationError,
            message: String
        ) {
            //UnityAds errors
        }
    }

    /**
     * Logged at error level in onCreate, right after the startup message.
     */
    @JvmField
    var logMessage: String? = null
}
