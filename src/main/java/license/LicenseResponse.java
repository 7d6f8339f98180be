package license;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of the purchase-code check: the item the code was bought for, its receipt and the
 * licence name.
 */
public final class LicenseResponse {
    @SerializedName("item")
    private Item item;

    @SerializedName("receipt")
    private String receipt;

    @SerializedName("license")
    private String license;

    public final Item getItem() {
        return item;
    }

    public final String getReceipt() {
        return receipt;
    }

    public final String getLicense() {
        return license;
    }

    /** The item a purchase code belongs to. */
    public static final class Item {
        @SerializedName("id")
        private int id;

        public final int getId() {
            return id;
        }
    }
}
