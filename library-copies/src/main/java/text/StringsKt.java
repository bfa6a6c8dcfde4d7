/*
 * Removes the common indent from multi-line text. The input is split with LineIterator, the
 * smallest leading-whitespace width among non-blank lines is found, and that many chars are cut
 * from each line. A blank first or last line is dropped, and the rest are joined with "\n".
 * Example: "\n    a\n      b\n" gives lines "", "    a", "      b" and "", a minimum of 4, and the
 * result "a\n  b".
 */
package text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import runtime.ObjectUtils;

import chars.CharsKt;
import collections.CollectionUtils;
import collections.EmptyLists;
import strings.Messages;
import support.StdlibBase;

public abstract class StringsKt extends StdlibBase {
    public static String trimIndent(String str) {
        int minIndent;
        List lineSequence;
        String trimmed;
        ObjectUtils.checkParameterNotNull(str, "<this>");
        // All lines are collected first because the last index must be known before deciding
        // whether a trailing blank line is dropped.
        Iterator it = new LineIterator(str);
        if (!it.hasNext()) {
            lineSequence = EmptyLists.EMPTY;
        } else {
            Object next = it.next();
            if (!it.hasNext()) {
                lineSequence = StdlibBase.singletonList(next);
            } else {
                ArrayList arrayList = new ArrayList();
                arrayList.add(next);
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
                lineSequence = arrayList;
            }
        }
        // Blank lines are skipped here so they cannot pull the minimum indent down to their own
        // width.
        ArrayList nonBlank = new ArrayList();
        Iterator lines = lineSequence.iterator();
        while (lines.hasNext()) {
            Object line = lines.next();
            if (!TextKt.isBlank((String) line)) {
                nonBlank.add(line);
            }
        }
        ArrayList indents = new ArrayList(nonBlank.size());
        Iterator nonBlankLines = nonBlank.iterator();
        while (nonBlankLines.hasNext()) {
            String line = (String) nonBlankLines.next();
            String lineText = (String) line;
            int length = lineText.length();
            int indent = 0;
            while (true) {
                // Reaching the end means every char was whitespace; such a line then counts with
                // its full length.
                if (indent >= length) {
                    indent = -1;
                    break;
                }
                if (!CharsKt.isWhitespace(lineText.charAt(indent))) {
                    break;
                }
                indent++;
            }
            if (indent == -1) {
                indent = line.length();
            }
            indents.add(Integer.valueOf(indent));
        }
        Iterator indentIterator = indents.iterator();
        if (!indentIterator.hasNext()) {
            // With no non-blank lines the indent is 0, so no chars are cut.
            minIndent = 0;
        } else {
            int intValue = ((Number) indentIterator.next()).intValue();
            while (indentIterator.hasNext()) {
                int value = ((Number) indentIterator.next()).intValue();
                if (intValue > value) {
                    intValue = value;
                }
            }
            minIndent = intValue;
        }
        int totalLength = str.length();
        int lastIndex = StdlibBase.lastIndex(lineSequence);
        ArrayList result = new ArrayList();
        Iterator allLines = lineSequence.iterator();
        int index = 0;
        while (allLines.hasNext()) {
            Object next = allLines.next();
            int nextIndex = index + 1;
            // The index goes negative only after int overflow.
            if (index < 0) {
                StdlibBase.throwIndexOverflow();
                throw null;
            }
            String line = (String) next;
            // Only the first and last lines are removed when blank; a blank line in the middle
            // stays and is shortened like the others.
            if ((index == 0 || index == lastIndex) && TextKt.isBlank(line)) {
                trimmed = null;
            } else {
                ObjectUtils.checkParameterNotNull(line, "<this>");
                if (minIndent < 0) {
                    throw new IllegalArgumentException(Messages.format("Requested character count ", minIndent, " is less than zero.").toString());
                }
                int dropCount = line.length();
                // Cuts min(minIndent, line length) chars, so an interior line shorter than the
                // indent becomes empty instead of making substring fail.
                if (minIndent <= dropCount) {
                    dropCount = minIndent;
                }
                String substring = line.substring(dropCount);
                ObjectUtils.checkNotNullValue(substring, "substring(...)");
                trimmed = substring;
            }
            if (trimmed != null) {
                result.add(trimmed);
            }
            index = nextIndex;
        }
        // The input length serves only as the builder's initial capacity.
        StringBuilder sb = new StringBuilder(totalLength);
        CollectionUtils.joinTo(result, sb, "\n", 120);
        return sb.toString();
    }
}
