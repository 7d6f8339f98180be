package state;

/**
 * Base of the state classes that StateFactory builds, one instance per class. A subclass needs a
 * public no-arg constructor.
 */
public abstract class BaseState {
}
