// Stand-in for the interface that the data-binding compiler generates in each app (no such compiler runs here).
package androidx.databinding;

public interface DataBindingComponent {
}
