/*
 * A Gson model for an API status reply, filled from the JSON keys message, subscription, password
 * and status. A missing status stays 0 and missing strings stay null.
 */
package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ApiStatus
{
    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("subscription")
    private String subscription;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("status")
    private int status;

    public final String getPassword() {
        return this.password;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getSubscription() {
        return this.subscription;
    }


}
