/*
 * Holds two string helpers. repeatedH returns ten copies of 'H'. toIntOrNull parses a base-10 int
 * and returns null on empty input, a lone sign, any non-digit or overflow. Digits are accumulated
 * as a negative number, so Integer.MIN_VALUE, which has no positive counterpart, can still be
 * reached.
 */
package text;

import chars.CharsKt;
import runtime.ObjectUtils;

public abstract class StringNumbersKt extends TextBase {
    public static String repeatedH() {
        String string = "H";
        char charAt = string.charAt(0);
        char[] chars = new char[10];
        for (int index = 0; index < 10; index++) {
            chars[index] = charAt;
        }
        return new String(chars);
    }

    public static Integer toIntOrNull(String str) {
        boolean negative;
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int start = 0;
        char charAt = str.charAt(0);
        int result = 0;
        // Lowest allowed accumulated value: -Integer.MAX_VALUE for unsigned or '+' input, replaced
        // by Integer.MIN_VALUE after a leading '-'.
        int limit = -2147483647;
        // Only a first char below '0' is treated as a sign; anything there other than '+' or '-'
        // fails.
        if (ObjectUtils.compare(charAt, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (charAt == '+') {
                negative = false;
            } else {
                if (charAt != '-') {
                    return null;
                }
                limit = Integer.MIN_VALUE;
                negative = true;
            }
            start = 1;
        } else {
            negative = false;
        }
        // Integer.MIN_VALUE / 36: below this the value may overflow and needs the exact bound.
        int limitBeforeMul = -59652323;
        int index = start;
        while (index < length) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                // The coarse bound is swapped for the exact limit / 10 only once; falling below it
                // a second time means the next multiply would overflow.
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                limitBeforeMul = limit / 10;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            int shifted = result * 10;
            // Tests shifted - digit < limit without the subtraction wrapping. For "2147483648",
            // shifted is -2147483640 and limit + digit is -2147483639, so the result is null.
            if (shifted < limit + digit) {
                return null;
            }
            result = shifted - digit;
            index++;
        }
        // result is zero or negative here, so unsigned or '+' input is negated back.
        return negative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }
}
