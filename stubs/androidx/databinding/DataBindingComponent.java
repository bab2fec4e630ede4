// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served here).
package androidx.databinding;

/**
 * Marker for the component handed to bindings; this app binds no adapters, so it has no members.
 */
public interface DataBindingComponent {
}
