/*
 * Routes a click to one of two actions chosen by kind, and casts the adapter and the three Object
 * fields differently for each. Kind 0 treats the adapter as a ServerFragment and starts a download
 * of the Episode in holder, using the string in data. It then dismisses the Dialog in extra. Any
 * other kind passes all four values, plus the clicked view, to
 * AddressBookAdapter.ItemViewHolder.b.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.AddressBookAdapter;
import episodes.Episode;

public final class AddressBookClickListener implements View.OnClickListener {
    public final Object data;
    public final int kind;

    public final RecyclerView.Adapter owner;

    public final Object holder;

    public final Object extra;

    public AddressBookClickListener(RecyclerView.Adapter adapter, Object data, Object holder, Object extra, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.data = data;
        this.holder = holder;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each cast below throws ClassCastException if the constructor received values of the
        // wrong types for the chosen kind.
        switch (kind) {
            case 0: {
                ServerFragment act = (ServerFragment) owner;
                AppUtils.startDownload(act.context, (String) data, act.media, act.settingsManager, (Episode) holder, true);
                ((Dialog) extra).dismiss();
                break;
            }
            default: {
                AddressBookAdapter addressBookAdapter = (AddressBookAdapter) holder;
                AddressBookAdapter.ItemViewHolder.b((AddressBookAdapter) owner, (AddressBookAdapter.AddressBookAdapterClickListener) data, addressBookAdapter, (AddressBookAdapter.ItemViewHolder) extra, view);
                break;
            }
        }
    }
}
