/*
 * Creates fragments by reflection, attaches one argument under the shared Bundle key "data", and
 * reads that key back with typed getters. It also shows dialog fragments and dismisses them by tag
 * through a FragmentManager. Each typed factory pairs with the getter of the same type, so a value
 * stored as one type must be read with the matching getter. When instantiation fails, the failure
 * is printed and then surfaces as a NullPointerException from a not-null check rather than a null
 * return.
 */
package app.util4;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentArgs {
    /**
     * Shared instance for calling the non-static helpers; the class has no other fields.
     */
    @NotNull
    public static final FragmentArgs INSTANCE = new FragmentArgs();

    /**
     * Fills defaults for the optional parameters from the bit mask: bit 4 clears tag, bit 8 clears
     * parcelable and bit 16 clears bundle, while bits 1 and 2 are not checked because class and
     * manager are required. Example: i = 12 nulls tag and parcelable but keeps bundle.
     */
    public static DialogFragment showFragment$default(FragmentArgs fragmentArgs, Class cls, FragmentManager fragmentManager, String str, Parcelable parcelable, Bundle bundle, int i, Object obj) {
        if ((i & 4) != 0) {
            str = null;
        }
        if ((i & 8) != 0) {
            parcelable = null;
        }
        if ((i & 16) != 0) {
            bundle = null;
        }
        return fragmentArgs.showFragment(cls, fragmentManager, str, parcelable, bundle);
    }

    public final void dismissDialog(@Nullable FragmentManager fragmentManager, @Nullable String tag) {
        // Nothing happens unless both a manager and a tag are given, so a dialog shown with a null
        // tag cannot be dismissed here.
        if (fragmentManager != null && tag != null) {
            try {
                // A fragment under this tag that is not a DialogFragment throws
                // ClassCastException, which is caught and printed.
                DialogFragment existing = (DialogFragment) fragmentManager.findFragmentByTag(tag);
                if (existing != null) {
                    // Allowing state loss lets this run after the host has saved its state, where
                    // a plain dismiss would throw.
                    existing.dismissAllowingStateLoss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    public static <T extends Parcelable> T getParcelableArgument(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            // Null both when "data" is absent and when it holds a different type.
            return arguments.getParcelable("data");
        }
        return null;
    }

    public final boolean getBooleanArgument(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            // Returns false for both a missing bundle and a missing key, so a stored false cannot
            // be told apart from absence.
            return arguments.getBoolean("data");
        }
        return false;
    }

    @Nullable
    public final <T extends Parcelable> ArrayList<T> getParcelableListArgument(@NotNull Fragment fragment, @NotNull Class<T> tClass) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(tClass, "tClass");
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            // A missing bundle yields an empty list, but a bundle without "data" yields null.
            return arguments.getParcelableArrayList("data");
        }
        return new ArrayList<>();
    }

    public final int getIntArgument(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            // No bundle gives -1, while a bundle lacking "data" gives Bundle.getInt's default of
            // 0.
            return arguments.getInt("data");
        }
        return -1;
    }

    @Nullable
    public final String getStringArgument(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments.getString("data");
        }
        return null;
    }

    @Nullable
    public final ArrayList<String> getStringListArgument(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            // As with the parcelable list, an empty list means no bundle and null means the bundle
            // lacks "data".
            return arguments.getStringArrayList("data");
        }
        return new ArrayList<>();
    }

    @NotNull
    public static <T extends Fragment> T newFragment(@NotNull Class<T> tClass) {
        Intrinsics.checkNotNullParameter(tClass, "tClass");
        try {
            // Requires a public no-argument constructor, because Class.newInstance calls it
            // reflectively.
            return tClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            // checkNotNull(null) throws NullPointerException, so after the failure is printed the
            // caller gets an exception instead of the null below.
            Intrinsics.checkNotNull(null);
            return null;
        }
    }

    @NotNull
    public final <T extends Fragment> T newFragmentWithInt(@NotNull Class<T> tClass, int value) {
        Intrinsics.checkNotNullParameter(tClass, "tClass");
        Fragment fragment = null;
        try {
            fragment = (Fragment) tClass.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("data", value);
            Intrinsics.checkNotNull(fragment);
            fragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null only if instantiation failed, and then this throws; if only setArguments failed,
        // the fragment is returned without arguments.
        Intrinsics.checkNotNull(fragment);
        return (T) fragment;
    }

    @NotNull
    public final <T extends Fragment> T newFragmentWithArgs(@NotNull Class<T> tClass, @NotNull Bundle args) {
        Intrinsics.checkNotNullParameter(tClass, "tClass");
        Intrinsics.checkNotNullParameter(args, "args");
        Fragment fragment = null;
        try {
            T newInstance = tClass.newInstance();
            fragment = newInstance;
            Intrinsics.checkNotNull(newInstance);
            // The caller's bundle is attached as is, so the fragment sees whatever keys it holds,
            // not only "data".
            newInstance.setArguments(args);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        Intrinsics.checkNotNull(fragment);
        return (T) fragment;
    }

    @NotNull
    public final <T extends Fragment> T newFragmentWithParcelable(@NotNull Class<T> tClass, @Nullable Parcelable value) {
        Intrinsics.checkNotNullParameter(tClass, "tClass");
        // A null value creates the fragment with no arguments at all, which getParcelableArgument
        // reports as null.
        if (value == null) {
            return newFragment(tClass);
        }
        Fragment fragment = null;
        try {
            fragment = (Fragment) tClass.newInstance();
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", value);
            Intrinsics.checkNotNull(fragment);
            fragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intrinsics.checkNotNull(fragment);
        return (T) fragment;
    }

    @NotNull
    public static <T extends Fragment> T newFragmentWithString(@NotNull Class<T> tClass, @Nullable String value) {
        Intrinsics.checkNotNullParameter(tClass, "tClass");
        // With a null value no bundle is attached, and getStringArgument then returns null.
        if (value == null) {
            return newFragment(tClass);
        }
        Fragment fragment = null;
        try {
            fragment = (Fragment) tClass.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("data", value);
            Intrinsics.checkNotNull(fragment);
            fragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intrinsics.checkNotNull(fragment);
        return (T) fragment;
    }

    @NotNull
    public final <T extends Fragment> T newFragmentWithStringList(@NotNull Class<T> tClass, @Nullable ArrayList<String> value) {
        Intrinsics.checkNotNullParameter(tClass, "tClass");
        // With a null value no bundle is attached, so getStringListArgument returns an empty list
        // rather than null.
        if (value == null) {
            return newFragment(tClass);
        }
        Fragment fragment = null;
        try {
            fragment = (Fragment) tClass.newInstance();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("data", value);
            Intrinsics.checkNotNull(fragment);
            fragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intrinsics.checkNotNull(fragment);
        return (T) fragment;
    }

    @NotNull
    public final <T extends Fragment> T newFragmentWithParcelableList(@NotNull Class<T> tClass, @NotNull List<? extends Parcelable> args) {
        Intrinsics.checkNotNullParameter(tClass, "tClass");
        Intrinsics.checkNotNullParameter(args, "args");
        Fragment fragment = null;
        try {
            fragment = (Fragment) tClass.newInstance();
            Bundle bundle = new Bundle();
            // putParcelableArrayList needs an ArrayList, so the list is copied here; adding or
            // removing elements of args afterwards does not change the stored list.
            bundle.putParcelableArrayList("data", new ArrayList(args));
            Intrinsics.checkNotNull(fragment);
            fragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intrinsics.checkNotNull(fragment);
        return (T) fragment;
    }

    @NotNull
    public final <T extends Fragment> T newFragmentWithBoolean(@NotNull Class<T> tClass, boolean value) {
        Intrinsics.checkNotNullParameter(tClass, "tClass");
        Fragment fragment = null;
        try {
            fragment = (Fragment) tClass.newInstance();
            Bundle bundle = new Bundle();
            bundle.putBoolean("data", value);
            Intrinsics.checkNotNull(fragment);
            fragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intrinsics.checkNotNull(fragment);
        return (T) fragment;
    }

    @NotNull
    public static <T extends DialogFragment> T showFragment(@NotNull Class<T> tClass, @NotNull FragmentManager manager) {
        // Shows the dialog with no tag, so dismissDialog cannot find it later.
        return showFragment(tClass, manager, null, null, null);
    }

    @NotNull
    public static <T extends DialogFragment> T showFragment(@NotNull Class<T> tClass, @NotNull FragmentManager manager, @Nullable String tag, @Nullable Parcelable value, @Nullable Bundle args) {
        Object obj = null;
        Intrinsics.checkNotNullParameter(tClass, "tClass");
        Intrinsics.checkNotNullParameter(manager, "manager");
        try {
            obj = (DialogFragment) tClass.newInstance();
            DialogFragment objEnd = (DialogFragment) obj;
            if (value != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", value);
                objEnd.setArguments(bundle);
            }
            // When both are given, args replaces the bundle that holds value, so value is kept
            // only if args already carries it under "data".
            if (args != null) {
                objEnd.setArguments(args);
            }
            ((DialogFragment) obj).show(manager, tag);
        } catch (Exception e) {
            // If show fails, the fragment is still returned but not shown; only a failed
            // instantiation leaves obj null and makes the check below throw.
            e.printStackTrace();
        }
        Intrinsics.checkNotNull(obj);
        return (T) obj;
    }
}
