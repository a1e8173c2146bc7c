/*
 * Text search helpers over CharSequence and String that find, test, replace, split, cut and trim.
 * indexOfText is the core search. containsText, replaceText, splitText and substringAfterText call
 * it directly or through indexOfOptional, which fills in default arguments chosen by a bitmask.
 * regionMatchesAt does the char-by-char comparison when the text or the needle is not a String.
 */
package text;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlin.text.CharsKt;
import sequences.DelimitedRangesSequence;

public abstract class TextSearchKt extends CharSequenceBase {
    public static boolean containsText(CharSequence containsText, CharSequence other, boolean z) {
        if (!(other instanceof String)) {
            // Start positions run from 0 through the text length inclusive, because IntRange
            // includes its last value; regionMatchesAt rejects starts where the needle would run
            // past the end.
            IntRange intRange = new IntRange(0, containsText.length());
            boolean z2 = containsText instanceof String;
            int i = intRange.getLast();
            if (z2 && (other instanceof String)) {
                if (0 <= i) {
                    int i2 = 0;
                    while (!((String) other).regionMatches(z, 0, (String) containsText, i2, other.length())) {
                        if (i2 == i) {
                            return false;
                        }
                        i2++;
                    }
                    return true;
                }
            } else if (0 <= i) {
                int i3 = 0;
                while (!regionMatchesAt(other, containsText, i3, other.length(), z)) {
                    if (i3 == i) {
                        return false;
                    }
                    i3++;
                }
                return true;
            }
            return false;
        }
        // Mask 2 resets the start to 0 and keeps the caller's case flag.
        return indexOfOptional(containsText, (String) other, 0, z, 2) >= 0;
    }

    public static boolean endsWithChar(String str, char c) {
        // False for an empty string; the comparison is case-sensitive.
        return str.length() > 0 && CharsKt.equals(str.charAt(str.length() - 1), c, false);
    }

    public static final int indexOfText(CharSequence indexOfText, String str, int i, boolean z) {
        // A case-sensitive search of a String uses String.indexOf directly; a search that ignores
        // case, or one over any other CharSequence, tries start positions one by one.
        if (z || !(indexOfText instanceof String)) {
            // A negative start is clamped to 0, so indexOfText("Hello", "LL", -3, true) scans from
            // 0 and returns 2.
            int i2 = i < 0 ? 0 : i;
            IntRange intRange = new IntRange(i2, indexOfText.length());
            boolean z2 = indexOfText instanceof String;
            int i3 = intRange.getLast();
            if (z2) {
                if (i2 <= i3) {
                    while (true) {
                        if ((!z && str.regionMatches(0, (String) indexOfText, i2, str.length())) || str.regionMatches(z, 0, (String) indexOfText, i2, str.length())) {
                            break;
                        } else if (i2 == i3) {
                            return -1;
                        } else {
                            i2++;
                        }
                    }
                    return i2;
                }
            } else if (i2 <= i3) {
                while (!regionMatchesAt(str, indexOfText, i2, str.length(), z)) {
                    if (i2 == i3) {
                        return -1;
                    }
                    i2++;
                }
                return i2;
            }
            return -1;
        }
        return ((String) indexOfText).indexOf(str, i);
    }

    public static int indexOfOptional(CharSequence charSequence, String str, int i, boolean z, int i2) {
        // Bit 2 restores the default start of 0 and bit 4 the default ignoreCase of false; mask 6
        // applies both.
        if ((i2 & 2) != 0) {
            i = 0;
        }
        if ((i2 & 4) != 0) {
            z = false;
        }
        return indexOfText(charSequence, str, i, z);
    }

    // The name the pay actions call indexOfOptional under.
    public static int indexOf(CharSequence charSequence, String str, int i, boolean z, int i2) {
        return indexOfOptional(charSequence, str, i, z, i2);
    }

    public static int indexOfCharOptional(String str, char c, int i, int i2) {
        if ((i2 & 2) != 0) {
            i = 0;
        }
        return str.indexOf(c, i);
    }

    // The name the payment screens test for blank text by.
    public static boolean isBlank(CharSequence str) {
        return isBlankText(str);
    }

