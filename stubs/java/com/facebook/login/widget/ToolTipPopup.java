// Stands in for Facebook Login: the login button's tooltip. The app only runs its dismiss task (b,
// under its shrunk name); no tooltip is shown here, so nothing is dismissed.
package com.facebook.login.widget;

public class ToolTipPopup {
    public static void b(ToolTipPopup popup) {
    }
}
