package com.cyvovex.ui.seriedetails;

import androidx.appcompat.app.AppCompatActivity;

/** The screen of a series' details. */
public final class SerieDetailsActivity extends AppCompatActivity {
    /** The view model the series' comments load through (VideoLinksCallback). */
    public com.cyvovex.ui.viewmodels.SerieDetailViewModel commentsViewModel;
    /** The adapter of the series' comments. */
    public app.ui.actions2.CommentsAdapter commentsAdapter = new app.ui.actions2.CommentsAdapter();

    // Member used by DetailsActionClickListener (the report dialog's send button).

    /** The screen's view model: the series, its seasons and the report sent from here. */
    public com.cyvovex.ui.viewmodels.SerieDetailViewModel viewModel;
}
