/*
 * Covers commenting and rating by a signed-in user on the movie and anime details screens under
 * Robolectric. Setup starts the server held by a HomeDrawerTest instance and then signs in through
 * it. Each test opens a details screen and drives the comment dialog or the review sheet found
 * through ShadowDialog.getLatestDialog(). It then checks both what the screen shows and what the
 * server recorded in its comments and ratings lists.
 */
package app.home;

import static app.home.AccountScreensTest.texts;
import static app.home.AccountScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.splash.SplashActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import adapters.MediaHelper;
import launch.AppLauncher;

/** A signed-in user comments on a title, rates it and reports it, from the screens that offer it. */
@RunWith(RobolectricTestRunner.class)
public class CommentsAndReviewsTest {
    final HomeDrawerTest drawer = new HomeDrawerTest();

    @Before
    public void signIn() throws Exception {
        drawer.startServer();
        drawer.signIn();
    }

    @After
    public void stopServer() {
        drawer.stopServer();
    }

    /** Lands on home and opens the movie as a tap on its card does; waits for its details. */
    static MovieDetailsActivity openMovie(int id) throws Exception {
        Activity home = AppLauncher.land(SplashActivity.class);
        // Only the id and type go into the JSON. openDetails starts the details activity, whose
        // Intent is then taken from the home activity's shadow and opened.
        new MediaHelper().openDetails(home, new Gson().fromJson("{\"id\":" + id + ",\"type\":\"movie\"}", Media.class));
        MovieDetailsActivity screen = (MovieDetailsActivity) AccountScreensTest.open(shadowOf(home).getNextStartedActivity());
        // A non-empty title marks the details as loaded before the screen is returned.
        waitFor(() -> screen.binding.textMovieTitle.length() > 0);
        return screen;
    }

    @Test
    public void aCommentPostedFromTheDialogIsListedWithItsTextAndAuthor() throws Exception {
        MovieDetailsActivity screen = openMovie(1);
        screen.binding.commentsButton.performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        TextView count = comments.findViewById(R.id.comment_total);
        // Waiting for the total to be filled in means the dialog has loaded its comments before
        // anything is posted.
        waitFor(() -> count.length() > 0);
        // Posting with an empty message only shows a toast. The server's count of one comment at
        // the end shows that this attempt sent nothing.
        comments.findViewById(R.id.add_comment_btn).performClick();
        assertEquals("Type a comment first", ShadowToast.getTextOfLatestToast());

        ((EditText) comments.findViewById(R.id.comment_message)).setText("The lamp scene is lovely");
        comments.findViewById(R.id.add_comment_btn).performClick();
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("The lamp scene is lovely"), texts(list, R.id.comment_text));
        assertEquals(List.of("Robin Vale"), texts(list, R.id.comment_user));
        // A single recorded comment confirms that the earlier empty attempt was never sent.
        assertEquals(1, drawer.server.comments.size());
    }

    @Test
    public void aCommentPostedOnAnAnimeIsListed() throws Exception {
        AnimeDetailsActivity screen = AnimeDetailsTest.openAnime();
        screen.binding.commentsListButton.performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        TextView count = comments.findViewById(R.id.comment_total);
        // The exact "0 comments" text confirms the anime starts with no comments, so the one
        // posted next becomes the only row.
        waitFor(() -> "0 comments".contentEquals(count.getText()));
        comments.findViewById(R.id.add_comment_btn).performClick();
        assertEquals("Type a comment first", ShadowToast.getTextOfLatestToast());

        ((EditText) comments.findViewById(R.id.comment_message)).setText("The keel scene");
        comments.findViewById(R.id.add_comment_btn).performClick();
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("The keel scene"), texts(list, R.id.comment_text));
        // The message box is emptied after a successful post.
        assertEquals("", ((EditText) comments.findViewById(R.id.comment_message)).getText().toString());
        // The server keeps the request's media_id as a JSON value; it is compared as a string with
        // the screen's media id.
        assertEquals(screen.media.getId(), drawer.server.comments.get(0).get("media_id").getAsString());
    }

    @Test
    public void aRatingSentFromTheAnimeScreenChangesTheTitlesRating() throws Exception {
        AnimeDetailsActivity screen = AnimeDetailsTest.openAnime();
        // 8.6 is the rating shown before any review. The poll below waits for that text to change.
        assertEquals("8.6", screen.binding.textRating.getText().toString());
        screen.binding.reviewButton.performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        assertEquals("Sky Forge Academy", ((TextView) review.findViewById(R.id.movietitle)).getText().toString());
        // view_report sends the review sheet. No bars are moved first, and the shown rating then
        // becomes 0.0.
        review.findViewById(R.id.view_report).performClick();
        waitFor(() -> !screen.binding.textRating.getText().toString().equals("8.6"));
        assertEquals("0.0", screen.binding.textRating.getText().toString());
        assertEquals(1, drawer.server.ratings.size());
    }

    /** The anime screen's own comment list (SettingsDataObserver mode 2) follows the comments posted. */
    @Test
    public void animeScreenListsItsComments() throws Exception {
        AnimeDetailsActivity screen = AnimeDetailsTest.openAnime();
        // The empty-comments view is waited for first, so the later count of one is a change from
        // nothing.
        waitFor(() -> screen.binding.noCommentsFound.getVisibility() == android.view.View.VISIBLE);
        screen.binding.commentsListButton.performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        ((EditText) comments.findViewById(R.id.comment_message)).setText("The keel scene");
        comments.findViewById(R.id.add_comment_btn).performClick();
        // The dialog is closed after posting; the screen's own comment list then has to show the
        // new comment.
        comments.findViewById(R.id.bt_close).performClick();
        waitFor(() -> screen.binding.recyclerViewComments.getAdapter().getItemCount() == 1);
        assertEquals(List.of("The keel scene"), texts(screen.binding.recyclerViewComments, R.id.comment_text));
        assertEquals(android.view.View.GONE, screen.binding.noCommentsFound.getVisibility());
    }
}
