/*
 * Binds a BasePreferences store to the fixed refresh-token preferences name for the given context.
 */
package auth

import android.content.Context
import com.paypal.android.platform.authsdk.authcommon.model.BasePreferences

class RefreshTokenPreferences (val context: Context) : BasePreferences (context, "com.paypal.android.authcore.refreshToken")
