package app.di.providers;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.local.dao.MoviesDao;
import com.cyvovex.data.local.EasyPlexDatabase;
import com.cyvovex.data.local.entity.Media;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The graph's factories that other parts rest on: the local database and the view-model factory. */
@RunWith(RobolectricTestRunner.class)
public class GraphFactoriesTest {

    /** A view model the test registers, as the graph registers the app's. */
    public static final class SampleViewModel extends ViewModel {
    }

    // A movie saved on the main thread through one graph's DAO is still there for the next start
    // of the app, which opens the same database file.
    @Test
    public void savedFavouriteOutlivesTheGraph() {
        Provider application = InstanceFactory.create(RuntimeEnvironment.getApplication());
        EasyPlexDatabase first = (EasyPlexDatabase) new DatabaseFactory(new AppModule(), application).get();
        MoviesDao dao = (MoviesDao) new MoviesDaoFactory(new AppModule(), DoubleCheck.provider(InstanceFactory.create(first))).get();
        dao.save(new Gson().fromJson("{\"id\":\"42\",\"title\":\"Dune\"}", Media.class));
        first.close();

        EasyPlexDatabase next = (EasyPlexDatabase) new DatabaseFactory(new AppModule(), application).get();
        assertTrue(next.moviesDao().isFavorite(42));
        next.close();
    }

    // The factory the screens get makes each registered view model through its provider and
    // refuses a class nobody registered.
    @Test
    public void viewModelFactoryMakesRegisteredModelsOnly() {
        SampleViewModel model = new SampleViewModel();
        MapProviderFactory.Builder builder = MapProviderFactory.builder(1);
        builder.put(SampleViewModel.class, InstanceFactory.create(model));
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) new ViewModelSwitchingFactory(builder.build(), 1).get();

        assertSame(model, factory.create(SampleViewModel.class));
        assertThrows(IllegalArgumentException.class, () -> factory.create(ViewModel.class));
    }
}
