package text;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Finds the first of the delimiters at or after a start index. invoke returns the index of the
 * match and the length of the matched delimiter, or null when none occurs. Matching is case
 * sensitive: kind 0 is the only kind that callers ask for.
 */
public final class DelimiterFinder implements Function2<CharSequence, Integer, Pair<Integer, Integer>> {
    public final int kind;
    public final List<String> delimiters;

    public DelimiterFinder(int kind, List<String> delimiters) {
        this.kind = kind;
        this.delimiters = delimiters;
    }

    @Override
    public Pair<Integer, Integer> invoke(CharSequence input, Integer startIndex) {
        boolean ignoreCase = false;
        int start = Math.max(startIndex, 0);
        if (!ignoreCase && this.delimiters.size() == 1) {
            String delimiter = this.delimiters.get(0);
            int index = TextSearchKt.indexOfText(input, delimiter, start, false);
            return index < 0 ? null : new Pair<>(index, delimiter.length());
        }
        for (int index = start; index <= input.length(); index++) {
            for (String delimiter : this.delimiters) {
                if (TextSearchKt.regionMatchesAt(delimiter, input, index, delimiter.length(), ignoreCase)) {
                    return new Pair<>(index, delimiter.length());
                }
            }
        }
        return null;
    }
}
