// Stand-in for the data binding compiler, a build tool the app does not carry: only the members this project calls.
package android.databinding.tool.util;

import javax.lang.model.element.Element;
import javax.tools.Diagnostic;

/** The compiler's log: errors to standard error, warnings to standard output. */
public final class L {
    /**
     * Only prints; the compiler's L hands its messages to its Client.
     */
    public static void e(String message, Object... args) {
        System.err.println(String.format(message, args));
    }

    public static void w(String message, Object... args) {
        System.out.println(String.format(message, args));
    }

    public interface Client {
        void printMessage(Diagnostic.Kind kind, String message, Element element);
    }
}
