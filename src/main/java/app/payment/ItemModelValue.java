package app.payment;

/**
 * A row known by its id.
 */
public abstract class ItemModelValue implements ItemModel {
    public final String id;

    protected ItemModelValue(String id) {
        this.id = id;
    }
}
