// Stands in for the Stripe Android SDK (not served here): the SDK's network client. Kotlin, as the
// app builds it with named arguments; nothing here sends a request through it.
package com.stripe.android.core.networking

import kotlin.coroutines.CoroutineContext
import logging.Logger

class DefaultStripeNetworkClient(val workContext: CoroutineContext, val logger: Logger)
