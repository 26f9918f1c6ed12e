// Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves:
// the component type that the binding classes pass around. Layouts here declare no binding
// adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
