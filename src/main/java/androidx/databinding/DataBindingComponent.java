package androidx.databinding;

/**
 * The component that the data-binding compiler generates in each app. This app declares no binding adapters,
 * so it holds no getters.
 */
public interface DataBindingComponent {
}
