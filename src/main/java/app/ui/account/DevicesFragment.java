package app.ui.account;

import androidx.fragment.app.Fragment;

/** The account's devices. */
public final class DevicesFragment extends Fragment {
}
