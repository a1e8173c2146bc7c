package app.payment;

import android.view.View;

/**
 * One listener class serves many list rows. tag picks the holder and item types, and the casts
 * throw ClassCastException if owner or payload do not match that tag.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int tag;
    public final l1.k1_2 owner;
    public final Object payload;

    public ActionClickListener(l1.k1_2 owner, Object payload, int tag) {
        this.tag = tag;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            // Tags 3, 7, 8, 10, 12 and the default reuse the item type of an earlier tag but pair
            // it with a different holder class.
            case 0: { MethodItemHolder holder = (MethodItemHolder) owner; MethodItem item = (MethodItem) payload; holder.listener.i(item); return; }
            case 1: { BankAppHolder holder = (BankAppHolder) owner; BankApp item = (BankApp) payload; holder.listener.i(item); return; }
            case 2: { DefaultInstanceHolder holder = (DefaultInstanceHolder) owner; DefaultInstance item = (DefaultInstance) payload; holder.listener.i(item); return; }
            case 3: { MethodItemAltHolder holder = (MethodItemAltHolder) owner; MethodItem item = (MethodItem) payload; holder.listener.i(item); return; }
            case 4: { EmptyStubHolder holder = (EmptyStubHolder) owner; EmptyStub item = (EmptyStub) payload; holder.listener.i(item); return; }
            case 5: { OptionItemHolder holder = (OptionItemHolder) owner; OptionItem item = (OptionItem) payload; holder.listener.i(item); return; }
            case 6: { SelectionItemHolder holder = (SelectionItemHolder) owner; SelectionItem item = (SelectionItem) payload; holder.listener.i(item); return; }
            case 7: { OptionItemAltHolder holder = (OptionItemAltHolder) owner; OptionItem item = (OptionItem) payload; holder.listener.i(item); return; }
            case 8: { SelectionItemAltHolder holder = (SelectionItemAltHolder) owner; SelectionItem item = (SelectionItem) payload; holder.listener.i(item); return; }
            case 9: { NoActiveMethodHolder holder = (NoActiveMethodHolder) owner; NoActiveMethod item = (NoActiveMethod) payload; holder.listener.i(item); return; }
            case 10: { NoActiveMethodAltHolder holder = (NoActiveMethodAltHolder) owner; NoActiveMethod item = (NoActiveMethod) payload; holder.listener.i(item); return; }
            case 11: { BankMethodHolder holder = (BankMethodHolder) owner; BankMethod item = (BankMethod) payload; holder.listener.i(item); return; }
            case 12: { BankMethodAltHolder holder = (BankMethodAltHolder) owner; BankMethod item = (BankMethod) payload; holder.listener.i(item); return; }
            case 13: { ActionItemHolder holder = (ActionItemHolder) owner; ActionItem item = (ActionItem) payload; holder.listener.i(item); return; }
            // Every tag from 14 upward lands here, so a new row type needs its own case above this
            // one.
            default: { ActionItemAltHolder holder = (ActionItemAltHolder) owner; ActionItem item = (ActionItem) payload; holder.listener.i(item); return; }
        }
    }
}
