/*
 * Attach listener with two modes fixed by the constructor. Kind 0 prepares the owner and then
 * executes a transition plan for the parent of the fragment's view on every attach. Kind 1 acts on
 * the first attach only: it binds the activity's window token through the binder. The activity is
 * held through a WeakReference, and binding is skipped if the activity is gone or its window has
 * no token yet.
 */
package app.ui.archive;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

import app.window.WindowTokenBinder;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
  public final int kind;
  public final Object ref;
  public final Object owner;

  public ViewAttachListener(WindowTokenBinder binder, Activity activity) {
    this.kind = 1;
    binder.getClass();
    owner = binder;
    ref = new WeakReference<>(activity);
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    if (kind == 0) {
        TransitionOwner owner = (TransitionOwner) this.owner;
        TransitionFragment fragment = owner.fragment;
        owner.prepare();
        ViewGroup group = (ViewGroup) fragment.view.getParent();
        TransitionRef transitionRef = (TransitionRef) this.ref;
        // The group is read from the fragment view's parent after prepare has run.
        TransitionPlanner.forGroup(group, transitionRef.transition).execute();
        return;
    }
    view.getClass();

    View attachedView = view;
    // Removed before binding so that this work runs only on the first attach.
    attachedView.removeOnAttachStateChangeListener(this);

    Activity activity = (Activity) ((WeakReference) ref).get();

    IBinder token = null;
    if (activity != null) {
      Window window = activity.getWindow();
      if (window != null) {
        WindowManager.LayoutParams params = window.getAttributes();
        if (params != null) {
          token = params.token;
        }
      }
    }


    if (activity != null && token != null) {
      ((WindowTokenBinder) owner).bind(token, activity);
    }
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    if (kind == 0) {
        return;
    }
    view.getClass();
  }

  private final void skipView(View view) {
  }

  public ViewAttachListener(TransitionRef ref, TransitionOwner owner) {
    this.kind = 0;
    this.ref = ref;
    this.owner = owner;
  }

}
