/*
 * Combines static helpers for building a navigation host, cubic easing and reading a whole stream
 * with a LevelPlay interstitial listener. The listener shows the interstitial as soon as one is
 * ready. It also resets the shared ad counter in AppUtils when an ad opens; the remaining
 * callbacks do nothing.
 */
package app.interstitial

import android.content.Context
import app.navhost.HostController
import app.navigators.DialogScreenNavigator
import app.navigators.GraphNavigator
import app.navigators.ScreenNavigator
import app.core.AppUtils
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class InterstitialHandler: LevelPlayInterstitialListener {
    companion object {
        @JvmStatic
        fun createNavHost(context: Context): HostController {
            val host = HostController(context)
            // All three navigators are registered on the host's provider before the host is
            // returned.
            host.navigators.a(GraphNavigator(host.navigators))
            host.navigators.a(ScreenNavigator())
            host.navigators.a(DialogScreenNavigator())
            return host;
        }
        @JvmStatic
        fun easeInOutCubic(time: Float, change: Float, duration: Float): Float {
            // t measures time in half-durations, so the curve speeds up while t < 1 and slows down
            // after. With change 100 and duration 2, time 0.5 gives 50 * 0.125 = 6.25, and time 2
            // gives tRemaining 0 and 100. The start value is fixed at 0.
            val t = time / (duration / 2)
            if (t < 1) return 0 + change / 2 * t * t * t
            val tRemaining = t - 2
            return 0 + change / 2 * (tRemaining * tRemaining * tRemaining + 2)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readStream(stream: InputStream): String {
            val stringBuilder = StringBuilder()
            // Decodes with the platform default charset. The reader is not closed here, so closing
            // the stream stays with the caller.
            val reader = InputStreamReader(stream).buffered()
            val buffer = CharArray(1024)
            var length: Int
            while (reader.read(buffer).also { length = it } != -1) {
                // Only the count actually read is appended, since the last read may fill the
                // buffer only partly.
                stringBuilder.appendRange(buffer, 0, length)
            }
            return stringBuilder.toString()
        }
    }

    override fun onAdReady(info: AdInfo?) {
        // Shows the ad the moment it is ready, with no further condition.
        IronSource.showInterstitial()
    }

    override fun onAdLoadFailed(error: IronSourceError?) {

    }

    override fun onAdOpened(info: AdInfo?) {
        // The shared counter restarts whenever an interstitial opens.
        AppUtils.adCounter = 0
    }

    override fun onAdShowFailed(error: IronSourceError?, info: AdInfo?) {

    }

    override fun onAdClicked(info: AdInfo?) {

    }

    override fun onAdClosed(info: AdInfo?) {

    }

    override fun onAdShowSucceeded(info: AdInfo?) {

    }

}
