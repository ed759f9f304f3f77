/*
 * Static pass-throughs to a Guava Graph's predecessors and successors of one node; Guava rejects a
 * node absent from the graph with IllegalArgumentException.
 */
package unnamed;

import com.google.common.graph.Graph;

public final class GraphAdjacency<N> {
    public static Iterable predecessors(Graph graph, Object node) {
        return graph.predecessors(node);
    }

    public static Iterable successors(Graph graph, Object node) {
        return graph.successors(node);
    }
}
