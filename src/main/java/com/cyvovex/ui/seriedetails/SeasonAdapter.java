/*
 * Adapts the series' seasons for a spinner. The closed spinner and its drop-down rows both pass
 * through named, which replaces the platform's default row text with the season's name, or "Season
 * N" where it has none.
 */
package com.cyvovex.ui.seriedetails;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import app.data.season.MediaGroup;

/** The seasons of the series screen's season choice (its spinner): each shows its name ("Season 1"). */
public final class SeasonAdapter extends ArrayAdapter<MediaGroup> {

    public SeasonAdapter(Context context, List<MediaGroup> seasons) {
        super(context, android.R.layout.simple_spinner_item, seasons);
        // The open list uses the platform's drop-down row, and the closed spinner uses
        // simple_spinner_item.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Both platform layouts have a TextView as their root, so this cast holds.
        return named((TextView) super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return named((TextView) super.getDropDownView(position, convertView, parent), position);
    }

    private TextView named(TextView view, int position) {
        view.setText(nameOf(getItem(position)));
        return view;
    }

    /** A season's name, or "Season N" where it has none. */
    public static String nameOf(MediaGroup season) {
        // A season with a null name and season number 2 shows "Season 2".
        return season.getName() != null ? season.getName() : "Season " + season.getSeasonNumber();
    }
}
