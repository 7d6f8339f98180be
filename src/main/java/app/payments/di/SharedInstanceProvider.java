package app.payments.di;



/**
 * Returns the coroutines IO dispatcher. The Holder class delays creating the single provider until
 * its first use.
 */
public final class SharedInstanceProvider
implements dagger.internal.Factory {

    public static final class Holder {
        public static final SharedInstanceProvider INSTANCE = new SharedInstanceProvider();
    }

    @Override
    public final Object get() {
        kotlinx.coroutines.CoroutineDispatcher instance = kotlinx.coroutines.Dispatchers.getIO();
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
