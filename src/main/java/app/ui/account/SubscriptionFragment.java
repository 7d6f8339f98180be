package app.ui.account;

import androidx.fragment.app.Fragment;

/** The account's subscription. */
public final class SubscriptionFragment extends Fragment {
}
