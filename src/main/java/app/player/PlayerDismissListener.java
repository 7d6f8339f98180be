/*
 * Clears the player's activeDialog reference when a dialog is dismissed, so the player no longer
 * points at a closed dialog.
 */
package app.player;

import android.content.DialogInterface;

import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {
   public final EasyPlexMainPlayer player;

   public PlayerDismissListener(EasyPlexMainPlayer player) {
      this.player = player;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      this.player.activeDialog = null;
   }
}
