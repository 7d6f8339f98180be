/*
 * Holds observable flags and text that data-bound screens read and write, covering phone
 * verification, loading, profile-list and edit state. All Boolean fields start at FALSE and all
 * String fields start non-null, so a binding never reads null on first use. Setting a field
 * notifies only that field's bindings, because nothing here links one flag to another.
 */
package app.account.ui;

import androidx.databinding.ObservableField;

import java.util.Observable;

public final class UiStateFlags
extends Observable {
    /**
     * The fields are final, so screens change a value by calling set() on a field rather than by
     * replacing the field.
     */
    public final ObservableField<Boolean> verified;
    public final ObservableField<Boolean> visible;
    public final ObservableField<Boolean> refreshing;
    public final ObservableField<Boolean> premium;
    public final ObservableField<Boolean> profileAdded;
    public final ObservableField<Boolean> listVisible;
    public final ObservableField<Boolean> empty;
    public final ObservableField<Boolean> resendAllowed;
    public final ObservableField<Boolean> loading;
    public final ObservableField<Boolean> failed;
    public final ObservableField<Boolean> busy;
    public final ObservableField<Boolean> enabled;
    public final ObservableField<Boolean> editable;
    public final ObservableField<Boolean> hasProfiles;
    public final ObservableField<Boolean> saved;
    public final ObservableField<Boolean> deleting;
    public final ObservableField<Boolean> selected;
    public final ObservableField<String> phoneNumber;
    public final ObservableField<Boolean> editMode;
    public final ObservableField<String> title;

    public UiStateFlags() {
        Boolean bl;
        // bl is assigned inside the first constructor call and reused for all the others, so every
        // Boolean field begins as the shared Boolean.FALSE value.
        this.loading = new ObservableField<Boolean>(bl = Boolean.FALSE);
        this.enabled = new ObservableField<Boolean>(bl);
        new ObservableField<Boolean>(bl);
        new ObservableField<Boolean>(bl);
        this.visible = new ObservableField<Boolean>(bl);
        this.verified = new ObservableField<Boolean>(bl);
        this.resendAllowed = new ObservableField<Boolean>(bl);
        this.busy = new ObservableField<Boolean>(bl);
        this.editable = new ObservableField<Boolean>(bl);
        this.saved = new ObservableField<Boolean>(bl);
        this.failed = new ObservableField<Boolean>(bl);
        // phoneNumber starts non-null, so a binding reads a String before any input arrives.
        this.phoneNumber = new ObservableField<String>("");
        new ObservableField<Boolean>(bl);
        this.profileAdded = new ObservableField<Boolean>(bl);
        this.deleting = new ObservableField<Boolean>(bl);
        this.selected = new ObservableField<Boolean>(bl);
        this.empty = new ObservableField<Boolean>(bl);
        this.hasProfiles = new ObservableField<Boolean>(bl);
        new ObservableField<Boolean>(bl);
        this.listVisible = new ObservableField<Boolean>(bl);
        this.refreshing = new ObservableField<Boolean>(bl);
        new ObservableField<String>("Add To MyList");
        this.premium = new ObservableField<Boolean>(bl);
        // The profile screen's edit switch and its title, which the screen sets on start.
        this.editMode = new ObservableField<Boolean>(bl);
        this.title = new ObservableField<String>("");
    }
}
