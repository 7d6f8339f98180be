package useragent;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A user agent string a download can be made with; selected marks the one in use. */
@Entity
public final class UserAgent {

    @PrimaryKey
    @NonNull
    public String userAgent;
    public boolean selected;
    /** Set on an agent the user typed that is not among the stored ones. */
    public boolean custom;

    public UserAgent(@NonNull String userAgent) {
        this.userAgent = userAgent;
    }

    /** The string itself, as the add-download dialog's picker shows it. */
    @Override
    public String toString() {
        return userAgent;
    }
}
