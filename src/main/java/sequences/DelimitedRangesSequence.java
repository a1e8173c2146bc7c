/*
 * Lazily splits input into the ranges between delimiter matches, as a Kotlin sequence whose
 * iterators each search from index 0. hasNext computes one range ahead through calcNext and caches
 * it in nextItem. next hands that range out and clears the cache, so each range is found only when
 * asked for.
 */
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

/**
 * The ranges of input between the matches that getNextMatch finds. getNextMatch gets the input
 * and a search index and returns the match's index and length, or null. An empty match moves the
 * search on by one char.
 */
public final class DelimitedRangesSequence implements Sequence<IntRange> {
    public final CharSequence input;
    public final Function2<CharSequence, Integer, Pair<Integer, Integer>> getNextMatch;

    public DelimitedRangesSequence(CharSequence input, Function2<CharSequence, Integer, Pair<Integer, Integer>> getNextMatch) {
        this.input = input;
        this.getNextMatch = getNextMatch;
    }

    @Override
    public Iterator<IntRange> iterator() {
        return new Iterator<IntRange>() {
            // -1 means not yet computed, 1 means nextItem is ready, and 0 means the sequence is
            // finished.
            int nextState = -1;
            int currentStartIndex = 0;
            int nextSearchIndex = 0;
            IntRange nextItem;

            private void calcNext() {
                if (nextSearchIndex < 0) {
                    nextState = 0;
                    nextItem = null;
                    return;
                }
                // Only a search index past the end skips the matcher; an index equal to the length
                // still calls it, so a match at the very end can still count.
                Pair<Integer, Integer> match = nextSearchIndex > input.length() ? null : getNextMatch.invoke(input, nextSearchIndex);
                if (match == null) {
                    // With no match left, the last range runs from the current start to the end.
                    // For "a,b," this is 4..3, an empty range after the trailing comma.
                    nextItem = new IntRange(currentStartIndex, input.length() - 1);
                    // -1 marks that the final range has been produced, so the next calcNext sets
                    // state 0.
                    nextSearchIndex = -1;
                } else {
                    int index = match.getFirst();
                    int length = match.getSecond();
                    nextItem = new IntRange(currentStartIndex, index - 1);
                    currentStartIndex = index + length;
                    // Example: an empty match at index 2 yields start..1 and moves the start to 2.
                    // The search moves to 3, so the same empty match is not found again forever.
                    nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
                }
                nextState = 1;
            }

            @Override
            public boolean hasNext() {
                if (nextState == -1) {
                    calcNext();
                }
                return nextState == 1;
            }

            @Override
            public IntRange next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                IntRange item = nextItem;
                nextItem = null;
                nextState = -1;
                return item;
            }
        };
    }
}
