package app.payment;

/**
 * Mapper for error replies, built by ServiceFactory3 kind 18. ResponseValidator maps a failed
 * reply through map.
 */
public final class ErrorMapper {
    // The error a reply with a failing code stands for (see BadRequestHandler.error).
    public static RuntimeException map(NetworkRequestResult result) {
        return BadRequestHandler.error(result);
    }
}
