package app.payment;

import builders.AnalyticsParams;
import functions.Supplier;
import lambdas.FunctionBase;
import org.json.JSONObject;

/**
 * Builds a PUT to the agreement endpoint whose JSON body carries the agreed flag under the key
 * "value".
 */
public final class AgreementRequest extends FunctionBase implements Supplier {
  public final Agreement source;

  public final boolean agreed;

  public AgreementRequest(Agreement agreement, boolean z) {
    super(0);
    this.source = agreement;
    this.agreed = z;
  }

  @Override
  public final Object invoke() {
    this.source.getClass();
    AnalyticsParams params = new AnalyticsParams();
    params.put("value", this.agreed);
    AnalyticsParams built = params.build();
    JSONObject object = new JSONObject(built);
    String toString = object.toString();
    toString.getClass();
    return new PutRequest("v1/monetization/api/agreement/PSP_BINDING", toString);
  }
}
