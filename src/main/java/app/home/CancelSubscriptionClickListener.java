/*
 * Click handler that opens a small confirmation dialog for cancelling a subscription. It builds a
 * Dialog on the fragment's activity and prepares the dialog's window parameters through helper
 * calls. It then wires the confirm button to a ConfirmCancelClickListener sharing this fragment,
 * user info and dialog, wires the close button to a dismiss listener, and shows the dialog.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.model.auth.UserAuthInfo;

import app.ui.listeners2.DialogDismissMultiClickListener;


public final class CancelSubscriptionClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final UserAuthInfo userInfo;

    public CancelSubscriptionClickListener(HomeFragment2 paramHomeFragment, UserAuthInfo paramUserAuthInfo) {
        this.fragment = paramHomeFragment;
        this.userInfo = paramUserAuthInfo;
    }

    @Override
    public final void onClick(View paramView) {
        androidx.paging.PagedList.Config localAdBannerConfig = HomeFragment2.PAGE_CONFIG;
        HomeFragment2 localHomeFragment = this.fragment;
        Dialog dialog = new Dialog(localHomeFragment.requireActivity());
        WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1,
                R.layout.dialog_confirm_cancel_subscription, true), 0);
        DialogWindowParamsCopier.g(dialog, params);
        // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog sizes itself to its layout
        // in both directions.
        params.width = -2;
        params.height = -2;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ConfirmCancelClickListener(this.fragment, this.userInfo, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissMultiClickListener(dialog, 3));
        dialog.show();
        // The wrap-content width and height set above reach the window only through this call,
        // which comes after show().
        dialog.getWindow().setAttributes(params);
    }
}
