package app.player;

import android.view.View;
import android.widget.AdapterView;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

/**
 * The player's season picker: the chosen season's position becomes the player's seasonIndex, so
 * the picker comes back on it when the seasons are shown again.
 */
public final class PlayerSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public PlayerSpinnerSelectionListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        player.seasonIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
