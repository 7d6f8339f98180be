package app.ui.account;

import androidx.fragment.app.Fragment;

/** The account's profile. */
public final class ProfileFragment extends Fragment {
}
