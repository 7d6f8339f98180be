/*
 * On each emitted list, gives FavoritesAdapter the items and the host activity as its context,
 * redraws it, attaches it to the fragment's recycler view and sets the empty view.
 * requireActivity() throws IllegalStateException if the fragment has no activity when a value
 * arrives.
 */
package app.ui.callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.binding.ListLayoutBinding;
import app.ui.library.FavoritesFragment;

import java.util.List;

public final class DownloadsObserver implements Observer {
   public final FavoritesFragment fragment;
   public final FavoritesAdapter adapter;

   public DownloadsObserver(FavoritesFragment fragment, FavoritesAdapter adapter) {
      this.fragment = fragment;
      this.adapter = adapter;
   }

   @Override
   public final void onChanged(Object value) {
      List items = (List) value;
      FavoritesFragment owner = this.fragment;
      FragmentActivity activity = owner.requireActivity();
      FavoritesAdapter target = this.adapter;
      target.items = items;
      target.context = activity;
      target.notifyDataSetChanged();
      owner.binding.recyclerView.setAdapter(target);
      ListLayoutBinding binding = owner.binding;
      binding.recyclerView.setEmptyView(binding.emptyView);
   }
}
