/*
 * Binding for the player screen: it looks up 91 view slots once, hands views to the base class,
 * and keeps three text views in step with a PlayerMediaMetadata object. setVariable with id 3
 * stores the metadata. executeBindings then reads its title, parentalGuide and edition
 * ObservableFields, registers listeners on them as local fields 0 to 2, and writes their values to
 * titleText, subtitleText and captionText. When one of those fields changes, onFieldChange sets
 * only that field's dirty bit, so the next pass rereads and rewrites just that view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.cyvovex.ui.player.views.EasyPlexPlayerView;
import com.cyvovex.util.GridItemImageView;

import playback.controller.PlayerMediaMetadata;

public final class PlayerBinding extends PlayerBindingBase {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any binding pass. Bits 0x1, 0x2 and 0x4 track the three metadata fields, 0x8 the
     * metadata variable, and 0x10 a full refresh.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final FrameLayout rootLayout;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view of the player layout to its slot, 4 to 90, in the array that
        // mapBindings fills. Slots 0 to 3 are not in this table; rootLayout is read from slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvovex.R.id.coordinator, 4);
        sViewsWithIds.put(com.cyvovex.R.id.tubitv_player, 5);
        sViewsWithIds.put(com.cyvovex.R.id.mediaGenres, 6);
        sViewsWithIds.put(com.cyvovex.R.id.mGenreStart, 7);
        sViewsWithIds.put(com.cyvovex.R.id.view_media_is_premuim, 8);
        sViewsWithIds.put(com.cyvovex.R.id.back_is_premuim, 9);
        sViewsWithIds.put(com.cyvovex.R.id.close_premuim, 10);
        sViewsWithIds.put(com.cyvovex.R.id.wifi_warning, 11);
        sViewsWithIds.put(com.cyvovex.R.id.wifi_bt_close, 12);
        sViewsWithIds.put(com.cyvovex.R.id.player_error, 13);
        sViewsWithIds.put(com.cyvovex.R.id.error_bt_close, 14);
        sViewsWithIds.put(com.cyvovex.R.id.serversLoad, 15);
        sViewsWithIds.put(com.cyvovex.R.id.btn_retry, 16);
        sViewsWithIds.put(com.cyvovex.R.id.exitPlayer, 17);
        sViewsWithIds.put(com.cyvovex.R.id.view_media_error, 18);
        sViewsWithIds.put(com.cyvovex.R.id.media_error_cover, 19);
        sViewsWithIds.put(com.cyvovex.R.id.close_error_media, 20);
        sViewsWithIds.put(com.cyvovex.R.id.media_error_reload, 21);
        sViewsWithIds.put(com.cyvovex.R.id.info_trailer, 22);
        sViewsWithIds.put(com.cyvovex.R.id.view_media_error_play_embed, 23);
        sViewsWithIds.put(com.cyvovex.R.id.view_start_watching, 24);
        sViewsWithIds.put(com.cyvovex.R.id.view_status, 25);
        sViewsWithIds.put(com.cyvovex.R.id.movie_image, 26);
        sViewsWithIds.put(com.cyvovex.R.id.movietitle, 27);
        sViewsWithIds.put(com.cyvovex.R.id.restartApp, 28);
        sViewsWithIds.put(com.cyvovex.R.id.close_status, 29);
        sViewsWithIds.put(com.cyvovex.R.id.frame_substitles, 30);
        sViewsWithIds.put(com.cyvovex.R.id.close_substitle, 31);
        sViewsWithIds.put(com.cyvovex.R.id.substitle_scroll, 32);
        sViewsWithIds.put(com.cyvovex.R.id.rv_substitles, 33);
        sViewsWithIds.put(com.cyvovex.R.id.rv_substitlesopensubs, 34);
        sViewsWithIds.put(com.cyvovex.R.id.frame_qualities, 35);
        sViewsWithIds.put(com.cyvovex.R.id.close_qualities, 36);
        sViewsWithIds.put(com.cyvovex.R.id.qualities_scroll, 37);
        sViewsWithIds.put(com.cyvovex.R.id.rv_qualites, 38);
        sViewsWithIds.put(com.cyvovex.R.id.frame_layout_movies_list, 39);
        sViewsWithIds.put(com.cyvovex.R.id.close_movies_list, 40);
        sViewsWithIds.put(com.cyvovex.R.id.movie_list_btn, 41);
        sViewsWithIds.put(com.cyvovex.R.id.view_text_movie_list_genre_name, 42);
        sViewsWithIds.put(com.cyvovex.R.id.movies_list_spinner, 43);
        sViewsWithIds.put(com.cyvovex.R.id.rv_featured, 44);
        sViewsWithIds.put(com.cyvovex.R.id.noResults, 45);
        sViewsWithIds.put(com.cyvovex.R.id.view_text_genre_name_selected, 46);
        sViewsWithIds.put(com.cyvovex.R.id.frame_layout_series_list, 47);
        sViewsWithIds.put(com.cyvovex.R.id.close_series_list, 48);
        sViewsWithIds.put(com.cyvovex.R.id.serie_list_btn, 49);
        sViewsWithIds.put(com.cyvovex.R.id.view_text_serie_list_genre_name, 50);
        sViewsWithIds.put(com.cyvovex.R.id.series_list_spinner, 51);
        sViewsWithIds.put(com.cyvovex.R.id.rv_series_featured, 52);
        sViewsWithIds.put(com.cyvovex.R.id.noResultsSeries, 53);
        sViewsWithIds.put(com.cyvovex.R.id.view_text_serie_genre_name_selected, 54);
        sViewsWithIds.put(com.cyvovex.R.id.frame_layout_seasons, 55);
        sViewsWithIds.put(com.cyvovex.R.id.filter_btn, 56);
        sViewsWithIds.put(com.cyvovex.R.id.current_selected_seasons, 57);
        sViewsWithIds.put(com.cyvovex.R.id.scrollView, 58);
        sViewsWithIds.put(com.cyvovex.R.id.close_episode, 59);
        sViewsWithIds.put(com.cyvovex.R.id.planets_spinner, 60);
        sViewsWithIds.put(com.cyvovex.R.id.recycler_view_episodes, 61);
        sViewsWithIds.put(com.cyvovex.R.id.frameLayoutStreaming, 62);
        sViewsWithIds.put(com.cyvovex.R.id.closeStreaming, 63);
        sViewsWithIds.put(com.cyvovex.R.id.genreStreamRelative, 64);
        sViewsWithIds.put(com.cyvovex.R.id.currentStreamingGenre, 65);
        sViewsWithIds.put(com.cyvovex.R.id.spinnerMediaStreaming, 66);
        sViewsWithIds.put(com.cyvovex.R.id.recyclerViewStreaming, 67);
        sViewsWithIds.put(com.cyvovex.R.id.framlayout_media_ended, 68);
        sViewsWithIds.put(com.cyvovex.R.id.next_cover_media, 69);
        sViewsWithIds.put(com.cyvovex.R.id.progress_bar, 70);
        sViewsWithIds.put(com.cyvovex.R.id.left_info, 71);
        sViewsWithIds.put(com.cyvovex.R.id.text_view_video_next_name, 72);
        sViewsWithIds.put(com.cyvovex.R.id.rating_bar, 73);
        sViewsWithIds.put(com.cyvovex.R.id.view_movie_rating, 74);
        sViewsWithIds.put(com.cyvovex.R.id.textViewVideoRelease, 75);
        sViewsWithIds.put(com.cyvovex.R.id.text_view_video_next_release_date, 76);
        sViewsWithIds.put(com.cyvovex.R.id.text_overview_label, 77);
        sViewsWithIds.put(com.cyvovex.R.id.close_media_ended, 78);
        sViewsWithIds.put(com.cyvovex.R.id.nextPlayLayout, 79);
        sViewsWithIds.put(com.cyvovex.R.id.image_view_movie_next, 80);
        sViewsWithIds.put(com.cyvovex.R.id.vpaid_webview, 81);
        sViewsWithIds.put(com.cyvovex.R.id.webview_player, 82);
        sViewsWithIds.put(com.cyvovex.R.id.cuepoint_indictor, 83);
        sViewsWithIds.put(com.cyvovex.R.id.frame_layout_ads_remaining, 84);
        sViewsWithIds.put(com.cyvovex.R.id.bottom_sheet, 85);
        sViewsWithIds.put(com.cyvovex.R.id.tubi_tv_controller_guideline_left, 86);
        sViewsWithIds.put(com.cyvovex.R.id.tubi_tv_controller_guideline_right, 87);
        sViewsWithIds.put(com.cyvovex.R.id.tubi_tv_controller_guideline_bottom, 88);
        sViewsWithIds.put(com.cyvovex.R.id.tubi_tv_controller_guideline_seek_left, 89);
        sViewsWithIds.put(com.cyvovex.R.id.tubi_tv_controller_guideline_seek_right, 90);
    }

    public PlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 91 is the slot count, one past the highest index 90 in sViewsWithIds. mapBindings walks
        // the view tree once and fills the array before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, null, sViewsWithIds));
    }

    // Receives the views looked up once by mapBindings and hands them to the base class.
    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[85], (LinearLayout) bindings[16],
                (ImageView) bindings[59], (ImageView) bindings[40], (ImageView) bindings[36],
                (ImageView) bindings[48], (ImageView) bindings[63], (ImageView) bindings[31],
                (TextView) bindings[83], (TextView) bindings[57], (TextView) bindings[65],
                (GridItemImageView) bindings[14], (LinearLayout) bindings[17], (RelativeLayout) bindings[56],
                (FrameLayout) bindings[84], (FrameLayout) bindings[39], (FrameLayout) bindings[55],
                (FrameLayout) bindings[47], (FrameLayout) bindings[62], (FrameLayout) bindings[35],
                (FrameLayout) bindings[30], (FrameLayout) bindings[68], (RelativeLayout) bindings[64],
                (TextView) bindings[7], (LinearLayout) bindings[6], (RelativeLayout) bindings[41],
                (SmartMaterialSpinner) bindings[43], (FrameLayout) bindings[79], (SmartMaterialSpinner) bindings[60],
                (CardView) bindings[13], (RecyclerView) bindings[61], (RecyclerView) bindings[67],
                (RecyclerView) bindings[44], (RecyclerView) bindings[38], (RecyclerView) bindings[52],
                (RecyclerView) bindings[33], (RelativeLayout) bindings[49], (SmartMaterialSpinner) bindings[51],
                (LinearLayout) bindings[15], (SmartMaterialSpinner) bindings[66], (TextView) bindings[2],
                (EasyPlexPlayerView) bindings[5], (FrameLayout) bindings[18], (FrameLayout) bindings[8],
                (TextView) bindings[1], (TextView) bindings[3], (FrameLayout) bindings[25],
                (TextView) bindings[42], (TextView) bindings[50], (WebView) bindings[81],
                (WebView) bindings[82], (GridItemImageView) bindings[12], (CardView) bindings[11]);
        rootLayout = (FrameLayout) bindings[0];
        // Clears the tags on the root and the three bound text views now that they have been
        // found; setRootTag then links this binding to root.
        rootLayout.setTag(null);
        captionText.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        // 0x10 matches every mask in executeBindings, so the first pass writes all three texts, as
        // null until metadata is set.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is title, 1
        // is parentalGuide, 2 is edition. fieldId 0 is the whole-object notification that
        // ObservableField sends on set. Returning true tells the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMetadataTitle(fieldId);
            case 1 :
                return onChangeMetadataParentalGuide(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Sets bit 0x1 so the next pass rereads only the title; other field ids are ignored and return
     * false.
     */
    public final boolean onChangeMetadataTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the title handler, but sets bit 0x2 for parentalGuide.
     */
    public final boolean onChangeMetadataParentalGuide(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the flags under the lock means changes that arrive mid-pass set
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all three blocks below work from the same metadata object,
        // even if setVariable replaces it during the pass.
        PlayerMediaMetadata metadata = mMetadata;
        androidx.databinding.ObservableField<String> metadataTitle = null;
        androidx.databinding.ObservableField<String> metadataParentalGuide = null;
        java.lang.String stringValueOfMetadataTitle = null;
        java.lang.String stringValueOfMetadataParentalGuide = null;
        androidx.databinding.ObservableField<String> metadataEdition = null;
        java.lang.String metadataEditionStringValueOf = null;

        // 0x19 is title (0x1), metadata (0x8) and full refresh (0x10). Example: a title change
        // leaves 0x1, which matches this mask but not 0x1a or 0x1c, so only titleText is updated;
        // a new metadata object leaves 0x8, which matches all three masks.
        if ((dirtyFlags & 0x19L) != 0) {

                if (metadata != null) {
                    // read metadata.title
                    metadataTitle = metadata.title;
                }
                // Called even when the field is null, so the listener on a previous metadata's
                // title is dropped and the new one, if any, is watched as local field 0.
                updateRegistration(0, metadataTitle);

                if (metadataTitle != null) {
                    stringValueOfMetadataTitle = metadataTitle.get();
                }
        }
        // 0x1a combines parentalGuide (0x2), metadata and full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (metadata != null) {
                    // read metadata.parentalGuide
                    metadataParentalGuide = metadata.parentalGuide;
                }
                updateRegistration(1, metadataParentalGuide);

                if (metadataParentalGuide != null) {
                    stringValueOfMetadataParentalGuide = metadataParentalGuide.get();
                }
        }
        // 0x1c combines edition (0x4), metadata and full refresh; the edition text goes to
        // captionText.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (metadata != null) {
                    // read metadata.edition
                    metadataEdition = metadata.edition;
                }
                updateRegistration(2, metadataEdition);

                if (metadataEdition != null) {
                    metadataEditionStringValueOf = metadataEdition.get();
                }
        }
        // Every value is read before any view is written, and each text is set only when its own
        // mask matched, so views whose source did not change are left alone.
        if ((dirtyFlags & 0x1cL) != 0) {
            adapters.BindingAdapters
                .setText(this.captionText, metadataEditionStringValueOf);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            adapters.BindingAdapters
                .setText(this.titleText, stringValueOfMetadataTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            adapters.BindingAdapters
                .setText(this.subtitleText, stringValueOfMetadataParentalGuide);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the 0x8 left by setVariable, means a pass is still
            // owed.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, since 0x10 is in every mask that
                // executeBindings checks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the metadata variable id. Setting 0x8 makes the next pass reread all three fields
        // and move their listeners to the new object. Any other id returns false, so the caller
        // knows it was not handled.
        if (3 == variableId) {
            mMetadata = (PlayerMediaMetadata) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): metadata.title
        flag 1 (0x2L): metadata.parentalGuide
        flag 2 (0x4L): metadata.edition
        flag 3 (0x8L): metadata
        flag 4 (0x10L): null
    flag mapping end*/
}
