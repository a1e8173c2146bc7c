/*
 * Builds and holds the core's shared services in one object: two EventDatabase instances, a
 * DropStore, and several SchedulerHolder wrappers, each given a factory that creates one service.
 * Several factories receive this container itself, so they can reach its other members.
 */
package app.core;

import app.util.SchedulerHolder;
import android.content.Context;

import db.DatabaseHolder;
import providers.IndexedProvider;

public final class ServiceContainer {
    public static ServiceContainer instance = null;
    public static final IndexedProvider lock = new IndexedProvider(3);
    public final TaskScheduler store = new TaskScheduler();
    /**
     * Field initializers such as store and sharedLock run before the constructor body, so
     * sharedLock is already set when it is passed below.
     */
    public final IndexedProvider sharedLock = new IndexedProvider(4);
    public final EventDatabase cacheDatabase;
    public final EventDatabase eventDatabase;
    public final SchedulerHolder networkMonitor;
    public final SchedulerHolder telephonyMonitor;
    public final ContextProvider trustManager;
    public final SchedulerHolder eventSender;
    public final SchedulerHolder eventReader;
    public final SchedulerHolder eventUploader;
    public final SchedulerHolder eventRemover;
    public final DropStore dropStore;
    public final SchedulerHolder dropSender;
    // The name the payment component (DependencyFactory kind 0) reads dropSender under.
    public final SchedulerHolder component;
    public final SchedulerHolder certificateFactory;

    public ServiceContainer(Context context) {
        cacheDatabase = new EventDatabase(context);
        IndexedProvider diffProvider = new IndexedProvider(7);
        DiffSnake diffSnake = new DiffSnake(context, diffProvider);
        // The same sharedLock object goes to both the DatabaseHolder and eventDatabase, so the two
        // share one instance.
        DatabaseHolder databaseHolder = new DatabaseHolder(diffSnake, sharedLock);
        IndexedProvider firstProvider = new IndexedProvider(11);
        IndexedProvider secondProvider = new IndexedProvider(12);
        eventDatabase = new EventDatabase(databaseHolder, firstProvider, secondProvider, sharedLock);
        // ServiceFactory2 receives this while the constructor is still running; fields assigned
        // later in the body are still null at that moment.
        networkMonitor = new SchedulerHolder(new ServiceFactory2(this, 5));
        telephonyMonitor = new SchedulerHolder(new ServiceFactory2(this, 2));
        trustManager = new ContextProvider(context, 0);
        eventSender = new SchedulerHolder(new ConfigTask(0, this, context));
        eventReader = new SchedulerHolder(new ServiceFactory2(this, 3));
        eventUploader = new SchedulerHolder(new ServiceFactory2(this, 0));
        eventRemover = new SchedulerHolder(new ServiceFactory2(this, 4));
        IndexedProvider dropProvider = new IndexedProvider(6, new IndexedProvider(10, new IndexedProvider(8)));
        dropStore = new DropStore(context, dropProvider);
        dropSender = new SchedulerHolder(new ServiceFactory2(this, 1));
        // component is the same holder object as dropSender, not a second one.
        component = dropSender;
        // Variant 0 of ServiceFactory builds a composite X.509 trust manager from the bundled
        // certificate resources.
        certificateFactory = new SchedulerHolder(new ServiceFactory(context, 0));
    }
}
