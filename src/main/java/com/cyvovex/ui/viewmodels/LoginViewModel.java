package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvovex.data.model.auth.UserAuthInfo;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import model.ApiStatus;

import paging.AnimeRepositoryHolder;
import paging.FavoriteRepository;

import subscribers.PairSubscriber;

import timber.log.Timber;

/**
 * Account state: the online favourite status of a title and the answers of the PayPal and
 * Stripe subscription checks. compositeDisposable and disposables are one group.
 */
public class LoginViewModel extends ViewModel {
    public final FavoriteRepository authRepository;
    public final AnimeRepositoryHolder mediaRepository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final CompositeDisposable disposables = compositeDisposable;
    public final MutableLiveData<ApiStatus> favoriteStatus = new MutableLiveData<>();
    public final MutableLiveData<ApiStatus> paypalSubscription = new MutableLiveData<>();
    public final MutableLiveData<ApiStatus> stripeSubscription = new MutableLiveData<>();
    private PairSubscriber<ApiStatus> stripeCheck;

    public LoginViewModel(FavoriteRepository authRepository) {
        this.authRepository = authRepository;
        this.mediaRepository = authRepository.mediaRepository;
    }

    public final void checkPaypalSubscription() {
        PairSubscriber<ApiStatus> subscriber = new PairSubscriber<>(paypalSubscription::postValue, Timber::e);
        authRepository.authApi.paypalSubscriptionStatus().subscribeOn(Schedulers.io()).subscribe(subscriber);
        compositeDisposable.add(subscriber);
    }

    /** Stops a Stripe check still running, so only the next check's answer arrives. */
    public final void prepareStripe() {
        if (stripeCheck != null) {
            compositeDisposable.delete(stripeCheck);
            stripeCheck.dispose();
            stripeCheck = null;
        }
    }

    public final void checkStripeSubscription() {
        stripeCheck = new PairSubscriber<>(stripeSubscription::postValue, Timber::e);
        authRepository.authApi.stripeSubscriptionStatus().subscribeOn(Schedulers.io()).subscribe(stripeCheck);
        compositeDisposable.add(stripeCheck);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }

    /** The signed-in user as refresh() last fetched it (the home screen's expired-subscription check). */
    public final MutableLiveData<UserAuthInfo> data = new MutableLiveData<>();

    /** Fetches the signed-in user again; the answer goes into data. */
    public final void refresh() {
        PairSubscriber<UserAuthInfo> subscriber = new PairSubscriber<>(data::postValue, Timber::e);
        authRepository.authApi.getUserProfile().subscribeOn(Schedulers.io()).subscribe(subscriber);
        compositeDisposable.add(subscriber);
    }
    // Member used by app.settings.listeners.SettingsUserInfoObserver.

    /** Whether the account loaded (true) or its load failed (false). */
    public final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();

    /**
     * Records a paid plan as the signed-in user's subscription (the PayPal capture of Payment); the
     * answer says whether the server took it.
     */
    public final MutableLiveData<app.interceptors.PaymentResult> setSubscription(String planId, String status, String name, String price) {
        MutableLiveData<app.interceptors.PaymentResult> result = new MutableLiveData<>();
        authRepository.authApi.setSubscription(planId, status, name, price).enqueue(new paging.CallbackAdapter<>(result));
        return result;
    }

    /** Records a plan paid by card (PaymentStripe) as the signed-in user's subscription. */
    public final MutableLiveData<app.interceptors.PaymentResult> setStripeSubscription(String planId, String status, String name, String price) {
        MutableLiveData<app.interceptors.PaymentResult> result = new MutableLiveData<>();
        authRepository.authApi.setStripeSubscription(planId, status, name, price).enqueue(new paging.CallbackAdapter<>(result));
        return result;
    }
}
