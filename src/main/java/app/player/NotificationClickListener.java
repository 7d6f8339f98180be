/*
 * Dispatches clicks by type. Type 0 stops the player's ad controls when they exist and hides its
 * overlay dialog. Type 1 forwards to an ActionHandler. Any other type opens HomeFragment2's
 * notification list in a dialog anchored at the bottom and filling the screen, or shows a toast
 * when the list is empty. The payload must match the type, because each branch casts it.
 */
package app.player;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import app.home.HomeFragment2;
import playback.contract.AdPlaybackControls;
import playback.controller.PlayerMediaMetadata;
import ui.handlers.ActionHandler;

public final class NotificationClickListener implements View.OnClickListener {
    public final int type;
    public final Object payload;

    /**
     * Arguments come in payload-then-type order, the reverse of the field declarations.
     */
    public NotificationClickListener(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                int i = EasyPlexMainPlayer.launchCount;


                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) payload;


                AdPlaybackControls controls = ((PlayerMediaMetadata) easyPlexMainPlayer.getPlayerController()).adControls;
                // adControls can be null, in which case stop is skipped; the overlay is hidden
                // either way.
                if (controls != null) {
                    controls.stop();
                }
                easyPlexMainPlayer.overlayDialog.hide();
                return;
            case 1:
                ((ActionHandler) payload).onAction();
                return;
            default:
                HomeFragment2 homeFragment2 = (HomeFragment2) payload;
                if (homeFragment2.notificationAdapter.getItemCount() == 0) {
                    Toast.makeText(homeFragment2.requireActivity(),
                            R.string.there_is_no_notifications_to_show,
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                Dialog dialog = new Dialog(homeFragment2.requireActivity());
                // The dialog reuses the dialog_movies_by_genres layout. Its list shows the
                // fragment's notification adapter, its title is set to the notifications string,
                // and its clear-all button is made visible.
                WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                DialogWindowParamsCopier.g(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the screen
                // anchored at the bottom. These params are edited in place and pushed with
                // setAttributes after show().
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView textView = dialog.findViewById(R.id.movietitle);
                LinearLayout imageView = dialog.findViewById(R.id.btn_clearAll);
                imageView.setVisibility(View.VISIBLE);
                textView.setText(R.string.notifications);
                recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment2.requireActivity()));
                recyclerView.setAdapter(homeFragment2.notificationAdapter);
                imageView.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.NotificationsClearClickListener(2,homeFragment2, dialog));
                // The adapter's clickListener is replaced each time the dialog opens, so item
                // clicks are routed to this fragment.
                homeFragment2.notificationAdapter.clickListener = new com.amazon.aps.ads.ProfileEditOrNotificationCallback(homeFragment2);
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new com.facebook.ProfileAddAndHomeClickListener(dialog, 6));
                return;
        }
    }
}
