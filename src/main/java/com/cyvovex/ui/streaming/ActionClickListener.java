/*
 * Performs one of several unrelated click actions chosen by mode, treating t and s as different
 * types in each case. Modes 0 and 2 open a Media item from a streaming or anime details screen,
 * passing that screen's settings and a section label. Mode 1 and the default open SettingsActivity
 * and dismiss the dialog held in s. Mode 3 handles an account-verification tap from HomeFragment2.
 * Every case casts without checking, so a caller that pairs a mode with the wrong object types
 * gets a ClassCastException.
 */
package com.cyvovex.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.settings.SettingsActivity;
import com.cyvovex.ui.users.PhoneAuthActivity;

import app.core.AppUtils;

import app.home.HomeFragment2;

import app.ui.actions2.RewardedAdManager;

public final class ActionClickListener implements View.OnClickListener {

   // selects which action onClick performs and how t and s are cast
   public final int mode;
   /**
    * First payload, whose type depends on mode: a details activity for 0 and 2, a Context for 1, a
    * HomeFragment2 for 3, an EpisodeDownloadLauncher otherwise.
    */
   public final Object t;
   /**
    * Second payload: a Media for modes 0 and 2, a Dialog for mode 1 and the default, a
    * UserAuthInfo for mode 3.
    */
   public final Object s;

   public ActionClickListener(int mode, Object t, Object s) {
      this.mode = mode;
      this.t = t;
      this.s = s;
   }

   @Override
   public final void onClick(View v) {
      switch (mode) {
         case 0:
            AppUtils.openMedia((StreamingetailsActivity) t, (Media) s, ((StreamingetailsActivity) t).settings,"streaming");
            break;
         case 1:
            ((Context) t).startActivity(new Intent((Context) t, SettingsActivity.class));
            ((Dialog) s).dismiss();
            break;
         case 2:
            AppUtils.openMedia((AnimeDetailsActivity) t, (Media) s, ((AnimeDetailsActivity) t).settings,"anime");
            break;
         case 3:
            // A verified account (flag 1) only gets a toast; otherwise config flags are checked in
            // order, phone requirement first, then email only when payment is not required.
            if (((UserAuthInfo) s).getEmailVerified() == 1){
               Toast.makeText(((HomeFragment2)t).requireActivity(), R.string.your_account_is_already_verified, Toast.LENGTH_SHORT).show();
            } else {
               if (((HomeFragment2)t).settingsManager.getConfig().getPhoneRequired() == 1) {
                  FragmentActivity activity = ((HomeFragment2) t).requireActivity();
                  ((HomeFragment2)t).startActivity(new Intent(activity, PhoneAuthActivity.class));
                  ((HomeFragment2)t).requireActivity().finish();
               } else {
                  if (((HomeFragment2)t).settingsManager.getConfig().getPaymentRequired() != 1) {
                     if (((HomeFragment2)t).settingsManager.getConfig().getEmailRequired() == 1){
                        ((HomeFragment2)t).showEmailVerifyDialog();
                     }
                  }
               }
            }
            break;
         // Any mode other than 0 to 3 lands here, so t must be an EpisodeDownloadLauncher and s a
         // Dialog.
         default:
            ((RewardedAdManager.EpisodeDownloadLauncher) t).this$0.context.startActivity(new Intent(((RewardedAdManager.EpisodeDownloadLauncher) t).this$0.context, SettingsActivity.class));
            ((Dialog) s).dismiss();
            break;
      }
   }
}
