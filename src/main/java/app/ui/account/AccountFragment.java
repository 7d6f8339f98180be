package app.ui.account;

import androidx.fragment.app.Fragment;

/** The account tab. */
public final class AccountFragment extends Fragment {
}
