/*
 * Finds every generated view binding class under target/classes, inflates each one through its
 * static inflate method with the app theme, and fails once with every failure listed, so a missing
 * view, id or resource in any layout surfaces together with the rest.
 */
package net.quavorix.timeboat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/** Every binding class inflates its own layout: a missing view, id or resource fails. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @Test
    public void everyBindingInflates() throws Exception {
        Path root = new File("target/classes").toPath();
        List<String> names = new ArrayList<>();
        try (Stream<Path> s = Files.walk(root)) {
            // Keeps the binding classes under databinding directories, skips androidx ones, and
            // turns each path into a class name, so a/b/databinding/XBinding.class becomes
            // a.b.databinding.XBinding.
            s.map(p -> root.relativize(p).toString())
                    .filter(n -> n.contains("/databinding/") && n.endsWith("Binding.class") && !n.startsWith("androidx/"))
                    .forEach(n -> names.add(n.replace('/', '.').replace(".class", "")));
        }
        // A fixed count: adding or removing a layout with a binding changes it, and an empty walk
        // fails here instead of passing.
        assertEquals(143, names.size());
        // A themed context, so layouts that use theme attributes resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        for (String n : names) {
            try {
                ViewBinding b = (ViewBinding) Class.forName(n).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                if (b.getRoot() == null) failed.add(n);
            } catch (Exception e) {
                // Method.invoke wraps the layout's exception in InvocationTargetException, so its
                // cause is the one reported.
                Throwable c = e.getCause() != null ? e.getCause() : e;
                failed.add(n + ": " + c);
            }
        }
        if (!failed.isEmpty()) fail(failed.size() + " bindings failed:\n" + String.join("\n", failed));
    }
}
