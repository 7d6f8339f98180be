/*
 * Shared click handler for three screens, where the action code chosen at construction decides how
 * target and payload are cast. Action 0 resends a phone verification code for a PhoneAuthActivity.
 * Action 1 opens a watch-history entry by fetching its details. Any other code shows genre results
 * on HomeFragment2. The casts are unchecked, so a listener built with a mismatched target or
 * payload throws ClassCastException on its first click.
 */
package app.account.ui;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.core.WebCastOptionClickListener;
import app.home.HomeFragment2;
import app.playback2.AnimeDetailsNavigator;
import app.playback2.MovieDetailsObserver;
import app.playback2.SerieDetailsNavigator;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.ui.users.PhoneAuthActivity;

import java.util.concurrent.TimeUnit;

import history.HistoryAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import paging.AnimeRepositoryHolder;

public final class MultiActionClickListener
implements View.OnClickListener {
    /**
     * 0 selects the phone resend and 1 selects opening a history entry; every other value falls to
     * the default branch.
     */
    public final int action;
    /**
     * The target is the screen or picker that owns the click. The payload is the phone number
     * string, the History entry or the genre string, depending on action.
     */
    public final Object target;
    public final Object payload;

    public MultiActionClickListener(int n, Object object, Object object2) {
        this.action = n;
        this.target = object;
        this.payload = object2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PhoneAuthActivity activity = (PhoneAuthActivity)this.target;
                // Only a null countdown timer allows a resend; while a timer is held, the click
                // shows a wait toast and sends nothing.
                if (activity.countDownTimer == null) {
                    PhoneAuthProvider.ForceResendingToken forceResendingToken;
                    forceResendingToken = activity.resendToken;
                    FirebaseAuth firebaseAuth = activity.firebaseAuth;
                    PhoneAuthOptions.Builder builder2 = new PhoneAuthOptions.Builder(firebaseAuth);
                    builder2.b = (String)this.payload;
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    // convert(60, SECONDS) with SECONDS as both units returns 60 unchanged.
                    builder2.c = timeUnit.convert(60L, timeUnit);
                    builder2.f = activity;
                    builder2.d = activity.verificationCallbacks;
                    builder2.g = forceResendingToken;
                    PhoneAuthOptions options = builder2.a();
                    Preconditions.checkNotNull(options);
                    FirebaseAuth.i(options);
                } else {
                    Toast.makeText(activity, R.string.countdown_wait, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                HistoryAdapter.StreamingFragmentPicker streamingFragmentPicker = (HistoryAdapter.StreamingFragmentPicker)this.target;
                streamingFragmentPicker.getClass();
                History history = (History)this.payload;
                String string = history.type;
                // The history type is compared with string literals. "0" loads movie details with
                // the stored API key, "1" loads series details and "anime" loads anime details.
                // Any other type, including null, does nothing, because equals is called on the
                // literal.
                boolean bl = "0".equals(string);
                HistoryAdapter continueWatchingAdapter = streamingFragmentPicker.adapter;
                if (bl) {
                    AnimeRepositoryHolder repositoryHolder = continueWatchingAdapter.mediaRepository;
                    String string2 = history.getId();
                    String string3 = continueWatchingAdapter.settingsManager.getSettings().apiKey;
                    // Each details request runs on the IO scheduler and is observed on the main
                    // thread, so its observer's callbacks run on the UI thread.
                    repositoryHolder.apiService.getMovieDetail(string2, string3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieDetailsObserver(streamingFragmentPicker));
                    break;
                } else if ("1".equals(string)) {
                    continueWatchingAdapter.mediaRepository.getSerieDetail(history.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieDetailsNavigator(streamingFragmentPicker));
                    break;
                } else if ("anime".equals(string)) {
                    continueWatchingAdapter.mediaRepository.getAnimeDetail(history.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsNavigator(streamingFragmentPicker));
                    break;
                }
                break;
            }
            default: {
                HomeFragment2 homeFragment2 = (HomeFragment2)this.target;
                // switchMap re-derives the LiveData whenever searchQuery changes, mapping each
                // value through a WebCastOptionClickListener built with code 1. The result goes to
                // showMoviesByGenre together with the genre string.
                LiveData liveData = Transformations.switchMap(homeFragment2.searchQuery, new WebCastOptionClickListener(homeFragment2, 1));
                homeFragment2.showMoviesByGenre((String)this.payload, liveData);
            }
        }
    }
}
