package app.payment;

/**
 * A row without an id; any two markers are the same row.
 */
public interface ItemModelMarker extends ItemModel {
}
