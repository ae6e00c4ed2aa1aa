package androidx.databinding;

/**
 * The component that the data-binding compiler generates for an app: it would hand out the instances
 * of non-static binding adapters. This app's adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
