/*
 * Abstract client whose instances come from builder(context).build(). build throws
 * IllegalArgumentException for a null Context and otherwise returns a ServiceClientImpl.
 * getService may throw RemoteException.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public abstract class ServiceClient {
   public static ServiceClient.Builder builder(Context context) {
      return new ServiceClient.Builder(context);
   }

   public abstract InstallReferrerData getService() throws RemoteException;

   public abstract void setListener(Listener listener);

   public abstract boolean isConnected();

   public abstract void disconnect();

   public static final class Builder {
      private final Context context;

      public ServiceClient build() {
         if(this.context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
         } else {
            return new ServiceClientImpl(this.context);
         }
      }

      /**
       * Private, so a Builder can only come from ServiceClient.builder.
       */
      private Builder(Context context) {
         this.context = context;
      }
   }
}
