package app.responses;

/**
 * A plain reply of the server to a posted review or rating; none of its fields is read.
 */
public final class ApiResponse
{
}
