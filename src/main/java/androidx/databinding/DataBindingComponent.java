package androidx.databinding;

/**
 * The app registers no binding adapters that need a component, so the interface stays empty.
 */
public interface DataBindingComponent {
}
