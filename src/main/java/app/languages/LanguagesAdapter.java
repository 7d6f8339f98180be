/*
 * Shows each language of a list as one row of the platform's simple text item, reading only its
 * name. The list and context are public fields set from outside, and a null list shows no rows.
 */
package app.languages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.data.model.genres.Genre;

import java.util.List;

/** The browse screen's languages grid: one cell with each language's name the server lists. */
public final class LanguagesAdapter extends RecyclerView.Adapter<LanguagesAdapter.LanguageViewHolder> {
    public List<Genre> languages;
    public Context context;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid can be attached before the languages arrive.
        return languages == null ? 0 : languages.size();
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.name.setText(languages.get(position).getName());
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public LanguageViewHolder(View view) {
            super(view);
            // text1 is the single TextView of android.R.layout.simple_list_item_1, looked up once
            // per holder rather than on every bind.
            name = view.findViewById(android.R.id.text1);
        }
    }
}
