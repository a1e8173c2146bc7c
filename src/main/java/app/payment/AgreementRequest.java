/*
 * Builds, each time it is invoked, a PUT request to the v1/monetization/api/agreement/PSP_BINDING
 * path whose JSON body carries the agreed flag given at construction.
 */
package app.payment;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

public final class AgreementRequest extends Lambda implements Function0 {
  public final ConsentApi source;

  /**
   * Fixed per instance, so every invoke sends the same value.
   */
  public final boolean agreed;

  public AgreementRequest(ConsentApi agreement, boolean z) {
    super(0);
    this.source = agreement;
    this.agreed = z;
  }

  @Override
  public final Object invoke() {
    this.source.getClass();
    MapBuilder params = new MapBuilder();
    // For agreed set to true the body serialises as {"value":true}, and for false as
    // {"value":false}.
    params.put("value", this.agreed);
    MapBuilder built = (MapBuilder) params.build();
    JSONObject object = new JSONObject(built);
    String toString = object.toString();
    toString.getClass();
    return new PutRequest("v1/monetization/api/agreement/PSP_BINDING", toString);
  }
}
