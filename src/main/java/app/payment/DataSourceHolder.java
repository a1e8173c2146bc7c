/*
 * Holds one DataSource and rejects null at construction through getClass().
 */
package app.payment;

public final class DataSourceHolder {
    public final DataSource source;

    public DataSourceHolder(DataSource dataSource) {
        dataSource.getClass();
        this.source = dataSource;
    }
}
