package app.payment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ColoredClickableSpan extends ClickableSpan {
    public final u5.j_2 callback;
    public final int color;

    /**
     * The action must also be a u5.j_2, or this cast throws ClassCastException.
     */
    public ColoredClickableSpan(t5.a_2 onClickAction, int i10) {
        this.callback = (u5.j_2) onClickAction;
        this.color = i10;
    }

    @Override
    public final void onClick(View widget) {
        ((t5.a_2) this.callback).c();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(this.color);
        // Uses the given color and no underline, replacing the default link look.
        ds.setUnderlineText(false);
    }
}
