package uilisteners;

import android.view.View;

import com.cyvovex.ui.users.UserProfiles;

/**
 * Click handler shared by several screens; kind selects the action and the type of target.
 * Kind 2: the profile picker's back button, which closes the picker.
 */
public final class QualityChoiceListener2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public QualityChoiceListener2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                ((UserProfiles) target).finish();
                return;
            }
        }
    }
}
