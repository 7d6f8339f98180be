package androidx.databinding;

/**
 * The app's binding-adapter component, which the binding classes take. The app's layouts use no
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
