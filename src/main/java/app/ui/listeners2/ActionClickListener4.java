package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.casts.CastDetailsActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import app.ui.actions2.SectionedMediaAdapter;

/**
 * A click listener whose kind fixes its target and data. Kind 4 (the home screen's top ten) takes
 * a SectionedMediaAdapter and a series Media and opens the series' details screen with the media
 * under the "movie" extra; kind 3 (the cast member screen's action button) takes the
 * CastDetailsActivity and the member's CastMemberData and opens the details of their title (value).
 */
public final class ActionClickListener4 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public ActionClickListener4(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // kind 3 (customviews e_2, the cast member screen's action button): the member's title's details screen
        if (kind == 3) {
            new adapters.MediaHelper().openDetails((CastDetailsActivity) target, ((cast.CastMemberData) data).getValue());
            return;
        }
        SectionedMediaAdapter adapter = (SectionedMediaAdapter) target;
        Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", (Media) data);
        adapter.context.startActivity(intent);
    }
}
