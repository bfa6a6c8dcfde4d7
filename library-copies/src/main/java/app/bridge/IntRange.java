/*
 * Immutable start and end pair; the listener argument is accepted but not stored.
 */
package app.bridge;

import functions.SelectionListener;

public final class IntRange {
    public final int end;
    public final int start;
    public IntRange(int start, int end, SelectionListener selectionListener) { this.start = start; this.end = end; }
}
