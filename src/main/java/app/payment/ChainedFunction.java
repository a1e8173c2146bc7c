package app.payment;

import core.Success;
import functions.Supplier;
import functions.UnaryFunction;
import lambdas.FunctionBase;
import operators.CloseableUtils;
import reactive.Single;

/**
 * Kinds 0 and 1 hand a throwable to the delegate, drop its result and return Success. Any other
 * kind (2 from the Supplier constructor) checks the input for null, then maps the delegate's
 * Single.
 */
public final class ChainedFunction extends FunctionBase implements UnaryFunction {
  public final FunctionBase delegate;

  public final int kind;

  public ChainedFunction(UnaryFunction function, int i) {
    super(1);
    this.kind = i;
    // The function must extend FunctionBase, or construction throws ClassCastException.
    this.delegate = (FunctionBase) function;
  }

  public ChainedFunction(Supplier supplier) {
    super(1);
    this.kind = 2;
    this.delegate = (FunctionBase) supplier;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        Throwable throwable = (Throwable) obj;
        throwable.getClass();
        ((UnaryFunction) this.delegate).invoke(throwable);
        return Success.INSTANCE;
      case 1:
        Throwable throwable2 = (Throwable) obj;
        throwable2.getClass();
        ((UnaryFunction) this.delegate).invoke(throwable2);
        return Success.INSTANCE;
      default:
        ResultHolder result = (ResultHolder) obj;
        result.getClass();
        return CloseableUtils.combine((Single) ((Supplier) this.delegate).invoke(), PurchaseMapper.SUPPLIED_RESULT_MAPPER);
    }
  }
}
