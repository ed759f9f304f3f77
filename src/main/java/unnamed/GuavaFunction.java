/*
 * A Guava Function with three behaviours picked by opCode: a Map's key iterator, an
 * ImmutableMultiset copy of a Collection, or a double-quoted, escaped String.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.TreeBasedTable;
import com.google.common.net.MediaType;

import java.util.Collection;
import java.util.Map;

public final class GuavaFunction implements Function {
    public final int opCode;

    public GuavaFunction(int opCode) {
        this.opCode = opCode;
    }

    @Override
    public final Object apply(Object input) {
        switch (opCode) {
            case 0:
                return ((Map) input).keySet().iterator();
            case 1:
                return ImmutableMultiset.copyOf((Collection) input);
            default:
                // Backslashes are escaped before quotes so the backslashes added for quotes are
                // not doubled again: a"b becomes "a\"b".
                return '"' + ((String) input).replace("\\", "\\\\").replace("\"", "\\\"") + '"';
        }
    }
}
