/*
 * Declares an otherwise empty walker class whose static initializer creates one instance and
 * discards it.
 */
package android.databinding.internal.org.antlr.v4.runtime.tree;

public class ParseTreeWalker {
    static {
        new ParseTreeWalker();
    }
}
