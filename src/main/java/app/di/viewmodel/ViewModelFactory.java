package app.di.viewmodel;

import java.util.Map;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Provider;

/**
 * Creates each view model through the provider the graph registered for its class; a class with
 * no provider is refused with IllegalArgumentException.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Map<Class<?>, Provider<?>> creators;

    public ViewModelFactory(Map<Class<?>, Provider<?>> creators) {
        this.creators = creators;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<?> creator = creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("No view model registered for " + modelClass.getName());
        }
        return (T) creator.get();
    }
}
