package app.payment;

/**
 * The request executor's connection settings slot. The code keeps it only as a field and reads
 * nothing from it.
 */
public class ConnectionPool {
}
