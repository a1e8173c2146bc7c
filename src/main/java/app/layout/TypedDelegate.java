/*
 * Acts as one adapter for many unrelated interfaces. Each instance keeps a role number in viewType
 * and one role object in target, and every interface method casts target to the type its role
 * needs and forwards to it. The int constructor picks a default target by type, and the other
 * constructors take it from the caller or build it from clip data. viewType also picks branches
 * inside observe and m. A method whose cast does not fit the actual target throws
 * ClassCastException, so an instance works only through the methods of its own role.
 */
package app.layout;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.payment.nb;
import app.payment.ErrorDispatch;
import callbacks.CallbackEntry;
import callbacks.ErrorCallback;
import callbacks.ErrorListener;
import tasks.PendingResult;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

import subject.Subject;

import n.e3_2;

public class TypedDelegate
        implements n.e2_2, k0.q_2, m.x_2, m.j_2, n.x0_2, rx.operators.Observer, observable.ObservableSource,
        y4.f_2, g6.d_2, r0.g_2 {
    public final int viewType;
    public Object target;

    public TypedDelegate(int type) {
        viewType = type;

        switch (type) {
            case 22: {
                target = new g6.r_2(r0.v0_2.b);
                break;
            }
            case 25: {
                // The true flag puts the map in access order, so every get moves an entry to the
                // end.
                target = new LinkedHashMap<Object, m.e_2>(0, 0.75F, true);
                break;
            }
            case 28: {
                target = new ArrayList<Object>();
                break;
            }
            default: {
                // Every type other than 22, 25 and 28, including type 0, starts with a zeroed
                // AtomicInteger unless another constructor supplies the target.
                target = new AtomicInteger(0);
                break;
            }
        }
    }

    public TypedDelegate(int type, Object target) {
        viewType = type;
        this.target = target;
    }

    /**
     * Leaves target null; the boolean is ignored.
     */
    public TypedDelegate(int type, boolean dummy) {
        viewType = type;
    }

    public TypedDelegate(Uri contentUri, ClipDescription description, Uri linkUri) {
        viewType = 4;

        // Chooses between m0.f_2 and androidx.lifecycle.a1_2 by the running SDK level, with 25 as
        // the cut-off.
        if ((Build.VERSION.SDK_INT) >= 25) {
            target = new m0.f_2(contentUri, description, linkUri);
        } else {
            target = new androidx.lifecycle.a1_2(contentUri, description, linkUri, 16, false);
        }
    }

    /**
     * Valid only when target is a g6.r_2, as the type-22 constructor sets up; the stored value is
     * returned as an r0.u0_2.
     */
    public r0.u0_2 peekHead() {
        var state = (g6.r_2) target;
        Object head = state.a();
        return (r0.u0_2) head;
    }

    public static TypedDelegate createCompletable(int value) {
        return new TypedDelegate(24, t3.a_2.a(m3.f0_2.a(value)));
    }

    public void setException(Throwable throwable) {
        // Calling getClass() throws NullPointerException for a null throwable before anything is
        // recorded.
        throwable.getClass();

        var observers = (PendingResult) target;

        synchronized (observers) {
            // The first outcome wins, so a later setException or setResult returns without
            // notifying anyone.
            if ((core.Outcome) observers.result != null) {
                return;
            } else {
                var failure = new kotlin.Result.Failure(throwable);
                observers.result = new core.Outcome(failure);
            }

            // Every listener is dispatched through post() and then removed while the lock is held, so
            // each one fires at most once.
            for (var iterator = ((ArrayList<CallbackEntry>) observers.callbackEntries).iterator(); iterator.hasNext();) {
                var entry = iterator.next();
                var failureListener = entry.errorTarget;

                if (failureListener != null) {
                    // Only entries with an error target are notified, with tag 1; entries without
                    // one are still removed.
                    PendingResult.post(new ErrorCallback(failureListener, throwable, 1));
                }
                iterator.remove();
            }

            for (var iterator = ((ArrayList<ErrorListener>) (ArrayList) observers.errorListeners).iterator(); iterator.hasNext();) {
                var observer = (ErrorListener) iterator.next();
                // Each error listener gets the throwable through an ErrorDispatch of type 22.
                PendingResult.post(new ErrorDispatch(observer, throwable, 22));
                iterator.remove();
            }
        }
    }

    public void setResult(Object value) {
        var observers = (PendingResult) target;

        synchronized (observers) {
            if ((core.Outcome) observers.result != null) {
                return;
            } else {
                // The success path mirrors setException, with tag 0 for success targets and null
                // in place of the throwable for error listeners.
                observers.result = new core.Outcome(value);
            }

            for (var iterator = ((ArrayList<CallbackEntry>) observers.callbackEntries).iterator(); iterator.hasNext();) {
                var entry = iterator.next();
                var successListener = entry.successTarget;

                if (successListener != null) {
                    PendingResult.post(new ErrorCallback(successListener, value, 0));
                }
                iterator.remove();
            }

            for (var iterator = ((ArrayList<ErrorListener>) (ArrayList) observers.errorListeners).iterator(); iterator.hasNext();) {
                var observer = (ErrorListener) iterator.next();
                PendingResult.post(new ErrorDispatch(observer, null, 22));
                iterator.remove();
            }
        }
    }

    /**
     * Compare-and-set loop that retries until b() succeeds. The new state is taken when the
     * current one is o0_2 or equals v0_2.b. It is also taken when the current one is c_2 with a
     * smaller a. An m0_2 is kept. Any other type calls Diagnostics.unreachable() and returns without writing.
     */
    public void updateState(r0.u0_2 newState) {
        // Rejects a null newState with NullPointerException before the loop.
        newState.getClass();

        var state = (g6.r_2) target;
        Object current;
        Object next;

        // Retry until the new state is swapped in atomically.
        do {
            current = state.a();
            r0.u0_2 currentState = (r0.u0_2) current;
            next = currentState;

            if (!(next instanceof r0.o0_2) && !kotlin.jvm.internal.Intrinsics.areEqual(next, r0.v0_2.b)) {
                if (!(next instanceof r0.c_2)) {
                    if (!(next instanceof r0.m0_2)) {
                        diagnostics.Diagnostics.unreachable();
                        return;
                    }
                } else if (newState.a > currentState.a) {
                    next = newState;
                }
            } else {
                next = newState;
            }

            // Before the swap is attempted, a null current or next is replaced with h6.i_2.a.
            nb nullMarker = h6.i_2.a;
            if (current == null) {
                current = nullMarker;
            }
            if (next == null) {
                next = nullMarker;
            }
        } while (!state.b(current, next));
    }

    public void reportHtmlError(String error) {
        var container = (m6.e_2) target;
        var entry = container.d;
        var state = entry.b;

        // Throws NullPointerException when entry.b is null, before the map is built.
        state.getClass();

        var params = new HashMap<>();
        params.put("error", error);
        // The call carries the error text and entry.g under "job"; the third argument to invoke is
        // null.
        params.put("job", entry.g);

        var instances = (channel.ChannelBridge) state.i;
        instances.invoke("onHtmlError", params, null);
    }

    @Override
    public void a(m.l_2 menu, boolean closeAll) {
        // For an m.e0_2 menu, its parent menu is told c(false) before the presenter's callback
        // runs.
        if (menu instanceof m.e0_2) {
            var parentMenu = ((m.e0_2) menu).z;
            parentMenu.k().c(false);
        }

        var menuPresenter = ((n.j_2) target).k;

        if (menuPresenter != null) {
            menuPresenter.a(menu, closeAll);
        }
    }

    @Override
    public base.TextUtils2 observe(policy.Strategy observer) {
        // Type 14 delegates to an ObservableValue target. Every other type delegates to a subject,
        // state holder or other observable source target.
        switch (viewType) {
            case 14: {
                var source = (observable.ObservableValue) target;
                return reactive.CloseableUtils.asObservable(source);
            }
            default: {
                return reactive.CloseableUtils.asObservable(target);
            }
        }
    }

    @Override
    public void onSubscribe(dispatch.Subscription disposable) {

    }

    @Override
    public boolean d(m.l_2 menu, MenuItem item) {
        var menuView = (ActionMenuView) target;
        // The listener is read by reflection, and IllegalStateException is thrown if
        // ActionMenuView has no such field.
        var clickListener = fieldOf(ActionMenuView.class, menuView, "mOnMenuItemClickListener");

        if (clickListener != null) {
            var toolbarCallback = (e3_2) clickListener;
            boolean handled = false;

            for (var iterator = ((CopyOnWriteArrayList<b1.j0_2>) toolbarCallback.g.M.i).iterator(); iterator.hasNext();) {
                var provider = (b1.j0_2) iterator.next();

                // Returns true at the first provider whose provider.a.p() is true, and false when
                // none is or no listener is set.
                if (provider.a.p()) {
                    handled = true;
                    break;
                }
            }

            return handled;
        } else {
            return false;
        }
    }

    @Override
    public void e(m.l_2 menu, m.n_2 item) {
        var targetList = (m.f_2) target;
        // Passing null drops every pending callback and message on handler l.
        targetList.l.removeCallbacksAndMessages(null);
        int itemCount = targetList.n_3.size();
        int itemIndex = 0;

        while (true) {
            if (itemIndex >= itemCount) {
                itemIndex = -1;
                break;
            } else if (menu == ((m.e_2) targetList.n_3.get(itemIndex)).b) {
                break;
            } else {
                ++itemIndex;
            }
        }

        if (itemIndex != -1) {
            int nextIndex = itemIndex + 1;
            m.e_2 nextItem;

            if (nextIndex < targetList.n_3.size()) {
                nextItem = (m.e_2) targetList.n_3.get(nextIndex);
            } else {
                nextItem = null;
            }

            // Posts with menu as the token 200 ms ahead, so n() can cancel exactly this post;
            // nextItem is null when the match was the last entry.
            targetList.l.postAtTime(new g4.n_2(this, nextItem, item, menu, 1), menu, SystemClock.uptimeMillis() + 200L);
        }
    }

    @Override
    public void f(String channel, ByteBuffer message, y4.e_2 callback) {
        ((p4.h_2)target).f(channel, message, callback);
    }

    @Override
    public void g(int value) {
    }

    @Override
    public void h(String channel, y4.d_2 handler, i1.a_2 taskQueue) {
        ((p4.h_2)target).h(channel, handler, taskQueue);
    }

    @Override
    public void i(m.l_2 menu) {
        var menuCallback = (m.j_2) fieldOf(ActionMenuView.class, target, "mMenuBuilderCallback");

        if (menuCallback != null) {
            menuCallback.i(menu);
        }
    }

    @Override
    public Object j(kotlin.jvm.functions.Function2 aggregator, kotlin.coroutines.Continuation continuation) {
        var subscriber = (r0.g_2) target;
        var func = new u0.c_2(aggregator, null, 0);

        return subscriber.j(func, continuation);
    }

    @Override
    public boolean k(m.l_2 menu) {
        n.j_2 menuPresenter = (n.j_2) target;
        boolean result = false;

        // Returns false for the presenter's own menu i. Otherwise the menu must be an m.e0_2, and
        // its A field is checked for null.
        if (menu != menuPresenter.i) {
            ((m.e0_2) menu).A.getClass();
            m.x_2 callback = menuPresenter.k;

            if (callback != null) {
                result = callback.k(menu);
            }
        }

        return result;
    }

    @Override
    public void l(String channel, ByteBuffer message) {
        ((p4.h_2)target).f(channel, message, null);
    }

    @Override
    public k0.n1_2 m(View view, k0.n1_2 insets) {
        switch (viewType) {
            case 5: {
                // Type 5 replaces the previous m2.i_2 in owner.m.Q with one built from owner.p and
                // the new insets, keeping a single registered listener.
                var owner = (m2.j_2) target;
                m2.i_2 previousListener = owner.t;

                if (previousListener != null) {
                    owner.m.Q.remove(previousListener);
                }

                var listener = new m2.i_2(owner.p, insets);
                owner.t = listener;
                ArrayList listeners = owner.m.Q;

                // The contains check prevents a second copy of an equal listener.
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }

                return insets;
            }

            default: {
                k0.k1_2 insetsImpl = insets.a;
                var layout = (CoordinatorLayout) target;

                // The work runs only when the insets differ from the stored ones; Objects.equals
                // lets the first call, with nothing stored yet, go through.
                if (!Objects.equals(fieldOf(CoordinatorLayout.class, layout, "mLastInsets"), insets)) {
                    setFieldOf(CoordinatorLayout.class, layout, "mLastInsets", insets);
                    int inset = insets.d();
                    boolean needsDraw = true;
                    boolean hasInset;

                    if (inset > 0) {
                        hasInset = true;
                    } else {
                        hasInset = false;
                    }

                    // The status bar background is drawn only when insets.d() is positive.
                    setFieldOf(CoordinatorLayout.class, layout, "mDrawStatusBarBackground", hasInset);
                    if (!hasInset && layout.getBackground() == null) {
                        needsDraw = false;
                    }

                    // The layout skips drawing only when there is no inset and no background.
                    layout.setWillNotDraw(needsDraw ^ true);

                    if (!insetsImpl.p()) {
                        int childCount = layout.getChildCount();

                        for (int i = 0; i < childCount; ++i) {
                            View child = layout.getChildAt(i);
                            WeakHashMap viewMap = k0.o0_2.a;

                            if (child.getFitsSystemWindows() && ((x.d_2) child.getLayoutParams()).a != null
                                    && insetsImpl.p()) {
                                break;
                            }
                        }
                    }

                    layout.requestLayout();
                }

                // Both branches return the insets unchanged to the caller.
                return insets;
            }
        }
    }

    @Override
    public void n(m.l_2 menu, MenuItem item) {
        ((m.f_2) target).l.removeCallbacksAndMessages(menu);
    }

    @Override
    public void o(int value) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onNext(Object value) {
        // Each observer receives next(value) followed by drain(). The CopyOnWriteArraySet iteration runs
        // over a snapshot.
        var subject = (Subject) target;
        // Observers added or removed during the loop do not affect this pass.
        Iterator iterator = ((CopyOnWriteArraySet) subject.observers).iterator();

        while (iterator.hasNext()) {
            stream.SerializedEmitter observer = (stream.SerializedEmitter) iterator.next();
            observer.next(value);
            observer.drain();
        }
    }

    @Override
    public void p(String channel, y4.d_2 handler) {
        ((p4.h_2)target).h(channel, handler, null);
    }

    @Override
    public g6.d_2 q() {
        return ((r0.g_2)target).q();
    }

    @Override
    public i1.a_2 r(y4.j_2 options) {
        return ((p4.h_2)target).r(options);
    }

    public void addPart(String name, String filename, w6.a_2 body) {
        ((ArrayList)target).add(new w6.c_2(name, filename, body.g, body));
    }

    public void addTextPart(String name, String value) {
        ArrayList parts = (ArrayList) target;
        Charset charset = kotlin.text.Charsets.UTF_8;
        charset.getClass();

        // The text is encoded with kotlin.text.Charsets.UTF_8 and added as a "text/plain" part with no filename.
        byte[] bytes = value.getBytes(charset);
        bytes.getClass();
        var body = new w6.a_2("text/plain", bytes);
        parts.add(new w6.c_2(name, null, null, body));
    }

    @Override
    public Object u(g6.e_2 collector, kotlin.coroutines.Continuation continuation) {
        var source = (m3.e0_2) target;
        var wrapped = new f5.v_2(collector, 1);
        Object result = source.u(wrapped, continuation);

        // COROUTINE_SUSPENDED is passed through unchanged. Any other result is replaced by
        // kotlin.Unit.INSTANCE.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }


  /**
   * Checks contents through areContentsTheSame. Two nulls count as the same, and exactly one null
   * throws AssertionError.
   */
  public boolean isItemSame(int oldItemPosition, int newItemPosition) {
    var context = (DiffRunnable) target;
    Object oldItem = context.oldList.get(oldItemPosition);
    Object newItem = context.newList.get(newItemPosition);

    if (oldItem != null && newItem != null) {
      return ((ScrollRangeHelper) context.owner.b.i).areContentsTheSame(oldItem, newItem);
    } else if (oldItem == null && newItem == null) {
      return true;
    } else {
      throw new AssertionError();
    }
  }

  /**
   * Checks identity through areItemsTheSame, and this is the check the diff search uses. Two nulls
   * match, while exactly one null returns false instead of throwing.
   */
  public boolean isContentSame(int oldItemPosition, int newItemPosition) {
    var context = (DiffRunnable) target;
    Object oldItem = context.oldList.get(oldItemPosition);
    Object newItem = context.newList.get(newItemPosition);

    if (oldItem != null && newItem != null) {
      return ((ScrollRangeHelper) context.owner.b.i).areItemsTheSame(oldItem, newItem);
    } else {
      return oldItem == null && newItem == null;
    }
  }

  /**
   * Throws AssertionError when either item is null; otherwise it only reads owner.b.i and returns.
   */
  public void onItemChanged(int oldItemPosition, int newItemPosition) {
    var context = (DiffRunnable) target;
    Object oldItem = context.oldList.get(oldItemPosition);
    Object newItem = context.newList.get(newItemPosition);

    if (oldItem != null && newItem != null) {
      Object itemCallback = context.owner.b.i;
    } else {
      throw new AssertionError();
    }
  }

  // The menu and insets roles were written against a minified androidx whose fields had other
  // names; the androidx on the class path keeps these fields private under their own names.
  private static Object fieldOf(Class<?> type, Object owner, String name) {
    try {
      // getDeclaredField looks only at the given class, not its superclasses, and setAccessible
      // lifts the private access check.
      java.lang.reflect.Field field = type.getDeclaredField(name);
      field.setAccessible(true);
      return field.get(owner);
    } catch (ReflectiveOperationException e) {
      // A missing or inaccessible field is rethrown unchecked as IllegalStateException.
      throw new IllegalStateException(e);
    }
  }

  private static void setFieldOf(Class<?> type, Object owner, String name, Object value) {
    try {
      java.lang.reflect.Field field = type.getDeclaredField(name);
      field.setAccessible(true);
      // For a primitive field such as a boolean, Field.set unboxes the wrapper value; a mismatched
      // type throws IllegalArgumentException, which is not caught here.
      field.set(owner, value);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

}
