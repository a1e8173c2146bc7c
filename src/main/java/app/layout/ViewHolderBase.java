package app.layout;

import android.view.View;

/**
 * BaseViewHolder under the name some rows give it.
 */
public abstract class ViewHolderBase extends BaseViewHolder {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
