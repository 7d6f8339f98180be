/*
 * Caches one instance per state class and builds it on first request. getState checks that the
 * class is a BaseState subtype and swaps in the class mapped in redirects when one exists. It then
 * reads the cache under this object's lock. On a miss it creates an instance through the public
 * no-argument constructor and stores it with putState. Reflection failures print a stack trace and
 * return null.
 */
package app.state;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import state.BaseState;

public final class StateFactory {
    public final HashMap instances = new HashMap<>();
    public final HashMap redirects = new HashMap<>();

    @NonNull
    public final BaseState getState(@NonNull Class paramClass) {
        // Any class outside the BaseState hierarchy, for example String.class, throws before any
        // lookup takes place.
        if (!BaseState.class.isAssignableFrom(paramClass))
            throw new IllegalStateException(paramClass.getName()+"is not a base class of default State class ");
        Class paramClass1 = (Class) redirects.get(paramClass);
        Class paramClass2 = paramClass1;
        // A class with no redirect entry is looked up and built as itself.
        if (paramClass1 == null)
            paramClass2 = paramClass;
        BaseState paramState;
        synchronized (this) {
            paramState = (BaseState) instances.get(paramClass2);
        }
        if (paramState == null)
            try {
                // getConstructor finds only public constructors, so a state class without a public
                // no-argument one ends in the NoSuchMethodException branch and returns null.
                paramState = (BaseState) paramClass2.getConstructor(new Class[0]).newInstance(new Object[0]);
                putState(paramClass2, paramState);
            } catch (NoSuchMethodException noSuchMethodException) {
                noSuchMethodException.printStackTrace();
                return null;
            } catch (IllegalAccessException illegalAccessException) {
                illegalAccessException.printStackTrace();
                return null;
            } catch (InstantiationException instantiationException) {
                instantiationException.printStackTrace();
                return null;
            } catch (InvocationTargetException invocationTargetException) {
                invocationTargetException.printStackTrace();
                return null;
            }
        return paramState;
    }

    public final synchronized void putState(@NonNull Class paramClass,
                                            @NonNull BaseState paramState) {
        this.instances.put(paramClass, paramState);
    }
}
