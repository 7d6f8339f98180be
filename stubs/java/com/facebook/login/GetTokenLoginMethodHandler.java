// Stands in for Facebook Login: its get-token login step. The app only hands it the token
// service's answer (b, under its shrunk name); no Facebook login runs here, so nothing follows.
package com.facebook.login;

import android.os.Bundle;

public class GetTokenLoginMethodHandler {
    public static void b(GetTokenLoginMethodHandler handler, LoginClient.Request request, Bundle result) {
    }
}
