// Stands in for the androidx data binding runtime (not served here): the component interface that the
// data binding compiler generates; the project's layouts use no instance binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
