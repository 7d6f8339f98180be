/*
 * Shows up to twelve media lists in one RecyclerView as a single flat sequence, in section order 1
 * to 12, with topTenItems as section 8. getSectionCount gives each list's size, and
 * getItemViewType walks those counts to turn an adapter position into a section number.
 * onBindViewHolder then subtracts the counts of earlier sections to find the index inside that
 * section's list. Section 8 is bound inline with a MovieItemBinding and a rank number, and every
 * other section goes through bindMediaItem with an ItemMovieBinding. The card-style flag travels
 * from holder creation to binding through viewModel.loading.
 */
package app.ui.actions2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;

import app.binding.ItemMovieBinding;
import app.binding.MovieItemBinding;
import app.core.AppUtils;
import app.core.BooleanStateModel;
import app.listeners.ReportClickListener;
import app.listeners.DetailsClickListener;
import settings.AppSettings;
import app.ui.callbacks.ActionClickListener2;
import app.ui.listeners2.ActionClickListener4;

import java.util.List;

/**
 * Adapter con Data Binding y ViewHolders reutilizables
 */
public final class SectionedMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Public and reassignable, and a null list counts as empty. Counts and positions are
     * recomputed from these lists on every call, so a list must not change without notifying the
     * adapter, or RecyclerView's cached item count and the computed positions disagree.
     */
    public List<Media> section1Items, section2Items, section3Items, section4Items, 
                       section5Items, section6Items, section7Items, topTenItems, 
                       section9Items, section10Items, section11Items, section12Items;
    
    /**
     * Only its card style value is read, once per holder creation.
     */
    public final AppSettings settings;
    /**
     * Shared by every holder; its loading value carries the card-style flag from
     * onCreateViewHolder to applyCardStyle, both there and in bindMediaItem.
     */
    public final BooleanStateModel viewModel;
    
    /**
     * Used for poster loading and, through its application context, for card styling during
     * binding.
     */
    public final Context context;

    
    public SectionedMediaAdapter(

            Context context,
            BooleanStateModel viewModel,
            AppSettings settings)
    {

        this.settings = settings;
        this.viewModel = viewModel;
        this.context = context;
    }

    /** The home screen's form: only the user state is known; context and settings stay unset. */
    public SectionedMediaAdapter(BooleanStateModel viewModel) {
        this(null, viewModel, null);
    }
    
    /**
     * Section numbers match view types: 1 to 7 and 9 to 12 map to the numbered lists, and 8 maps
     * to topTenItems. Any other number yields 0, as does a null list.
     */
    public final int getSectionCount(int sectionType) {
        switch (sectionType) {
            case 1: return section1Items != null ? section1Items.size() : 0;
            case 2: return section2Items != null ? section2Items.size() : 0;
            case 3: return section3Items != null ? section3Items.size() : 0;
            case 4: return section4Items != null ? section4Items.size() : 0;
            case 5: return section5Items != null ? section5Items.size() : 0;
            case 6: return section6Items != null ? section6Items.size() : 0;
            case 7: return section7Items != null ? section7Items.size() : 0;
            case 8: return topTenItems != null ? topTenItems.size() : 0;
            case 9: return section9Items != null ? section9Items.size() : 0;
            case 10: return section10Items != null ? section10Items.size() : 0;
            case 11: return section11Items != null ? section11Items.size() : 0;
            case 12: return section12Items != null ? section12Items.size() : 0;
            default: return 0;
        }
    }
    
    @Override
    public int getItemCount() {
        // Sum of all twelve sections; sizes 3, 0 and 5 in the first three sections and nothing
        // elsewhere give 8 items.
        return getSectionCount(1) + getSectionCount(2) + getSectionCount(3) + 
               getSectionCount(4) + getSectionCount(5) + getSectionCount(6) + 
               getSectionCount(7) + getSectionCount(8) + getSectionCount(9) + 
               getSectionCount(10) + getSectionCount(11) + getSectionCount(12);
    }
    
    @Override
    public int getItemViewType(int position) {
        // Subtracts each section's size in turn until the remaining offset falls inside one. With
        // sizes 3, 0 and 5 in sections 1 to 3, position 4 passes section 1 (4 is not below 3,
        // leaving 1), passes the empty section 2, and lands in section 3 because 1 is below 5.
        int currentPosition = position;
        
        int section1Count = getSectionCount(1);
        if (currentPosition < section1Count) return 1;
        currentPosition -= section1Count;
        
        int section2Count = getSectionCount(2);
        if (currentPosition < section2Count) return 2;
        currentPosition -= section2Count;
        
        int section3Count = getSectionCount(3);
        if (currentPosition < section3Count) return 3;
        currentPosition -= section3Count;
        
        int section4Count = getSectionCount(4);
        if (currentPosition < section4Count) return 4;
        currentPosition -= section4Count;
        
        int section5Count = getSectionCount(5);
        if (currentPosition < section5Count) return 5;
        currentPosition -= section5Count;
        
        int section6Count = getSectionCount(6);
        if (currentPosition < section6Count) return 6;
        currentPosition -= section6Count;
        
        int section7Count = getSectionCount(7);
        if (currentPosition < section7Count) return 7;
        currentPosition -= section7Count;
        
        int topTenCount = getSectionCount(8);
        if (currentPosition < topTenCount) return 8;
        currentPosition -= topTenCount;
        
        int section9Count = getSectionCount(9);
        if (currentPosition < section9Count) return 9;
        currentPosition -= section9Count;
        
        int section10Count = getSectionCount(10);
        if (currentPosition < section10Count) return 10;
        currentPosition -= section10Count;
        
        int section11Count = getSectionCount(11);
        if (currentPosition < section11Count) return 11;
        
        // Section 12 is not tested: any position beyond section 11 is reported as 12, so only 1 to
        // 12 are ever returned.
        return 12;
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts are inflated for every holder even though only one is kept:
        // MovieItemBinding for section 8 and ItemMovieBinding for the rest.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        
        // Usar Data Binding para crear los ViewHolders

        ItemMovieBinding itemBinding = ItemMovieBinding.inflate(inflater, parent, false);
        MovieItemBinding movieItemBinding = MovieItemBinding.inflate(inflater, parent, false);
        itemBinding.setViewModel(viewModel);
        movieItemBinding.setMovie(viewModel);

        // Runs on every holder creation. It passes whether the card style setting equals 1 into
        // viewModel.loading before applyCardStyle reads it back, so a changed setting reaches
        // only holders created after the change.
        viewModel.loading.setValue(settings.getSettings().getCardStyle() == 1);

        // Both layouts must contain a rootLayout view that is a CardView; it is styled here, and
        // bindMediaItem later styles itemLayout of the ItemMovieBinding again.
        CardView rootLayout1 = itemBinding.getRoot().findViewById(R.id.rootLayout);
        CardView rootLayout2 = movieItemBinding.getRoot().findViewById(R.id.rootLayout);

        // The flag is read back from viewModel.loading, so a null value counts as false.
        AppUtils.applyCardStyle(parent.getContext().getApplicationContext(),
                rootLayout1,
                Boolean.TRUE.equals(viewModel.loading.getValue()));

        AppUtils.applyCardStyle(parent.getContext().getApplicationContext(),
                rootLayout2,
                Boolean.TRUE.equals(viewModel.loading.getValue()));


        
        // View types 1 to 7 and 9 to 12 get identical ItemMovieBinding holders; the separate
        // classes let onBindViewHolder cast to the holder that matches each section.
        if (viewType == 1) {
            return new Section1ViewHolder(itemBinding);
        } else if (viewType == 2) {
            return new Section2ViewHolder(itemBinding);
        } else if (viewType == 3) {
            return new Section3ViewHolder(itemBinding);
        } else if (viewType == 4) {
            return new Section4ViewHolder(itemBinding);
        } else if (viewType == 5) {
            return new Section5ViewHolder(itemBinding);
        } else if (viewType == 6) {
            return new Section6ViewHolder(itemBinding);
        } else if (viewType == 7) {
            return new Section7ViewHolder(itemBinding);
        } else if (viewType == 8) {
            return new TopTenViewHolder(movieItemBinding);
        } else if (viewType == 9) {
            return new Section9ViewHolder(itemBinding);
        } else if (viewType == 10) {
            return new Section10ViewHolder(itemBinding);
        } else if (viewType == 11) {
            return new Section11ViewHolder(itemBinding);
        } else if (viewType == 12) {
            return new Section12ViewHolder(itemBinding);
        }
        
        // Reached only for view types outside 1 to 12, which getItemViewType never returns.
        return new EmptyViewHolder(new View(parent.getContext()));
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputed from the position rather than read from the holder; the casts below rely on
        // the holder having been created for this same type.
        int viewType = getItemViewType(position);
        
        switch (viewType) {
            case 1:
                // Section 1 starts at adapter position 0, so the position is already the list
                // index.
                bindMediaItem(this, getMediaAt(position, section1Items), ((Section1ViewHolder) holder).binding);
                break;
            case 2:
                // Each later case subtracts the sizes of all earlier sections; with 3 items in
                // section 1, adapter position 5 is index 2 of section2Items.
                int index1 = position - getSectionCount(1);
                bindMediaItem(this, getMediaAt(index1, section2Items), ((Section2ViewHolder) holder).binding);
                break;
            case 3:
                int index2 = position - getSectionCount(1) - getSectionCount(2);
                bindMediaItem(this, getMediaAt(index2, section3Items), ((Section3ViewHolder) holder).binding);
                break;
            case 4:
                int index3 = position - getSectionCount(1) - getSectionCount(2) - getSectionCount(3);
                bindMediaItem(this, getMediaAt(index3, section4Items), ((Section4ViewHolder) holder).binding);
                break;
            case 5:
                int index4 = position - getSectionCount(1) - getSectionCount(2) - getSectionCount(3) - getSectionCount(4);
                bindMediaItem(this, getMediaAt(index4, section5Items), ((Section5ViewHolder) holder).binding);
                break;
            case 6:
                int index5 = position - getSectionCount(1) - getSectionCount(2) - getSectionCount(3) - getSectionCount(4) - getSectionCount(5);
                bindMediaItem(this, getMediaAt(index5, section6Items), ((Section6ViewHolder) holder).binding);
                break;
            case 7:
                int index6 = position - getSectionCount(1) - getSectionCount(2) - getSectionCount(3) - getSectionCount(4) - getSectionCount(5) - getSectionCount(6);
                bindMediaItem(this, getMediaAt(index6, section7Items), ((Section7ViewHolder) holder).binding);
                break;
            case 8: {
                int index7 = position - getSectionCount(1) - getSectionCount(2) - getSectionCount(3) - getSectionCount(4) - getSectionCount(5) - getSectionCount(6) - getSectionCount(7);
                // No null check follows, so index7 must fall inside topTenItems; otherwise
                // getMediaAt returns null and the next lines throw NullPointerException.
                Media media = getMediaAt(index7, topTenItems);
                MovieItemBinding binding = ((TopTenViewHolder) holder).binding;

                if (media.getReleaseDate() != null) {
                    binding.releaseDate.setText(media.getReleaseDate());
                } else binding.releaseDate.setVisibility(View.GONE);

                // A type other than movie, serie or anime sets no name, rank or listeners, and a
                // null type throws here.
                String type = media.getType();
                if (type.equals("movie")) {
                    binding.movieName.setText(media.getName());
                    // The rank is the adapter position plus one, not the index inside topTenItems:
                    // with 4 items in sections 1 to 7, the first top-ten item shows 5.
                    binding.rankNumber.setText("" + (position + 1));
                    binding.itemLayout.setOnLongClickListener(new MediaLongClickListener(this, media));
                    // Each type gets a different click listener and mode value (6, 4 and 1), while
                    // the long-click listener class stays the same.
                    binding.itemLayout.setOnClickListener(new DetailsClickListener(6, this, media));
                } else if (type.equals("serie")) {
                    binding.movieName.setText(media.getName());
                    binding.rankNumber.setText("" + (position + 1));
                    binding.itemLayout.setOnLongClickListener(new MediaLongClickListener(this, media));
                    binding.itemLayout.setOnClickListener(new ActionClickListener4(4, this, media));
                } else if (type.equals("anime")) {
                    binding.movieName.setText(media.getName());
                    binding.rankNumber.setText("" + (position + 1));
                    binding.itemLayout.setOnLongClickListener(new MediaLongClickListener(this, media));
                    binding.itemLayout.setOnClickListener(new ReportClickListener(this, media, 1));
                }

                // getPremium is compared as a number, so a null premium value throws; only 1 shows
                // the badge.
                if (media.getPremium() == 1) {
                    binding.premiumBadge.setVisibility(View.VISIBLE);
                } else binding.premiumBadge.setVisibility(View.GONE);

                AppUtils.loadPoster(context, media.getPosterPath(), binding.posterImage);
                AppUtils.bindRating(binding.rating, media.getVoteAverage());
                break;
            }
            case 9:
                int index8 = position - getSectionCount(1) - getSectionCount(2) - getSectionCount(3) - getSectionCount(4) - getSectionCount(5) - getSectionCount(6) - getSectionCount(7) - getSectionCount(8);
                bindMediaItem(this, getMediaAt(index8, section9Items), ((Section9ViewHolder) holder).binding);
                break;
            case 10:
                int index9 = position - getSectionCount(1) - getSectionCount(2) - getSectionCount(3) - getSectionCount(4) - getSectionCount(5) - getSectionCount(6) - getSectionCount(7) - getSectionCount(8) - getSectionCount(9);
                bindMediaItem(this, getMediaAt(index9, section10Items), ((Section10ViewHolder) holder).binding);
                break;
            case 11:
                int index10 = position - getSectionCount(1) - getSectionCount(2) - getSectionCount(3) - getSectionCount(4) - getSectionCount(5) - getSectionCount(6) - getSectionCount(7) - getSectionCount(8) - getSectionCount(9) - getSectionCount(10);
                bindMediaItem(this, getMediaAt(index10, section11Items), ((Section11ViewHolder) holder).binding);
                break;
            case 12:
                int index11 = position - getSectionCount(1) - getSectionCount(2) - getSectionCount(3) - getSectionCount(4) - getSectionCount(5) - getSectionCount(6) - getSectionCount(7) - getSectionCount(8) - getSectionCount(9) - getSectionCount(10) - getSectionCount(11);
                bindMediaItem(this, getMediaAt(index11, section12Items), ((Section12ViewHolder) holder).binding);
                break;
            default:
                // Unreachable while getItemViewType returns only 1 to 12.
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
    }
    
    /**
     * Returns null instead of throwing for a null list, a negative index, or an index at or past
     * the end, such as index 3 of a three-item list.
     */
    public static Media getMediaAt(int position, List<Media> list) {
        if (list == null || position < 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }




    
    /**
     * Static, with the adapter passed in, so each listener receives the adapter as its owner. Card
     * styling runs before the null check, so an item with no media is still styled, but its other
     * views keep whatever they held before.
     */
    public static void bindMediaItem(
            SectionedMediaAdapter adap,
            Media media,
            ItemMovieBinding binding)
    {
        AppUtils.applyCardStyle(adap.context.getApplicationContext(),
                binding.itemLayout,
                Boolean.TRUE.equals(adap.viewModel.loading.getValue()));

        if (media == null) return;
        // Constant-first equals tolerates a null type, which only skips listener and name setup;
        // the release date, badges, poster and rating are still bound.
        if("movie".equals(media.getType())){

            binding.itemLayout.setOnLongClickListener(new TitleLongClickListener(adap,media));
            // Movies, series and anime each get their own long-click and click listener classes,
            // and the trailing number passed with the adapter and media differs by type.
            binding.itemLayout.setOnClickListener(new MovieItemClickListener(adap, media,1));
            binding.movieName.setText(media.getName());

        } else if("serie".equals(media.getType())){



            binding.movieName.setText(media.getName());
            binding.itemLayout.setOnLongClickListener(new MediaNameLongClickListener(adap,media));
            binding.itemLayout.setOnClickListener(new SerieItemClickListener(adap, media,1));

        }
        else if("anime".equals(media.getType())){

            binding.movieName.setText(media.getName());
            binding.itemLayout.setOnLongClickListener(new MediaLongClickListener2(adap,media));
            binding.itemLayout.setOnClickListener(new ActionClickListener2(6,adap, media));
        }


        // A null release date hides the field; otherwise only the text is set.
        if(media.getReleaseDate() != null){
            binding.releaseDate.setText(media.getReleaseDate());

        }else  binding.releaseDate.setVisibility(View.GONE);

        if(media.getPremium() == 1){
            binding.premiumBadge.setVisibility(View.VISIBLE);
        }else binding.premiumBadge.setVisibility(View.GONE);


        AppUtils.loadPoster(adap.context, media.getPosterPath(), binding.posterImage);
        AppUtils.bindRating(binding.rating,  media.getVoteAverage());

        // Only sections bound here show the featured badge; the top-ten binding leaves it alone.
        if (media.getFeatured() == 1){

            binding.featuredBadge.setVisibility(View.VISIBLE);

        } else binding.featuredBadge.setVisibility(View.GONE);

    }

    /**
     * Holds the binding so onBindViewHolder can reach its views after the cast; as a non-static
     * inner class it also keeps a reference to the adapter, like the other numbered holders.
     */
    public final class Section1ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        
        public Section1ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
    
    public final class Section2ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public Section2ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
    
    public final class Section3ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        
        public Section3ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
    
    public final class Section4ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        
        public Section4ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
    
    public final class Section5ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        
        public Section5ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
    
    public final class Section6ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        
        public Section6ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
    
    public final class Section7ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        
        public Section7ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
    
    /**
     * The only holder built on MovieItemBinding, which provides the rank number field used for
     * section 8.
     */
    public final class TopTenViewHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        
        public TopTenViewHolder(@NonNull MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
    }
    
    public final class Section9ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        
        public Section9ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
    
    public final class Section10ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        
        public Section10ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
    
    public final class Section11ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        
        public Section11ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
    
    public final class Section12ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        
        public Section12ViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
    
    // ViewHolder vacío para casos edge
    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Wraps a plain empty View so that onCreateViewHolder always returns a holder.
         */
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
