/*
 * Compares oldList with newList by a middle-snake search run from both ends of each range, using a
 * TypedDelegate of type 0 that points back at this runnable as the item comparator. Each snake
 * found splits its range into the part before it and the part after it, and both parts go onto an
 * explicit stack until no range yields a snake. Diagonal runs are collected as q_2 entries and
 * sorted with ScrollRangeHelper.snakeComparator. They are then wrapped with the two path arrays
 * into an r_2 and handed to owner.c.execute.
 */
package app.layout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.layout.f_2;
import app.layout.q_2;
import app.layout.r_2;
import app.layout.t_2;
import app.layout.u_2;

public final class DiffRunnable implements Runnable {
    /**
     * owner.b.i is what TypedDelegate casts to ScrollRangeHelper to compare items, and owner.c
     * receives the finished result.
     */
    public final f_2 owner;
    /**
     * Old-list indices are the x positions of the search and new-list indices the y positions; the
     * callback reads both lists by index.
     */
    public final List oldList;
    public final List newList;
    public final int flags;
    public DiffRunnable(f_2 owner, List oldList, List newList, int flags) {
        this.owner = owner;
        this.oldList = oldList;
        this.newList = newList;
        this.flags = flags;
    }
    @Override
    public final void run() {
        // Type 0 with this as target is what isContentSame, isItemSame and onItemChanged cast back
        // to DiffRunnable.
        final TypedDelegate callback = new TypedDelegate(0, this);
        final int oldSize = oldList.size();
        final int newSize = newList.size();

        final ArrayList diffUpdates = new ArrayList();

        final ArrayList<t_2> stack = new ArrayList<t_2>();

        // The first range spans the whole input: a to b over old positions (0 to oldSize) and c to
        // d over new positions (0 to newSize).
        t_2 range = new t_2();
        range.a = 0;
        range.b = oldSize;
        range.c = 0;
        range.d = newSize;
        stack.add(range);

        // Rounds oldSize+newSize up to even and adds one, so a diagonal k from -offset to +offset
        // maps to index k+offset; sizes 3 and 4 give 9 slots and offset 4. Both arrays are reused
        // for every range popped.
        final int bufferSize = (oldSize + newSize + 1) / 2 * 2 + 1;
        final int[] forward = new int[bufferSize];
        final int[] reverse = new int[bufferSize];
        final int offset = bufferSize / 2;
        // Ranges that yield no snake are parked here and handed out again as range2.
        final ArrayList<t_2> recycle = new ArrayList<t_2>();
        while (!stack.isEmpty()) {

            t_2 snakeRange = stack.remove(stack.size() - 1);

            u_2 snake = null;

            // The search runs only when snakeRange.b() and snakeRange.a() are both at least 1;
            // otherwise snake stays null and the range is recycled.
            if (snakeRange.b() >= 1 && snakeRange.a() >= 1) {
                final int rangeSum = (snakeRange.b() + snakeRange.a() + 1) / 2;
                // Seeds diagonal 1 so that the d=0 step at k=0 takes the else branch and starts
                // the forward pass at x = snakeRange.a and the reverse pass at snakeRange.b.
                forward[offset + 1] = snakeRange.a;
                reverse[offset + 1] = snakeRange.b;

                pathsLoop:
                for (int d = 0; d < rangeSum; ++d) {
                    // The forward overlap test runs only when the difference is odd, and the
                    // backward test only when it is even, so just one pass can end the search for
                    // a range.
                    final boolean checkForward = Math.abs(snakeRange.b() - snakeRange.a()) % 2 == 1;
                    final int delta = snakeRange.b() - snakeRange.a();
                    for (int k = -d; k <= d; k += 2) {
                        int startX;
                        int x;
                        // At k=-d, or when diagonal k+1 got further, the step comes down from k+1
                        // keeping x; otherwise it goes right from k-1 with x+1.
                        if (k != -d
                                && (k == d || forward[k + offset + 1] <= forward[k + offset - 1])) {
                            startX = forward[k + offset - 1];
                            x = startX + 1;
                        } else {
                            startX = forward[k + offset + 1];
                            x = startX;
                        }
                        // y follows from the diagonal: with a=0, c=0, k=1 and x=2, y is 1.
                        int y = x - snakeRange.a + snakeRange.c - k;
                        // On a down step (d>0 and x unchanged) the snake starts one row higher, so
                        // startY is y-1.
                        final int startY = d != 0 && x == startX ? y - 1 : y;
                        // now find snake size
                        while ((x < snakeRange.b) && (y < snakeRange.d)
                                && callback.isContentSame(x, y)) {
                            x++;
                            y++;
                        }

                        // now we found the end point.
                        forward[k + offset] = x;
                        if (checkForward) {
                            final int backwardK = delta - k;
                            // last check
                            if (backwardK >= -d + 1 && backwardK <= d - 1 && reverse[backwardK + offset] <= x) {
                                // match
                                snake = new u_2();
                                snake.a = startX;
                                snake.b = startY;
                                snake.c = x;
                                snake.d = y;
                                snake.e = false;
                                break pathsLoop;
                            }
                        }
                    }

                    final boolean checkBackward = (snakeRange.b() - snakeRange.a()) % 2 == 0;
                    for (int k = -d; k <= d; k += 2) {
                        int startX;
                        int x;
                        if (k != -d
                                && (k == d || reverse[k + offset + 1] >= reverse[k + offset - 1])) {
                            startX = reverse[k + offset - 1];
                            x = startX - 1;
                        } else {
                            startX = reverse[k + offset + 1];
                            x = startX;
                        }
                        // y is measured back from snakeRange.d: with b=5, d=4, x=3 and k=0, y is
                        // 2.
                        int y = snakeRange.d - (snakeRange.b - x - k);
                        // On a vertical step (d>0 and x unchanged) the start lies one row lower,
                        // so startY is y+1.
                        final int startY = d != 0 && x == startX ? y + 1 : y;
                        // now find snake size
                        while ((x > snakeRange.a) && (y > snakeRange.c)
                                && callback.isContentSame(x - 1, y - 1)) {
                            x--;
                            y--;
                        }
                        // now we found the end point.
                        reverse[k + offset] = x;
                        if (checkBackward) {
                            final int forwardK = delta - k;
                            // last check
                            if (forwardK >= -d && forwardK <= d && forward[forwardK + offset] >= x) {
                                // match
                                snake = new u_2();
                                snake.a = x;
                                snake.b = y;
                                snake.c = startX;
                                snake.d = startY;
                                snake.e = true;
                                break pathsLoop;
                            }
                        }
                    }
                }
            }

            if (snake != null) {
                if (snake.a() > 0) {
                    // When y advanced as far as x the snake is a pure diagonal, and its length is
                    // c-a.
                    if (!(snake.d - snake.b != snake.c - snake.a)) {
                        diffUpdates.add(new q_2(snake.a, snake.b, snake.c - snake.a));
                    } else {
                        // A reverse snake keeps its start. A forward one skips its leading down
                        // step (b+1) when y advanced more, and its right step (a+1) otherwise.
                        if (snake.e) {
                            diffUpdates.add(new q_2(snake.a, snake.b, snake.a()));
                        } else if (snake.d - snake.b > snake.c - snake.a) {
                            diffUpdates.add(new q_2(snake.a, snake.b + 1, snake.a()));
                        } else {
                            diffUpdates.add(new q_2(snake.a + 1, snake.b, snake.a()));
                        }
                    }

                }

                // offer next range
                t_2 range2;
                if (recycle.isEmpty()) {
                    range2 = new t_2();
                } else {
                    range2 = recycle.remove(recycle.size() - 1);
                }
                // range2 covers the part before the snake, from the range start to (snake.a,
                // snake.b).
                range2.a = snakeRange.a;
                range2.c = snakeRange.c;
                range2.b = snake.a;
                range2.d = snake.b;
                stack.add(range2);
                // offer current range as it might have additional items in the
                // end
                snakeRange.b = snakeRange.b;
                snakeRange.d = snakeRange.d;
                // snakeRange is reused for the part after the snake, from (snake.c, snake.d) to
                // its own b and d; it is pushed last, so it is popped next.
                snakeRange.a = snake.c;
                snakeRange.c = snake.d;
                stack.add(snakeRange);
            } else {
                recycle.add(snakeRange);
            }
        }
        // Entries arrive in stack order, so they are sorted before being handed out.
        Collections.sort(diffUpdates, ScrollRangeHelper.snakeComparator);
        final r_2 result = new r_2(callback, diffUpdates, forward, reverse);
        // The result reaches owner.c wrapped in an a3.d_2 of type 7 together with this runnable.
        owner.c.execute(new a3.d_2(7, this, result));
    }
}
