package app.data.local.dao;

import androidx.room.Query;
import com.cyvovex.data.local.entity.Notification;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;

/**
 * The notifications kept on the device. getAll() reads them when it is subscribed to, on the
 * subscribing thread.
 */
public interface NotificationDao
{
    @Query("SELECT * FROM notifications")
    List<Notification> loadAll();

    /** The stored notifications, as one list. */
    default Observable<List<Notification>> getAll() {
        return Observable.fromCallable(this::loadAll);
    }
}