    public static boolean isBlankText(CharSequence str) {
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            // A char counts as blank if either Java test accepts it, which also covers no-break
            // spaces; an empty sequence is blank.
            if (!Character.isWhitespace(charAt) && !Character.isSpaceChar(charAt)) {
                return false;
            }
        }
        return true;
    }

    public static final boolean regionMatchesAt(CharSequence regionMatchesAt, CharSequence other, int i, int i2, boolean z) {
        // Compares the first i2 chars of the first argument with other from offset i; it is false
        // if the offset is negative, the first argument is too short, or the region overruns
        // other.
        if (i < 0 || regionMatchesAt.length() - i2 < 0 || i > other.length() - i2) {
            return false;
        }
        for (int i3 = 0; i3 < i2; i3++) {
            if (!CharsKt.equals(regionMatchesAt.charAt(i3), other.charAt(i + i3), z)) {
                return false;
            }
        }
        return true;
    }

    public static String replaceText(String str, String oldValue, String str2) {
        // Every occurrence is replaced from left to right without overlap: replaceText("a-b-c",
        // "-", "+") finds 1, then 3, and appends a, +, b, + and finally c.
        int indexOfText = indexOfText(str, oldValue, 0, false);
        if (indexOfText < 0) {
            return str;
        }
        int length = oldValue.length();
        // An empty oldValue still advances the search by one, so replaceText("ab", "", "|") yields
        // |a|b|.
        if (length < 1) {
            length = 1;
        }
        int length2 = str.length();
        int length3 = oldValue.length();
        int i = length2 - length3;
        int length4 = str2.length() + i;
        // The capacity estimate, text length minus one match plus the replacement, is negative
        // only on int overflow.
        if (length4 < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder sb = new StringBuilder(length4);
        int i2 = 0;
        do {
            sb.append(str, i2, indexOfText).append(str2);
            i2 = indexOfText + length3;
            // Only an empty oldValue can match at the very end, and reaching it stops the loop.
            if (indexOfText >= str.length()) {
                break;
            }
            indexOfText = indexOfText(str, oldValue, indexOfText + length, false);
        } while (indexOfText > 0);
        sb.append(str, i2, str.length());
        return sb.toString();
    }

    public static List splitText(String str, String[] strArr) {
        // A single non-empty delimiter is split directly, and empty pieces are kept: "a,,b" split
        // on "," gives a, an empty string and b, and text without the delimiter gives a
        // one-element list.
        if (strArr.length == 1) {
            String str2 = strArr[0];
            if (!(str2.length() == 0)) {
                int indexOfText = indexOfText(str, str2, 0, false);
                if (indexOfText == -1) {
                    return CollectionsKt.listOf(str.toString());
                }
                ArrayList arrayList = new ArrayList(10);
                int i = 0;
                do {
                    arrayList.add(str.subSequence(i, indexOfText).toString());
                    i = str2.length() + indexOfText;
                    indexOfText = indexOfText(str, str2, i, false);
                } while (indexOfText != -1);
                arrayList.add(str.subSequence(i, str.length()).toString());
                return arrayList;
            }
        }
        List delimiters = Arrays.asList(strArr);
        // Several delimiters, or one empty delimiter, go to DelimitedRangesSequence, whose ranges
        // are inclusive; hence getLast() + 1 as the exclusive end.
        DelimitedRangesSequence rangesSequence = new DelimitedRangesSequence(str, new DelimiterFinder(0, delimiters));
        Iterable rangesIterable = SequencesKt.asIterable(rangesSequence);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(rangesIterable, 10));
        Iterator iterator = rangesIterable.iterator();
        while (iterator.hasNext()) {
            IntRange intRange = (IntRange) iterator.next();
            arrayList2.add(str.subSequence(intRange.getFirst(), intRange.getLast() + 1).toString());
        }
        return arrayList2;
    }

    public static String substringAfterText(String str, String delimiter) {
        // Mask 6 means start at 0 and match case: "key=value" with "=" finds 3 and returns value,
        // and a missing delimiter returns the whole string.
        int indexOfOptional = indexOfOptional(str, delimiter, 0, false, 6);
        if (indexOfOptional == -1) {
            return str;
        }
        return str.substring(delimiter.length() + indexOfOptional, str.length());
    }

    public static CharSequence trimText(String trimText) {
        int length = trimText.length() - 1;
        boolean z = false;
        int i = 0;
        while (i <= length) {
            // The scan first moves i past leading blanks, then, after the first non-blank char,
            // switches to moving length back from the end.
            char charAt = trimText.charAt(z ? length : i);
            boolean z3 = Character.isWhitespace(charAt) || Character.isSpaceChar(charAt);
            if (z) {
                if (!z3) {
                    break;
                }
                length--;
            } else if (z3) {
                i++;
            } else {
                z = true;
            }
        }
        // For "  ab " the scan stops with i at 2 and length at 3, giving ab; an all-blank input
        // leaves i past length and yields an empty sequence.
        return trimText.subSequence(i, length + 1);
    }
}
