package app.payment;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Only onTextChanged reacts to edits; the other two callbacks are required by TextWatcher and do
 * nothing.
 */
public final class InputStyleWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final int strokeColor;

    public InputStyleWatcher(TextInputLayout textinputlayout, int strokeColor) {
        layout = textinputlayout;
        this.strokeColor = strokeColor;
    }

    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence charsequence, int start, int count, int after) {
    }

    /**
     * Called when text changes in the input field.
     * Clears helper text and sets the input box stroke color.
     *
     * @param charsequence the current text
     * @param start        the start index of change (unused)
     * @param before       the length of old text (unused)
     * @param count        the length of new text (unused)
     */
    public final void onTextChanged(CharSequence charsequence, int start, int before, int count) {
        TextInputLayout layout = this.layout;
        if (layout != null) {
            layout.setHelperText("");
        }
        // With a null layout every edit is ignored; otherwise each edit resets the stroke colour,
        // even when the text is unchanged.
        if (layout == null) {
            return;
        }
        layout.setBoxStrokeColor(this.strokeColor);
    }
}
