// Stand-in for the interface that the data-binding compiler generates into each app (it does not
// run in this build). The app declares no binding adapters, so the interface has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
