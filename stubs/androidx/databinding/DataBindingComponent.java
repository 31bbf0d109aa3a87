package androidx.databinding;

/** Stand-in for the data-binding runtime's DataBindingComponent: the component a binding is made with. */
public interface DataBindingComponent {
}
