/*
 * Abstract base for path elements that holds a node name, defaulting to the wildcard "*". Its
 * final toString combines the runtime class's simple name with that name in square brackets.
 */
package android.databinding.internal.org.antlr.v4.runtime.tree.xpath;

import unnamed.BundleFactory;

public abstract class XPathElement {
    public String nodeName = "*";

    @Override
    public final String toString() {
        return BundleFactory.buildString(new StringBuilder().append(getClass().getSimpleName()).append("[").append(""), nodeName, "]");
    }
}
