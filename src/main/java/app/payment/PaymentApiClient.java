package app.payment;

import javax.net.ssl.SSLSocketFactory;

import core.SchedulerHolder;
import operators.CloseableUtils;
import reactive.ErrorSingle;
import reactive.ResponseMapper;
import reactive.SingleSource;
import reactive.SingleTransform;
import dispatch.Scheduler;
import dispatch.Schedulers;

public final class PaymentApiClient {
  public final PlatformResolver api;

  public final SSLSocketFactory sslSocketFactory;

  public final DeviceIdProvider store;

  public final RequestConfig config;

  public final ResponseReader signer;

  public final Encoder encoder;

  public final HostFallbackInvoker retryPolicy;

  public PaymentApiClient(PlatformResolver api, SSLSocketFactory factory, DeviceIdProvider store,
                          RequestConfig config, ResponseReader signer, Encoder encoder,
                          HostFallbackInvoker retryPolicy) {
    api.getClass();
    factory.getClass();
    store.getClass();
    config.getClass();
    signer.getClass();
    encoder.getClass();
    retryPolicy.getClass();
    this.api = api;
    this.sslSocketFactory = factory;
    this.store = store;
    this.config = config;
    this.signer = signer;
    this.encoder = encoder;
    this.retryPolicy = retryPolicy;
  }

  /**
   * Null arguments fail at once. The task runs only on subscription, errors go to
   * RetryErrorFunction, the result then passes through FallbackFunction, and the chain moves to
   * the direct scheduler.
   */
  public final SingleTransform request(String endpoint, RequestParams params) {
    endpoint.getClass();
    params.getClass();
    ResponseMapper singleA =
      new ResponseMapper(new PaymentTask(this, endpoint, params, 4));
    SingleSource singleB =
      CloseableUtils.combine(new ErrorSingle(singleA,
        new RetryErrorFunction(this), 2),
        new FallbackFunction(this));
    SchedulerHolder schedulerHolder = Schedulers.lazyScheduler;
    Scheduler scheduler = Schedulers.direct();
    scheduler.getClass();
    return new SingleTransform(singleB, scheduler, 1);
  }
}
