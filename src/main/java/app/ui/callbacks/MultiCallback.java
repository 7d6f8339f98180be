/*
 * One object serving four callbacks, where owner and item take different types in each method, so
 * an instance only suits the interface it was built for. run deletes an Animes through the local
 * anime DAO, and DialogActionClickListener code 0 runs it on Schedulers.io(). create wraps a
 * Firebase component creation in a trace section. completed and onNegativeClick hand both fields
 * to static methods of their owners' classes.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.os.Trace;

import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.cyvovex.data.local.entity.Animes;

import io.reactivex.rxjava3.functions.Action;
import timber.log.Timber;
import paging.AnimeRepositoryHolder;

/**
 * It combines multiple responsibilities into one class.
 * It can handle different types of callbacks based on the type of owner.
 */
public final class MultiCallback implements Action, PlatformServiceClient.CompletedListener, ComponentFactory, DialogMaker.NegativeClickListener {

    public final Object owner;
    public final Object item;

    /**
     * The second argument is stored as item, whatever its type.
     */
    public MultiCallback(Object owner, Object media) {
        this.owner = owner;
        this.item = media;
    }

    @Override
    public void run() {
        FavoritesAdapter.FavoriteViewHolder favoriteViewHolder = (FavoritesAdapter.FavoriteViewHolder) owner;
        FavoritesAdapter adapter = favoriteViewHolder.adapter;
        AnimeRepositoryHolder repository = adapter.mediaRepository;
        repository.getClass();
        Animes animes = (Animes) item;
        Timber.e("Removing %s to database", animes.getName());
        repository.animesDao.deleteAnime(animes);
    }

    @Override
    public Object create(ComponentContainer container) {
        String segmentName = (String) owner;
        Component component = (Component) item;
        // beginSection uses owner as the section name. endSection in finally keeps begin and end
        // paired even when the creation call throws, so the exception propagates with the section
        // closed.
        try {
            Trace.beginSection(segmentName);
            return component.f.create(container);
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public void completed(Bundle bundle) {
        GetTokenLoginMethodHandler.b((GetTokenLoginMethodHandler) owner, (LoginClient.Request) item, bundle);
    }

    @Override
    public void onNegativeClick(DialogMaker dialogMaker) {
        PayPalContinueButton.h((PEnums.TransitionName) owner, (String) item, dialogMaker);
    }
}
