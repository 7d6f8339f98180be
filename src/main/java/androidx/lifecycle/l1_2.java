package androidx.lifecycle;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion callback of the Google sign-out at the app's sign-out: the sign-out needs no answer,
 * so the finished task is left as it is.
 */
public final class l1_2 implements OnCompleteListener<Void> {
    @Override
    public void onComplete(@NonNull Task<Void> task) {
    }
}
