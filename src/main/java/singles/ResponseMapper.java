package singles;

/**
 * single.ResponseMapper under the name the SDK-info event builds it by (ModuleFactory kind 0).
 */
public final class ResponseMapper extends single.ResponseMapper {
    public ResponseMapper(Object block) {
        super(block);
    }
}
