/* Stand-in for PayPal Checkout's address book list adapter (its row holder's click and the row
   click listener type): no address book is ever shown, so a row click does nothing. */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AddressBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface AddressBookAdapterClickListener {
    }

    public abstract static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public static void b(AddressBookAdapter adapter, AddressBookAdapterClickListener listener, AddressBookAdapter items, ItemViewHolder holder, View view) {
        }
    }
}
