/*
 * Click handler for recycler rows of payment methods. The tag fixed at construction picks which
 * view-holder class owner is cast to and which item type payload is cast to, and the holder's
 * listener is then invoked with that item. Each row binds its own instance, and owner and payload
 * must match the tag or the casts throw ClassCastException.
 */
package app.payment;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int tag;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder owner;
    public final Object payload;

    public ActionClickListener(androidx.recyclerview.widget.RecyclerView.ViewHolder owner, Object payload, int tag) {
        this.tag = tag;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // The tag alone selects the branch, and each branch returns right after invoking the
        // listener. Any tag outside 0 to 12 falls to default and is handled as an SBP payment
        // method row.
        switch (tag) {
            // Tags 3, 7, 8, 10, 12 and the default reuse the item type of an earlier tag but pair
            // it with a different holder class.
            // No row in the tree sets tags 0, 5, 6, 9, 11 or 13; they take the holder of their pair.
            case 0: case 3: { SimplePaymentMethodViewHolder holder = (SimplePaymentMethodViewHolder) owner; SimplePaymentMethod item = (SimplePaymentMethod) payload; holder.listener.invoke(item); return; }
            case 1: { BankAppViewHolder holder = (BankAppViewHolder) owner; BankApp item = (BankApp) payload; holder.listener.invoke(item); return; }
            case 2: { PspMethodViewHolder holder = (PspMethodViewHolder) owner; DefaultInstance item = (DefaultInstance) payload; holder.listener.invoke(item); return; }
            case 4: { NewCardViewHolder holder = (NewCardViewHolder) owner; EmptyStub item = (EmptyStub) payload; holder.listener.invoke(item); return; }
            case 5: case 7: { SavedCardViewHolder2 holder = (SavedCardViewHolder2) owner; SavedCard2 item = (SavedCard2) payload; holder.listener.invoke(item); return; }
            case 6: case 8: { EripItemViewHolder holder = (EripItemViewHolder) owner; EripPaymentMethod item = (EripPaymentMethod) payload; holder.listener.invoke(item); return; }
            case 9: case 10: { SberPayViewHolder2 holder = (SberPayViewHolder2) owner; NoActiveMethod item = (NoActiveMethod) payload; holder.listener.invoke(item); return; }
            case 11: case 12: { SbpBindingViewHolder holder = (SbpBindingViewHolder) owner; BankMethod item = (BankMethod) payload; holder.listener.invoke(item); return; }
            // A holder or item of another type for an unexpected tag throws ClassCastException
            // here instead of being ignored.
            default: { SbpPaymentMethodViewHolder holder = (SbpPaymentMethodViewHolder) owner; SbpPaymentMethod item = (SbpPaymentMethod) payload; holder.listener.invoke(item); return; }
        }
    }
}
