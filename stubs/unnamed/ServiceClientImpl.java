// Stand-in for the install-referrer connection that ServiceClient builds: the store's referrer
// service is a device service that can't be had here, so this client never connects.
package unnamed;

import android.content.Context;

final class ServiceClientImpl extends ServiceClient {
    private final Context context;
    private Listener listener;

    ServiceClientImpl(Context context) {
        this.context = context;
    }

    @Override
    public InstallReferrerData getService() {
        throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public void disconnect() {
        listener = null;
    }
}
