/*
 * Builds each facade on its first request and returns that same instance afterwards; both getters
 * are synchronized on the class, so concurrent first calls still create only one.
 */
package system;

import android.content.Context;

/** Hands out the one SystemFacade and the one FileSystemFacade of the app. */
public final class SystemFacadeHelper {

    private static SystemFacade systemFacade;
    private static FileSystemFacade fileSystemFacade;

    public static synchronized SystemFacade getSystemFacade(Context context) {
        if (systemFacade == null) {
            // Keeping the application context rather than the caller's means the long-lived facade
            // holds no activity.
            systemFacade = new SystemFacade(context.getApplicationContext());
        }
        return systemFacade;
    }

    public static synchronized FileSystemFacade getFileSystemFacade(Context context) {
        if (fileSystemFacade == null) {
            fileSystemFacade = new FileSystemFacade(new FsResolver(context.getApplicationContext()));
        }
        return fileSystemFacade;
    }
}
