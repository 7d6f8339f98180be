/*
 * Looks up one stored movie when called: it parses the id text given at construction and passes
 * the number to the movies DAO of the fragment's repository.
 */
package app.home;

import java.util.concurrent.Callable;

import paging.AnimeRepositoryHolder;

public final class LoadItemCallable implements Callable {
    public final LocalNotificationReceiver source;
    public final  String idText;

    public LoadItemCallable(LocalNotificationReceiver paramLocalNotificationReceiver, String paramString) {
        this.source = paramLocalNotificationReceiver;
        this.idText = paramString;
    }

    @Override
    public final Object call() {
        AnimeRepositoryHolder animeRepositoryHolder = this.source.fragment.appRepository;
        // Non-numeric or out-of-range text such as "12a" throws NumberFormatException out of
        // call().
        int id =  Integer.parseInt(this.idText);
        return animeRepositoryHolder.moviesDao.findById(id);
    }
}
