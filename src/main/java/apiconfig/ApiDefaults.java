package apiconfig;

/** Defaults of the payment API the app's payment requests use. */
public final class ApiDefaults {
    /** The API version the requests name. */
    public static final String apiVersion = "v1";

    private ApiDefaults() {
    }
}
