package app.payment;

import javax.net.ssl.SSLSocketFactory;

import single.ErrorSingle;
import single.ResponseMapper;
import single.SingleSource;
import single.SingleTransform;
import dispatch.Scheduler;
import dispatch.Schedulers;
import app.util.SchedulerHolder;
import reactive.CloseableUtils;

public final class PaymentApiClient {
  public final PlatformResolver api;

  public final SSLSocketFactory sslSocketFactory;

  public final DeviceIdProvider store;

  public final HttpLogger config;

  public final ResponseReader signer;

  public final ConnectionPool encoder;

  public final HostFallbackInvoker retryPolicy;

  public PaymentApiClient(PlatformResolver api, SSLSocketFactory factory, DeviceIdProvider store,
                          HttpLogger config, ResponseReader signer, ConnectionPool encoder,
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
      new ResponseMapper(new PaymentTask(this, withFixedHost(endpoint), params, 4));
    SingleSource singleB =
      CloseableUtils.combine(new ErrorSingle(singleA,
        new RetryErrorFunction(this), 2),
        new FallbackFunction(this));
    SchedulerHolder schedulerHolder = Schedulers.lazyScheduler;
    Scheduler scheduler = Schedulers.direct();
    scheduler.getClass();
    return new SingleTransform(singleB, scheduler, 1);
  }

  // The address that stands for the fixed host https://api-m.rustore.ru/ (the setting
  // pay_api_url), set by the client's factory; null keeps the fixed host.
  public String fixedHostUrl;

  // endpoint with its fixed host replaced by fixedHostUrl, when that is set.
  public final String withFixedHost(String endpoint) {
    String fixedHost = "https://api-m.rustore.ru/";
    if (fixedHostUrl == null || !endpoint.startsWith(fixedHost)) {
      return endpoint;
    }
    return fixedHostUrl + endpoint.substring(fixedHost.length());
  }

  /**
   * The name the anonymous-token requester calls request by: sends request to baseUrl.
   */
  public final SingleTransform send(String baseUrl, RequestParams request) {
    return request(baseUrl, request);
  }

  /**
   * The name the product catalogue gateway calls request by (ProductCatalogFunction).
   */
  public final SingleTransform create(String baseUrl, RequestParams request) {
    return request(baseUrl, request);
  }
}
