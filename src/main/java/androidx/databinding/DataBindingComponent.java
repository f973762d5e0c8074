package androidx.databinding;

/**
 * The app's binding component: the data binding compiler generates this interface in an app build, with a
 * getter for each instance binding adapter. The app's binding adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
