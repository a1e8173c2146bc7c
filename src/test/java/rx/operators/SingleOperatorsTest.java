package rx.operators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

import dispatch.Scheduler;
import dispatch.Schedulers;
import dispatch.Subscription;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import reactive.CloseableUtils;
import single.AbstractSingle;
import single.CallableSingle;
import single.SingleObserver;
import single.SingleTimeout;
import single.SingleTransform;

public class SingleOperatorsTest {
    static final class Result implements SingleObserver {
        final CountDownLatch latch = new CountDownLatch(1);
        volatile Object value;
        volatile Throwable error;
        volatile String thread;

        @Override public void onSubscribe(Subscription subscription) {}
        @Override public void onSuccess(Object v) { value = v; thread = Thread.currentThread().getName(); latch.countDown(); }
        @Override public void onError(Throwable e) { error = e; thread = Thread.currentThread().getName(); latch.countDown(); }

        Result await(AbstractSingle single) throws InterruptedException {
            single.subscribe(this);
            assertTrue(latch.await(5, TimeUnit.SECONDS));
            return this;
        }
    }

    // subscribeOn(direct) -> observeOn(serial) -> map -> timeout, as the callers chain them.
    static AbstractSingle chain(Object block, long timeout) {
        Scheduler direct = Schedulers.direct();
        SingleTransform subscribed = CloseableUtils.subscribeOn(direct, new CallableSingle(block), direct);
        SingleTransform observed = new SingleTransform(subscribed, Schedulers.serial, 0);
        return new SingleTimeout(CloseableUtils.map(observed, (Function1<Object, Object>) v -> "n=" + v), timeout, direct);
    }

    @Test
    public void valueRunsOffTheCallerThroughEveryOperator() throws Exception {
        String caller = Thread.currentThread().getName();
        String[] ranOn = new String[1];
        Result r = new Result().await(chain((Function0<Object>) () -> {
            ranOn[0] = Thread.currentThread().getName();
            return 42;
        }, 2000));
        assertNull(r.error);
        assertEquals("n=42", r.value);
        assertTrue(!caller.equals(ranOn[0]));
    }

    @Test
    public void errorOfTheFunctionReachesOnError() throws Exception {
        IllegalStateException thrown = new IllegalStateException("boom");
        Result r = new Result().await(chain((Function0<Object>) () -> { throw thrown; }, 2000));
        assertSame(thrown, r.error);
        assertNull(r.value);
    }

    @Test
    public void silentSourceEndsInTimeoutException() throws Exception {
        // A create block that never answers through its emitter.
        Result r = new Result().await(chain((Function1<Object, Object>) emitter -> null, 50));
        assertTrue(r.error instanceof TimeoutException);
        assertEquals("No value after timeout 50 MILLISECONDS", r.error.getMessage());
    }
}
