/*
 * Shows a folder's entries as rows: setItems swaps in the whole list and redraws, each row shows
 * its entry's name, and its click goes to an ActionClickListener3 built with the adapter's one
 * listener and that entry.
 */
package com.cyvovex.ui.downloadmanager.ui.filemanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.callbacks.ActionClickListener3;
import files.FileEntry;

/** The file manager's folder list: the entries of the folder shown; a row's click goes to its ClickListener (the file manager, ActionClickListener3). */
public final class FileManagerAdapter extends RecyclerView.Adapter<FileManagerAdapter.ViewHolder> {
    public final ViewHolder.ClickListener listener;
    /**
     * Starts empty, so the count is 0 before the first setItems; setItems keeps the caller's list
     * itself, not a copy.
     */
    public List<FileEntry> items = new ArrayList<>();

    public FileManagerAdapter(ViewHolder.ClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<FileEntry> entries) {
        items = entries;
        // Every row is bound again, since no per-item change is worked out.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(items.get(position).name);
        // A new listener on each bind, so a recycled row never keeps the entry it showed before.
        holder.itemView.setOnClickListener(new ActionClickListener3(2, listener, items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One entry's row: its name. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.file_entry_name);
        }

        /** Takes a row's clicks. */
        public interface ClickListener {
        }
    }
}
