package app.ui.account;

import androidx.fragment.app.Fragment;

/** The account's plans. */
public final class PlansFragment extends Fragment {
}
