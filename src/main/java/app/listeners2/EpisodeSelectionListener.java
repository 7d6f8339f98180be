/*
 * Reacts to a season chosen in a spinner on the anime details screen. It writes the season id into
 * the view model and builds a fresh CommentsSection adapter for that season from the media and the
 * activity's helpers. It then re-creates the season-to-episodes LiveData and observes it, installs
 * the adapter and refreshes the activity views.
 */
package app.listeners2;

import android.view.View;
import android.widget.AdapterView;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.viewmodels.AnimeViewModel;

import app.data.season.MediaGroup;

public final class EpisodeSelectionListener implements AdapterView.OnItemSelectedListener {

    public final AnimeDetailsActivity activity;

    public final Media media;

    /**
     * Holds the LiveData from the latest selection so the next selection can remove its observers;
     * it is null before the first selection.
     */
    private androidx.lifecycle.LiveData episodesSource;

    public EpisodeSelectionListener(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.activity = animeDetailsActivity;
        this.media = media;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        MediaGroup item = (MediaGroup) parent.getItemAtPosition(position);
        String seasonId = String.valueOf(item.getId());
        String seasonNumber = item.getNumber();
        String seasonName = item.getName();
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // Set before the new switchMap is observed, so its first evaluation already sees this
        // season.
        animeDetailsActivity.animeViewModel.seasonId.setValue(seasonId);
        AnimeDetailsActivity animeDetailsActivity2 = this.activity;
        Media media = this.media;
        animeDetailsActivity2.episodeAdapter = new CommentsSection(media.getId(), seasonName, seasonId, seasonNumber, animeDetailsActivity2.userManager, animeDetailsActivity2.sharedPreferences, animeDetailsActivity2.settingsManager, animeDetailsActivity2.repository, media.getName(), media.getPremium(), animeDetailsActivity2.playbackHelper, animeDetailsActivity2, media.getExternalId(), media, animeDetailsActivity2.adsManager, media.getBackdropPath(), animeDetailsActivity2.downloadHelper);
        AnimeViewModel animeViewModel = animeDetailsActivity.animeViewModel;
        // The observation is tied to the activity's lifecycle and replaces the one from the previous
        // selection.
        if (this.episodesSource != null) {
            this.episodesSource.removeObservers(animeDetailsActivity);
        }
        // switchMap re-runs the function for each seasonId value and follows the LiveData that the
        // function returns.
        this.episodesSource = androidx.lifecycle.TransformationsKt.switchMap(animeViewModel.seasonId, (kotlin.jvm.functions.Function1) new com.renlarix.sdk.f_2(animeViewModel, 1));
        this.episodesSource.observe(animeDetailsActivity, new com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.SeasonEpisodesObserver(this, 3));
        animeDetailsActivity.binding.recyclerViewEpisodes.setAdapter(animeDetailsActivity.episodeAdapter);
        // Flagged before updateViews so that call sees a season as chosen.
        animeDetailsActivity.seasonSelected = true;
        animeDetailsActivity.updateViews();
    }

    /**
     * With nothing selected, the previous season's adapter and observation stay in place.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
