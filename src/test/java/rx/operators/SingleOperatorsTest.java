/*
 * Tests a chain of single-value operators built as callers build it: work subscribed on a direct
 * scheduler, results moved to a shared one-thread TaskScheduler, mapped, then bounded by a
 * timeout. A Result observer records the subscription, the value or error, the delivering thread
 * and a signal count, and its latch lets a test wait for the end. drain posts a task behind
 * everything queued on OBSERVE, both to learn that thread and to flush pending deliveries. silent
 * builds a source that never answers, so timeout and dispose can be checked through its emitter.
 */
package rx.operators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import app.core.TaskScheduler;
import dispatch.Scheduler;
import dispatch.Schedulers;
import dispatch.Subscription;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import reactive.CloseableUtils;
import single.AbstractSingle;
import single.ResponseMapper;
import single.ErrorSingle;
import single.GeocodePresenter;
import single.SingleObserver;
import single.SingleTimeout;
import single.SingleTransform;

public class SingleOperatorsTest {
    // The metrics SDK's own one-thread scheduler: results are observed on its thread.
    static final TaskScheduler OBSERVE = new TaskScheduler();

    static final class Result implements SingleObserver {
        final CountDownLatch latch = new CountDownLatch(1);
        /**
         * Counts success and error alike, so a test can prove that no signal at all arrived.
         */
        final AtomicInteger signals = new AtomicInteger();
        volatile Subscription subscription;
        volatile Object value;
        volatile Throwable error;
        volatile Thread thread;

        @Override public void onSubscribe(Subscription s) { subscription = s; }
        @Override public void onSuccess(Object v) { value = v; end(); }
        @Override public void onError(Throwable e) { error = e; end(); }
        void end() { thread = Thread.currentThread(); signals.incrementAndGet(); latch.countDown(); }

        /**
         * Subscribes and then waits up to five seconds, failing the test if neither signal came.
         */
        Result await(AbstractSingle single) throws InterruptedException {
            single.subscribe(this);
            assertTrue(latch.await(5, TimeUnit.SECONDS));
            return this;
        }
    }

    // subscribeOn(direct) -> observeOn(OBSERVE) -> map -> timeout, as the callers chain them. The
    // map throws a RuntimeException it is given and prefixes anything else.
    static AbstractSingle chain(Object block, long timeout) {
        Scheduler direct = Schedulers.direct();
        // Wraps the block so it runs on the scheduler rather than the caller's thread, which the
        // first test checks.
        SingleTransform subscribed = CloseableUtils.subscribeOn(direct, new ResponseMapper(block), direct);
        SingleTransform observed = new SingleTransform(subscribed, OBSERVE, 0);
        Function1<Object, Object> map = v -> {
            // Rethrowing a RuntimeException value lets a test make the map itself fail; any other
            // value is prefixed, e.g. 42 becomes "n=42".
            if (v instanceof RuntimeException) throw (RuntimeException) v;
            return "n=" + v;
        };
        // The timeout is in milliseconds, as the message for 50 in the timeout test shows.
        return new SingleTimeout(CloseableUtils.map(observed, map), timeout, direct);
    }

    // Runs on the scheduler once everything posted to it before has run; answers its thread.
    static Thread drain(Scheduler scheduler) throws InterruptedException {
        AtomicReference<Thread> ran = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // OBSERVE runs on one thread, so this task runs only after every delivery posted before
        // it.
        scheduler.post((Function0<Object>) () -> { ran.set(Thread.currentThread()); done.countDown(); return Unit.INSTANCE; });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return ran.get();
    }

    // A create block that never answers; its emitter counts down cancelled when it is disposed
    // and is kept in emitter once that is set up.
    static Function1<Object, Object> silent(AtomicReference<GeocodePresenter> emitter, CountDownLatch cancelled) {
        return e -> {
            ((GeocodePresenter) e).cancelAction.set((Function0<Object>) () -> { cancelled.countDown(); return Unit.INSTANCE; });
            emitter.set((GeocodePresenter) e);
            // Returns without emitting anything, so only a timeout or a dispose can end the
            // subscription.
            return null;
        };
    }

    static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, because the emitter is set on
        // another thread.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) Thread.sleep(10);
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void valueRunsOffTheCallerAndIsObservedOnTheScheduler() throws Exception {
        Thread caller = Thread.currentThread();
        Thread[] ranOn = new Thread[1];
        Result r = new Result().await(chain((Function0<Object>) () -> {
            ranOn[0] = Thread.currentThread();
            return 42;
        }, 2000));
        assertNull(r.error);
        assertEquals("n=42", r.value);
        assertNotSame(caller, ranOn[0]);
        assertSame(drain(OBSERVE), r.thread);
    }

    @Test
    public void errorsOfTheFunctionAndOfTheMapReachOnErrorOrItsFallback() throws Exception {
        IllegalStateException thrown = new IllegalStateException("boom");
        Result r = new Result().await(chain((Function0<Object>) () -> { throw thrown; }, 2000));
        assertSame(thrown, r.error);
        assertNull(r.value);
        assertSame(drain(OBSERVE), r.thread);

        IllegalArgumentException mapped = new IllegalArgumentException("map");
        // The block returns the exception as its value, so the map throws it and the same instance
        // reaches onError.
        assertSame(mapped, new Result().await(chain((Function0<Object>) () -> mapped, 2000)).error);

        // onErrorReturn (mode 3) turns the error into the function's value.
        Function1<Object, Object> fallback = e -> "fallback " + ((Throwable) e).getMessage();
        // The error from "boom" becomes the value "fallback boom".
        assertEquals("fallback boom", new Result().await(new ErrorSingle(chain((Function0<Object>) () -> { throw thrown; }, 2000), fallback, 3)).value);
    }

    @Test
    public void silentSourceEndsInTimeoutExceptionAndIsDisposed() throws Exception {
        AtomicReference<GeocodePresenter> emitter = new AtomicReference<>();
        Result r = new Result().await(chain(silent(emitter, new CountDownLatch(1)), 50));
        assertTrue(r.error instanceof TimeoutException);
        assertEquals("No value after timeout 50 MILLISECONDS", r.error.getMessage());
        // The emitter is set on another thread and may appear after the timeout signal, so the
        // test waits for it.
        until(() -> emitter.get() != null);
        assertTrue(emitter.get().disposed.get());
    }

    @Test
    public void disposeReachesTheSourceAndNothingIsDeliveredAfter() throws Exception {
        AtomicReference<GeocodePresenter> emitter = new AtomicReference<>();
        CountDownLatch cancelled = new CountDownLatch(1);
        Result r = new Result();
        chain(silent(emitter, cancelled), 5000).subscribe(r);
        until(() -> r.subscription != null && emitter.get() != null);
        r.subscription.dispose();
        // Disposing the subscription must reach the emitter's cancel action.
        assertTrue(cancelled.await(5, TimeUnit.SECONDS));
        // A value sent after dispose must not be delivered.
        emitter.get().onSuccess(1);
        // Draining OBSERVE ensures that a late delivery, had one been queued, would already have
        // run before the count is checked.
        drain(OBSERVE);
        assertEquals(0, r.signals.get());
    }
}
