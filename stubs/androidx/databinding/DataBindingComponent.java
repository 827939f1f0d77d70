/*
 * Stand-in for the data-binding runtime's DataBindingComponent: the marker type that the
 * generated binding classes pass around. No binding adapters exist in this app, so it is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
