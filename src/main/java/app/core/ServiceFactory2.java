/*
 * Builds, by caseId, one object of the metrics pipeline from a ServiceContainer: the failed-event
 * store, the event queue, the network provider, the event reader, the uploader, or a TLS socket
 * factory. Collaborators come from the container's other values through getValue, so building one
 * object can pull in others, and several share the container's sharedLock. Checked exceptions,
 * such as those from SSLContext, leave unchanged through rethrow.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import config.Policy;
import metrics.EventQueue;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class ServiceFactory2 extends Lambda implements Function0 {
   public final int caseId;

   public final ServiceContainer container;

   public ServiceFactory2(ServiceContainer container, int caseId) {
      super(0);
      this.caseId = caseId;
      this.container = container;
   }

   @Override
   public final Object invoke() {
      try {
         switch(this.caseId) {
         case 0: {
            FailedEventStore sender = new FailedEventStore(this.container.eventDatabase, (EventStore)this.container.eventSender.getValue(), this.container.sharedLock);
            return sender;
         }
         case 1: {
            EventUploader uploader = (EventUploader)this.container.eventRemover.getValue();
            EventDatabase database = this.container.eventDatabase;
            // The DiffRange gets its own EventDatabase wrapped around the container's database,
            // plus the drop store, the store and the shared lock; the queue only wraps this range.
            DiffRange range = new DiffRange(uploader, new EventDatabase(database), this.container.dropStore, this.container.store, this.container.sharedLock);
            EventQueue queue = new EventQueue(range);
            return queue;
         }
         case 2: {
            // The connection config combines two policies, the shared lock and the socket factory
            // obtained from networkMonitor.
            ConnectionConfig config = new ConnectionConfig(new Policy(5), new Policy(13), this.container.sharedLock, (SSLSocketFactory)this.container.networkMonitor.getValue());
            DefaultProviderContract provider = new DefaultProviderContract(config);
            return provider;
         }
         case 3: {
            MetricsEventReader reader = new MetricsEventReader(this.container.eventDatabase, (EventStore)this.container.eventSender.getValue());
            return reader;
         }
         case 4: {
            EventUploader uploader = new EventUploader(this.container.eventDatabase, (MetricsEventReader)this.container.eventReader.getValue(), (FailedEventStore)this.container.eventUploader.getValue());
            return uploader;
         }
         default: {
            X509TrustManager trustManager = (X509TrustManager)this.container.certificateFactory.getValue();
            // The factory speaks TLSv1.2 and trusts only the container's X509 trust manager; null
            // key managers and a null random source fall back to the installed provider defaults.
            SSLContext context = SSLContext.getInstance("TLSv1.2");
            context.init(null, new TrustManager[]{trustManager}, null);
            SSLSocketFactory socketFactory = context.getSocketFactory();
            return socketFactory;
         }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
