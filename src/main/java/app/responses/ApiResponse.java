package app.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A plain reply of the server to a posted review or rating.
 */
public final class ApiResponse
{
}
