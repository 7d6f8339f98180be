package workinfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Keeps the work still pending and the listeners told once none is. */
public final class WorkInfoTracker {
    public final Set<Object> pendingWork = new HashSet<>();
    public final List<WorkInfoListener> listeners = new ArrayList<>();
}
