package app.payment;

/**
 * ServiceFactory kind 7 (named StateHolder there): holds the source of purchase results that
 * PurchaseStarter watches.
 */
public class AppContextHolder {
    public final StateSource application;

    public AppContextHolder(StateSource application) {
        application.getClass();
        this.application = application;
    }
}
