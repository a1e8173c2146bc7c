package reactive;

/**
 * single.ResponseMapper (a single of the block's result) under the name the payment actions
 * build their requests by.
 */
public final class ResponseMapper extends single.ResponseMapper {
    public ResponseMapper(Object block) {
        super(block);
    }
}
