/*
 * Handles a network pick on the networks filter screen. It shows and titles the results list and
 * writes the network id, as a string, into the view model's query. A switchMap through
 * NetworkMediaLoader, observed by DetailsObserver2, is created once per view lifecycle owner.
 * Later picks on the same view only change the query, and the existing mapping switches to the new
 * results.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Transformations;

import app.listeners.DetailsObserver2;
import app.loaders.NetworkMediaLoader;

import com.cyvovex.data.model.networks.Network;

public final class NetworkSelectListener implements AdapterView.OnItemSelectedListener {
    public final NetworksFilterFragment fragment;
    private LifecycleOwner observedOwner;

    public NetworkSelectListener(NetworksFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long l)
    {
        fragment.binding.emptyView.setVisibility(View.GONE);
        fragment.binding.resultsList.setVisibility(View.VISIBLE);

        Network network = (Network) adapterView.getItemAtPosition(position);
        String name = network.getName();
        fragment.binding.genreTitle.setText(name);
        fragment.viewModel.query.setValue(String.valueOf(network.getId()));
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        // Comparing owners gives a recreated fragment view a fresh observation, while repeat picks
        // on the same view add none.
        if (owner != observedOwner) {
            observedOwner = owner;
            Transformations.switchMap(fragment.viewModel.query, new NetworkMediaLoader(fragment.viewModel)).observe(owner, new DetailsObserver2(this, 3));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView2) {
    }
}
