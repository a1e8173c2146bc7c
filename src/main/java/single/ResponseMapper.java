package single;

/**
 * A CallableSingle under the name its callers give it: the block's result is the value.
 */
public class ResponseMapper extends CallableSingle {
    public ResponseMapper(Object block) {
        super(block);
    }
}
