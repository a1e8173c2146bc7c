package app.payment;

/**
 * A row of the list that ItemEquivalence kind 0 compares: a value with an id, or a marker row.
 */
public interface ItemModel {
}
