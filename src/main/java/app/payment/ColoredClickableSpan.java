/*
 * A clickable text span that runs a stored no-argument function when clicked and draws its text in
 * a fixed color with no underline.
 */
package app.payment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ColoredClickableSpan extends ClickableSpan {
    public final kotlin.jvm.internal.Lambda callback;
    public final int color;

    /**
     * The action must also be a kotlin.jvm.internal.Lambda, or this cast throws ClassCastException.
     */
    public ColoredClickableSpan(kotlin.jvm.functions.Function0 onClickAction, int i10) {
        this.callback = (kotlin.jvm.internal.Lambda) onClickAction;
        this.color = i10;
    }

    /**
     * The clicked view is ignored; only the stored callback runs.
     */
    @Override
    public final void onClick(View widget) {
        ((kotlin.jvm.functions.Function0) this.callback).invoke();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // super applies the default link styling first, so the color and underline settings below
        // override it.
        super.updateDrawState(ds);
        ds.setColor(this.color);
        ds.setUnderlineText(false);
    }
}
