/*
 * Orders f0_2 nodes in an array-backed min-heap by their compareTo, so the smallest node sits at
 * index 0. add appends a node at the end and sifts it up. removeAt moves the last node into the
 * vacated slot and then sifts it up or down. Both rely on swap to keep each node's e equal to its
 * array position, which is what lets a caller remove a node by its index. The size lives in a
 * volatile int that every method reads and writes through sizeUpdater.
 */
package app.support;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import m4.j_2;

import v4.f0_2;
import v4.g0_2;

// Binary min-heap; each node keeps its own array index in field e.
public class TaskHeap {
    /**
     * newUpdater looks up the field by its exact name when the class initialises, so renaming
     * _size$volatile breaks loading of this class.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskHeap.class, "_size$volatile");

    public f0_2[] heap;
    // Looked up by name through sizeUpdater.
    private volatile int _size$volatile;

    public final void add(f0_2 node) {
        // Links the node to this heap; removeAt undoes this with d(null).
        node.d((g0_2) this);
        f0_2[] nodes = this.heap;
        // The array is created on the first add with room for 4 and is doubled whenever it is
        // full, so capacity goes 4, 8, 16.
        if (nodes == null) {
            nodes = new f0_2[4];
            this.heap = nodes;
        } else if (_size$volatile >= nodes.length) {
            Object grown = Arrays.copyOf(nodes, sizeUpdater.get(this) * 2);
            j_2.d(grown, "copyOf(...)");
            nodes = (f0_2[]) grown;
            this.heap = nodes;
        }
        int size = sizeUpdater.get(this);
        sizeUpdater.set(this, size + 1);
        nodes[size] = node;
        node.e = size;
        siftUp(size);
    }

    public final f0_2 removeAt(int i) {
        f0_2[] nodes = this.heap;
        j_2.b(nodes);
        // After the decrement, size is the index of the last occupied slot, and the node in that
        // slot is the one returned at the end.
        sizeUpdater.set(this, sizeUpdater.get(this) - 1);
        restore: {
            if (i < sizeUpdater.get(this)) {
                swap(i, sizeUpdater.get(this));
                // Example: with five nodes, removeAt(1) swaps slots 1 and 4. The moved node is
                // then compared with slot 0, and it sifts down only if it is not smaller.
                int parent = (i - 1) / 2;
                if (i > 0) {
                    f0_2 node = nodes[i];
                    j_2.b(node);
                    f0_2 parentNode = nodes[parent];
                    j_2.b(parentNode);
                    if (node.compareTo(parentNode) < 0) {
                        swap(i, parent);
                        siftUp(parent);
                        break restore;
                    }
                }
                while (true) {
                    int leftChild = (i * 2) + 1;
                    if (leftChild >= sizeUpdater.get(this)) {
                        break;
                    }
                    f0_2[] current = this.heap;
                    j_2.b(current);
                    int child = leftChild + 1;
                    if (child < sizeUpdater.get(this)) {
                        f0_2 rightNode = current[child];
                        j_2.b(rightNode);
                        f0_2 leftNode = current[leftChild];
                        j_2.b(leftNode);
                        // Takes the smaller child; on a tie it takes the left one.
                        if (rightNode.compareTo(leftNode) >= 0) {
                            child = leftChild;
                        }
                    } else {
                        child = leftChild;
                    }
                    f0_2 node = current[i];
                    j_2.b(node);
                    f0_2 childNode = current[child];
                    j_2.b(childNode);
                    if (node.compareTo(childNode) <= 0) {
                        break;
                    }
                    swap(i, child);
                    i = child;
                }
            }
        }
        f0_2 removed = nodes[sizeUpdater.get(this)];
        j_2.b(removed);
        removed.d(null);
        removed.e = -1;
        nodes[sizeUpdater.get(this)] = null;
        return removed;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            f0_2[] nodes = this.heap;
            j_2.b(nodes);
            int parent = (i - 1) / 2;
            Comparable parentNode = nodes[parent];
            j_2.b(parentNode);
            Comparable node = nodes[i];
            j_2.b(node);
            // Equal keys stop the climb, so a node never passes a parent that compares equal to
            // it.
            if (parentNode.compareTo(node) <= 0) {
                return;
            }
            swap(i, parent);
            i = parent;
        }
    }

    public final void swap(int i, int j) {
        f0_2[] nodes = this.heap;
        j_2.b(nodes);
        f0_2 second = nodes[j];
        j_2.b(second);
        f0_2 first = nodes[i];
        j_2.b(first);
        nodes[i] = second;
        nodes[j] = first;
        second.e = i;
        first.e = j;
    }
}
