/*
 * Holds the signed-in account as Gson reads it from the server's JSON, with each field bound to
 * its key by @SerializedName and exposed only through getters. Because it extends JsonParcelable,
 * the whole object, including the profiles and devices lists, crosses into an Intent as one JSON
 * string, and CREATOR turns that string back into a UserAuthInfo on the receiving screen.
 */
package com.cyvovex.data.model.auth;

import com.cyvovex.data.model.JsonParcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import profile.Profile;

/**
 * The signed-in account as the server describes it.
 */
public final class UserAuthInfo extends JsonParcelable
{
    @Expose
    @SerializedName("account_status")
    private String accountStatus;

    /** The session's token; the server sends it with the user on sign-in. */
    @Expose
    @SerializedName("access_token")
    private String accessToken;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * This is a primitive int, so a missing email_verified key leaves 0; the Integer fields id,
     * premium and user_id stay null instead, so callers must check them before unboxing.
     */
    @Expose
    @SerializedName("email_verified")
    private int emailVerified;

    /**
     * Kept as the server's text; nothing in this class parses it as a date or a number.
     */
    @Expose
    @SerializedName("expired_in")
    private String expiredIn;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("plan_name")
    private String planName;

    @Expose
    @SerializedName("premium")
    private Integer premium;

    /**
     * Gson fills these as Profile objects from the profiles array; the list is null when the key
     * is absent and empty when the array is.
     */
    @Expose
    @SerializedName("profiles")
    private List<Profile> profiles;

    /** The devices signed in to the account (the devices screen lists them). */
    @Expose
    @SerializedName("devices")
    private List<Device> devices;

    @Expose
    @SerializedName("role")
    private String role;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("user_id")
    private Integer userId;

    @Expose
    @SerializedName("verified")
    private int verified;

    public final String getAccountStatus() {
        return this.accountStatus;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getEmail() {
        return this.email;
    }

    public final int getEmailVerified() {
        return this.emailVerified;
    }

    public final String getExpiredIn() {
        return this.expiredIn;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPlanName() {
        return this.planName;
    }

    public final Integer getPremium() {
        return this.premium;
    }

    public final List<Profile> getProfiles() {
        return this.profiles;
    }

    public final List<Device> getDevices() {
        return this.devices;
    }

    public final String getRole() {
        return this.role;
    }

    public final String getType() {
        return this.type;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    public final int getVerified() {
        return this.verified;
    }

    /** The access token of the sign-in answer (the same field as getAccessToken()). */
    public final String getToken() {
        return this.accessToken;
    }

    /**
     * Android looks this public static field up by name to rebuild the object from a Parcel;
     * passing UserAuthInfo.class makes Gson read the JSON back into this class rather than the
     * base.
     */
    public static final Creator<UserAuthInfo> CREATOR = JsonParcelable.creator(UserAuthInfo.class);
}
