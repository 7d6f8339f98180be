package paging;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

/**
 * The stored profiles table of the account repository, with its deletion as a reactive call (the
 * plain Room DAO has no reactive form here). The DAO is read from the media repository at the call.
 */
public final class ProfilesRxDao {
    public final FavoriteRepository repository;

    public ProfilesRxDao(FavoriteRepository repository) {
        this.repository = repository;
    }

    /** Deletes every stored profile when subscribed; completes without a value. */
    public Observable<Object> deleteAll() {
        return Completable.fromAction(() -> repository.mediaRepository.profilesDao.deleteAll()).toObservable();
    }
}
