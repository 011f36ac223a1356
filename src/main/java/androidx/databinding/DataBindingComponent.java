package androidx.databinding;

/**
 * The app-level component that the data-binding compiler generates. None of the app's binding
 * adapters is an instance method, so it declares no getter.
 */
public interface DataBindingComponent {
}
