/*
 * Stores a directed graph over nodes 0 to nodeCount-1 as adjacency lists and produces a
 * topological order of those nodes. addEdge only accepts indexes in that range, because the lists
 * are allocated once in the constructor. Duplicate edges are kept, and each one counts toward the
 * target's in-degree.
 */
package app.startup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Vector;

public class TopologicalSorter {
    private int nodeCount;
    private List<Integer>[] adjacency;

    public TopologicalSorter(int nodeCount) {
        this.nodeCount = nodeCount;
        this.adjacency = new ArrayList[nodeCount];

        for (int i = 0; i < this.nodeCount; i++) {
            this.adjacency[i] = new ArrayList();
        }
    }

    public void addEdge(int from, int to) {
        this.adjacency[from].add(to);
    }

    // Kahn's algorithm: repeatedly takes nodes that have no remaining incoming edges
    public Vector<Integer> sort() {
        // Counts incoming edges per node. For edges 0→2 and 1→2, node 2 starts at 2 and joins the
        // queue only after both 0 and 1 have been emitted.
        int[] inDegree = new int[this.nodeCount];
        int processed = 0;

        int node;
        for (node = 0; node < this.nodeCount; ++node) {
            Iterator edgeIterator = this.adjacency[node].iterator();

            while (edgeIterator.hasNext()) {
                int next = (Integer) edgeIterator.next();
                ++inDegree[next];
            }
        }

        final Queue queue = new LinkedList();

        for (node = 0; node < this.nodeCount; ++node) {
            if (inDegree[node] == 0) {
                queue.add(node);
            }
        }

        final Vector sortedClassesVector = new Vector();

        while (!queue.isEmpty()) {
            node = (Integer) queue.poll();
            sortedClassesVector.add(node);
            Iterator childIterator = this.adjacency[node].iterator();

            while (childIterator.hasNext()) {
                int next = (Integer) childIterator.next();
                --inDegree[next];
                if (inDegree[next] == 0) {
                    queue.add(next);
                }
            }

            ++processed;
        }

        // Nodes on a cycle never reach in-degree zero, so fewer than nodeCount nodes are processed
        // and the sort throws instead of returning a partial order.
        if (processed != this.nodeCount) {
            throw new IllegalStateException("Exists a cycle in the graph");
        } else {
            return sortedClassesVector;
        }
    }
}
