/*
 * Scans the test classpath's app/databinding directories for top-level classes and keeps those
 * implementing ViewBinding. It inflates each through the static inflate helper, collecting
 * failures instead of stopping at the first. Finally it prints how many inflated plus the root
 * cause of each failure, and fails once if any class failed.
 */
package app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every binding class of app.databinding that is in the build through its static inflate, with the
 * app's theme: data binding classes go through DataBindingUtil and the app's DataBinderMapperImpl, which also
 * checks that the layout carries the tags the binding maps. A merge layout is
 * inflated into a parent.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A theme id of 0 would leave theme attributes in the layouts unresolved, so the test
        // stops here with a clear message.
        assertTrue("the manifest names no app theme", app.getApplicationInfo().theme != 0);
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, app.getApplicationInfo().theme));
        TreeSet<String> names = new TreeSet<>();
        // getResources returns every classpath root holding the package, and each must be a
        // directory on disk, since new File needs a file URI.
        for (URL dir : Collections.list(getClass().getClassLoader().getResources("app/databinding"))) {
            for (String file : new File(dir.toURI()).list()) {
                // Names containing $ are nested or anonymous classes. Cutting the six characters
                // of ".class" leaves the simple name, so "FooBinding.class" gives "FooBinding".
                if (file.endsWith(".class") && !file.contains("$")) names.add(file.substring(0, file.length() - 6));
            }
        }
        List<String> failed = new ArrayList<>();
        int inflated = 0, bindings = 0;
        for (String name : names) {
            Class<?> type = Class.forName("app.databinding." + name);
            // Other classes in the package are skipped and not counted.
            if (!ViewBinding.class.isAssignableFrom(type)) continue;
            bindings++;
            try {
                ViewBinding binding = inflate(type, inflater);
                // These assertions throw AssertionError, which the Throwable catch also records. A
                // null or wrong binding is therefore listed with the other failures instead of
                // ending the loop.
                assertNotNull(name + ": DataBinderMapperImpl maps no binding for its layout", binding);
                assertNotNull(name + ".getRoot()", binding.getRoot());
                assertTrue(name + " inflated as " + binding.getClass().getSimpleName(), type.isInstance(binding));
                inflated++;
            } catch (Throwable e) {
                // Reflection wraps the real error in InvocationTargetException. The loop then
                // walks to the deepest cause, stopping at a cause that points to itself, so the
                // list shows the root error.
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
                failed.add(name + ": " + cause);
            }
        }
        System.out.println("BindingsInflateTest: " + inflated + " of " + bindings + " binding classes inflate");
        for (String f : failed) System.out.println("  failed " + f);
        // Passes only when the list is empty; the message repeats every failure.
        assertTrue(failed.size() + " binding classes fail to inflate:\n" + String.join("\n", failed), failed.isEmpty());
    }

    /** inflate(inflater); a merge layout needs a parent: inflate(inflater, parent, true) or inflate(inflater, parent). */
    static ViewBinding inflate(Class<?> type, LayoutInflater inflater) throws Exception {
        // Made up front for the merge fallbacks; the one-argument inflate never uses it.
        ViewGroup parent = new FrameLayout(inflater.getContext());
        try {
            return (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (NoSuchMethodException | InvocationTargetException e) {
            // A missing one-argument method, or an inflate failure whose cause mentions merge,
            // falls through to the parent overloads. Any other inflate error is rethrown to the
            // caller's catch.
            if (e instanceof InvocationTargetException && !String.valueOf(e.getCause()).contains("merge")) throw e;
        }
        try {
            // Attaching to the parent is what a merge layout needs; bindings without this overload
            // fall back to inflate(inflater, parent).
            return (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, true);
        } catch (NoSuchMethodException e) {
            Method attach = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            return (ViewBinding) attach.invoke(null, inflater, parent);
        }
    }
}
