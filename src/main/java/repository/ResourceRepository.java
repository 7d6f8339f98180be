package repository;

import android.content.res.Resources;

/**
 * The app's one repository of resources. Its creators make it once under {@link #lock} and keep
 * it in {@link #instance}.
 */
public final class ResourceRepository {
    public static final Object lock = new Object();
    public static ResourceRepository instance;

    public final Resources resources;

    public ResourceRepository(Args args) {
        this.resources = args.resources;
    }

    /** What the repository is built from. */
    public static final class Args {
        public final Resources resources;

        public Args(Resources resources) {
            this.resources = resources;
        }
    }
}
