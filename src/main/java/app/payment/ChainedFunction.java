/*
 * Acts as a one-argument function whose behaviour is picked by kind. Kinds 0 and 1 null-check a
 * Throwable, pass it to the wrapped one-argument function and return Unit. Every other kind
 * ignores its ResultHolder argument apart from a null check, calls the wrapped supplier and maps
 * the single it returns with PurchaseMapper.MAPPER_16. The supplier constructor sets kind 2.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import single.AbstractSingle;

public final class ChainedFunction extends Lambda implements Function1 {
  public final Lambda delegate;

  public final int kind;

  public ChainedFunction(Function1 function, int i) {
    super(1);
    this.kind = i;
    // Stored as Lambda so one field can hold either a Function1 or a Function0. invoke casts it
    // back according to kind, so a kind that does not match the wrapped function's arity fails
    // with ClassCastException.
    this.delegate = (Lambda) function;
  }

  public ChainedFunction(Function0 supplier) {
    super(1);
    this.kind = 2;
    this.delegate = (Lambda) supplier;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        Throwable throwable = (Throwable) obj;
        throwable.getClass();
        ((Function1) this.delegate).invoke(throwable);
        return Unit.INSTANCE;
      case 1:
        Throwable throwable2 = (Throwable) obj;
        throwable2.getClass();
        ((Function1) this.delegate).invoke(throwable2);
        return Unit.INSTANCE;
      default:
        ResultHolder result = (ResultHolder) obj;
        result.getClass();
        // The supplier runs again on every invoke, so each call maps a newly produced single.
        return reactive.CloseableUtils.map((AbstractSingle) ((Function0) this.delegate).invoke(), PurchaseMapper.MAPPER_16);
    }
  }
}
