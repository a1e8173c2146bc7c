/*
 * One step of a payment request chain, chosen by kind. Kind 0, and any kind other than 1, takes a
 * PaymentWebConfig. It asks the executor's HostFallbackInvoker to serialize a PaymentRequestTask
 * against that config's payment base URL. Kind 1 takes a NetworkRequestResult. A non-401 response
 * is wrapped in a single unchanged. A 401 runs ConfigTask kind 5 and then chains RetryRequest for
 * the same params onto the single that the token store enqueues.
 */
package app.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.o0_2;
import single.ResponseMapper;
import single.AbstractSingle;
import single.SingleSource;

public final class ResultMapper extends Lambda implements Function1 {
  public final RequestExecutor payments;

  public final RequestParams params;

  public final int kind;

  public ResultMapper(RequestExecutor executor, RequestParams params, int i) {
    super(1);
    this.kind = i;
    this.payments = executor;
    this.params = params;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        PaymentWebConfig paymentConfig = (PaymentWebConfig) obj;
        paymentConfig.getClass();
        // The default branch builds exactly the same request as this kind.
        HostFallbackInvoker stateMachine = this.payments.serializer;
        String paymentBaseUrl = paymentConfig.getPaymentBaseUrl();
        RequestExecutor executor = this.payments;
        // Task kind 1 carries the executor, the original params and the config, and serialize
        // pairs it with the base URL.
        return stateMachine.serialize(paymentBaseUrl,
          new PaymentRequestTask(executor, this.params, paymentConfig, 1));
      case 1:
        NetworkRequestResult response = (NetworkRequestResult) obj;
        response.getClass();
        AbstractSingle singleSource;
        // Only status 401 takes the session path. For example, 200 or 500 is passed on wrapped as
        // is.
        if (response.responseCode != 401) {
          singleSource = new ResponseMapper(new o0_2(24, response));
        } else {
          RequestExecutor executor2 = this.payments;
          PurchaseStore tokenStore = executor2.tokenStore;
          tokenStore.getClass();
          // The cached token, user and session go first (ConfigTask kind 5), so the session is
          // taken anew rather than from the cache.
          new app.core.ConfigTask(5, executor2, response).invoke();
          // ConfigTask has already run synchronously on the calling thread before this token store
          // step is enqueued.
          SingleSource preparedSingle = tokenStore.enqueue(new LazyBillingProvider(tokenStore, 0));
          // RetryRequest gets the executor in two argument positions, the 401 response and the
          // original params, and is chained onto the prepared single.
          singleSource = new SingleSource(preparedSingle, new RetryRequest(executor2, response, executor2, this.params, 2), 1);
        }
        return singleSource;
      default:
        PaymentWebConfig paymentConfig2 = (PaymentWebConfig) obj;
        paymentConfig2.getClass();
        HostFallbackInvoker stateMachine2 = this.payments.serializer;
        String paymentBaseUrl2 = paymentConfig2.getPaymentBaseUrl();
        RequestExecutor executor3 = this.payments;
        return stateMachine2.serialize(paymentBaseUrl2,
          new PaymentRequestTask(executor3, this.params, paymentConfig2, 1));
    }
  }
}
