/*
 * Opens a dialog listing the media of the tapped network. The click writes the network id, as a
 * string, to the adapter's selectedGenre LiveData and builds a switchMap from it through
 * PagedListCreator. It then observes the result with RecyclerMediaObserver, which gets the
 * dialog's RecyclerView, until the dialog is dismissed. The dialog title shows the network's name,
 * and the close button gets a DismissClickListener.
 */
package app.browse;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogWindowHelper;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.RecyclerMediaObserver;
import app.playback2.DismissClickListener;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.model.networks.Network;
import com.cyvovex.ui.base.BaseActivity;

public final class NetworkDialogClickListener implements View.OnClickListener {
    public final NetworksAdapter.NetworkViewHolder holder;
    public final Network network;

    public NetworkDialogClickListener(NetworksAdapter.NetworkViewHolder holder2, Network movie) {
        this.holder = holder2;
        this.network = movie;
    }

    @Override
    public final void onClick(View view) {
        NetworksAdapter.NetworkViewHolder holder2 = holder;
        NetworksAdapter networksAdapter = holder2.getAdapter();
        Dialog dialog = new Dialog(networksAdapter.context);
        WindowManager.LayoutParams params = DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
        DialogWindowParamsCopier.g(dialog, params);
        params.gravity = 80;
        params.width = -1;
        params.height = -1;

        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
        TextView titleTextView = (TextView) dialog.findViewById(R.id.movietitle);

        Network movie2 = network;
        titleTextView.setText(movie2.getName());
        // selectedGenre belongs to the adapter, so every dialog opened from that adapter shares
        // it. Setting it before observing means the new switchMap starts with this network.
        networksAdapter.selectedGenre.setValue(String.valueOf(movie2.getId()));


        // The activity is the lifecycle owner, so the adapter's context must be a BaseActivity or
        // this cast fails. The observation is removed when the dialog is dismissed.
        PagedListCreator creator = new PagedListCreator(networksAdapter);
        androidx.lifecycle.LiveData<Object> media = Transformations.switchMap(networksAdapter.selectedGenre, query -> (androidx.lifecycle.LiveData<Object>) creator.invoke(query));
        RecyclerMediaObserver observer = new RecyclerMediaObserver(holder2, recyclerView, 1);
        media.observe((BaseActivity) networksAdapter.context, observer);
        // The activity outlives the dialog. Without this removal, each opened dialog would leave
        // an active observer until the activity is destroyed.
        dialog.setOnDismissListener(d -> media.removeObserver(observer));

        dialog.show();
        dialog.getWindow().setAttributes(params);
        // The close button is looked up in the dialog's layout, so the layout must contain
        // bt_close.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
