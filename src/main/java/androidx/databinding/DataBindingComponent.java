package androidx.databinding;

/**
 * Generated per app: every binding adapter of this app is static, so it declares no getter.
 */
public interface DataBindingComponent {
}
