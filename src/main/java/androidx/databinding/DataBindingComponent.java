package androidx.databinding;

/**
 * The component interface the data-binding compiler would write; the app's layouts use no
 * binding adapters that need an instance, so it is empty.
 */
public interface DataBindingComponent {
}
