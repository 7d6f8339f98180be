/*
 * Maps one account profile onto a row of the Room table "profiles" and onto the server's JSON
 * keys. The id is also the row's primary key.
 */
package profile;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A viewing profile of an account, kept locally after sign-in.
 */
@Entity(tableName = "profiles")
public final class Profile
{
    @PrimaryKey
    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("avatar")
    public String avatar;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("user_id")
    public int userId;

    public final int getId() {
        return this.id;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getName() {
        return this.name;
    }

    public final int getUserId() {
        return this.userId;
    }
}
