/*
 * Provides either an auth manager backed by shared preferences (id 0) or a payment authenticator
 * (any other id). The authenticator branch loads an optional class by name through reflection. It
 * falls back to the injected UnsupportedAuthenticator when loading, constructing or casting that
 * class fails.
 */
package app.di.providers

import android.app.Application
import android.content.Context
import dagger.internal.Preconditions as ProvidesChecks
import com.stripe.android.model.StripeIntent
import com.stripe.android.payments.core.authentication.PaymentAuthenticator
import com.stripe.android.payments.core.authentication.UnsupportedAuthenticator
import dagger.internal.Factory as Provider
import inject.InstanceProvider
import paymentauth.AuthenticatorModule
import managers.AuthManager as PreferencesStore

class PreferencesProvider(
    val source: Any,
    val dependency: InstanceProvider,
    val id: Int
) : Provider<Any?> {

    override fun get(): Any? = when (id) {
        0 -> {
            val context: Context = dependency.get() as Application
            source as AppModule
            // Mode 0 is Context.MODE_PRIVATE, so the "Preferences" file is opened private to the
            // app.
            PreferencesStore(context.getSharedPreferences("Preferences", 0))
        }
        else -> {
            val unsupportedAuthenticator = dependency.get() as UnsupportedAuthenticator
            source as AuthenticatorModule
            // Falls back to the unsupported authenticator when the WeChat Pay module is absent
            val authenticator: PaymentAuthenticator<StripeIntent> = runCatching {
                // runCatching catches any Throwable, such as ClassNotFoundException or
                // NoSuchMethodException, so each failure lands on the fallback. The cast is
                // unchecked because the generic argument cannot be verified at runtime.
                @Suppress("UNCHECKED_CAST")
                Class.forName("com.stripe.android.payments.wechatpay.WeChatPayAuthenticator")
                    .getConstructor().newInstance() as PaymentAuthenticator<StripeIntent>
            }.getOrDefault(unsupportedAuthenticator)
            ProvidesChecks.checkNotNull(authenticator)
            authenticator
        }
    }
}
