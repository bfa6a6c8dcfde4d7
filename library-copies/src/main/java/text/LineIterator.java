/*
 * Splits a character sequence into lines lazily, each break being \n, \r or the pair \r\n, and
 * leaves the break out of the returned strings. hasNext scans ahead and caches the line end and
 * break width; next consumes that cache and moves position past the break. An empty sequence
 * yields one empty line.
 */
package text;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.IteratorMarker;
import runtime.ObjectUtils;

public final class LineIterator implements Iterator, IteratorMarker {
    /**
     * 0 means the next line is not located yet, 1 means it is cached in lineEnd and breakLength, 2
     * means iteration is over.
     */
    public int state;
    public int position;
    public int lineEnd;
    /**
     * Width of the break after the cached line, or -1 for the last line; next then sets position
     * to lineEnd - 1, and the following hasNext sees -1 and stops.
     */
    public int breakLength;
    public final CharSequence text;

    public LineIterator(CharSequence text) {
        ObjectUtils.checkParameterNotNull(text, "string");
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state != 0) {
            return state == 1;
        }
        int breakLength = this.breakLength;
        // Assumes a two-char \r\n break until the scan finds a lone \n or \r.
        int nextBreak = 2;
        if (breakLength < 0) {
            this.state = 2;
            return false;
        }
        CharSequence text = this.text;
        int end = text.length();
        int index = this.position;
        int length = text.length();
        while (true) {
            if (index >= length) {
                // No further line break: the last line runs to the end, marked by -1.
                nextBreak = -1;
                break;
            }
            char charAt = text.charAt(index);
            if (charAt != '\n' && charAt != '\r') {
                index++;
                continue;
            }
            int following;
            if (charAt != '\r' || (following = index + 1) >= text.length() || text.charAt(following) != '\n') {
                nextBreak = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        this.breakLength = nextBreak;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int end = this.lineEnd;
            int start = this.position;
            // For "a\r\nb": the first line ends at 1 with break width 2, so position becomes 3 and
            // the next line is "b".
            this.position = this.breakLength + end;
            return this.text.subSequence(start, end).toString();
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
