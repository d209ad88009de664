/*
 * Fragment base that binds NetworkService once per caller tag and gives each caller a
 * NetworkApiCaller holding a deferred Observable of the bound service. Subscribing stops the
 * service, unbinds the old connection for that tag and binds a new one, whose ServiceConnection
 * emits the service and completes. Connections live in a tag-keyed map and every bound service is
 * kept in a list; onStop and onDestroy unbind them and detach this fragment as a listener from
 * each service. Methods touching the map and the list lock on the fragment.
 */
package unnamed;


import rx.Observable;
import rx.Subscriber;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.ArrayMap;
import android.util.Log;
import android.widget.Toast;

import com.lordarix.mmandroid.mmv2.component.dialog.ErrorDialogFragment;
import com.lordarix.module.network.NetworkService;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

/**
 * Fragment binding the network service for api calls
 */
public abstract class NetworkServiceFragment extends BaseFragment implements LoadingListener {

    private static final String TAG = "grg";
    /**
     * Grows by one entry per connection and is never pruned, so one service object can appear
     * several times.
     */
    private List<NetworkService> services = new ArrayList<>();
    /**
     * Entries are replaced per tag but never removed; unbinding only clears their bound flag.
     */
    private ArrayMap<String, ServiceConnection> connections = new ArrayMap<>();
    private Intent serviceIntent;
    private NetworkServiceListener serviceListener;
    private boolean listenerEnabled;
    private boolean destroyed;


    /**
     * Binds api caller to network service
     */
    public NetworkApiCaller bindNetworkService(String tag) {
        // listenerEnabled is false unless set, and then callers get an EmptyLoadingListener
        // instead of this fragment.
        return bindNetworkService(!listenerEnabled ? new EmptyLoadingListener() : this, tag);
    }

    public NetworkApiCaller bindNetworkService(LoadingListener listener, String tag) {
        return new NetworkApiCaller(rebindService(tag), listener);
    }

    private Observable<NetworkService> rebindService(final String finalKey) {
        // Nothing happens until the first subscription; cache then makes later subscribers replay
        // that first service and completion instead of binding again, and subscribeOn runs the
        // bind call on a new thread.
        return Observable.create(new Observable.OnSubscribe<NetworkService>() {
                                     @Override
                                     public void call(Subscriber<? super NetworkService> subscriber) {
                                         if (getContext() != null) {
                                             getContext().stopService(serviceIntent);
                                         }
                                         // Unbinding by tag before binding keeps at most one live
                                         // binding per tag; bindAndTrack then overwrites the map
                                         // entry.
                                         unbindConnections(finalKey); //un bind old connections
                                         bindAndTrack(subscriber, finalKey); //start a new one with unique tag
                                     }
                                 }
        ).cache().subscribeOn(Schedulers.newThread());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceIntent = new Intent(getContext(), NetworkService.class);
        serviceListener = new NetworkServiceListener() {
            @Override
            public void onServiceBound(NetworkService service) {
                synchronized (NetworkServiceFragment.this) {
                    services.add(service);
                }
            }

            @Override
            public void onServiceUnbound(NetworkService service) {
                service.removeListener(NetworkServiceFragment.this);
            }
        };
    }

    protected void showErrorDialog(final int messageId) {
        if (getActivity() != null) {
            final FragmentActivity activity = getActivity();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showErrorDialogFragment(activity, activity.getString(messageId), "ErrorMessage");
                }
            });
        }
    }

    private void showErrorDialogFragment(FragmentActivity activity, String message, String key) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // Any earlier dialog under the same tag is removed in the same transaction, so only one
        // error dialog shows; the transaction also goes on the back stack.
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag(key);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        //dont crash please
        ErrorDialogFragment dialog = ErrorDialogFragment.newInstance(message);
        try {
            // Exceptions from show are caught and dropped, so a failing dialog leaves no trace.
            dialog.show(ft, key);
        } catch (Exception ex) {}
    }

    private synchronized void bindAndTrack(Subscriber subscriber, String finalKey) {
        NetworkServiceConnection connection = new NetworkServiceConnection(subscriber);
        connection.setListener(serviceListener);
        // Stored before binding, so the entry exists even if bindService fails or there is no
        // context; then bound stays false and the subscriber never receives a service.
        connections.put(finalKey, connection);
        if (getContext() != null) {
            if (getContext().bindService(serviceIntent, connection,
                    Context.BIND_AUTO_CREATE)) {
                connection.setBound(true);
            }
        }
    }

    @Override
    public void onStop() {
        // Connections stay in the map after unbinding; only their bound flag is cleared. One
        // still waiting for its service is left bound until onDestroy.
        unbindConnections(null); //unbind all connections
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Set before unbinding so the unbind-all pass below also releases connections whose
        // service has not arrived yet.
        destroyed = true;
        unbindConnections(null); // unbind what is left and remove this fragment from the bound services
        super.onDestroy();
    }

    private synchronized void unbindConnections(String key) {
        if (key != null) {
            //unbind the connection registered under this key
            ServiceConnection connection = connections.get(key);
            if (connection instanceof NetworkServiceConnection) {
                NetworkServiceConnection networkConnection = (NetworkServiceConnection) connection;
                // The keyed path unbinds whenever the connection is bound, whether or not its
                // service has connected.
                if (networkConnection.isBound()) {
                    if (getContext() != null) {
                        getContext().unbindService(connection);
                    }
                    networkConnection.setBound(false);
                }
            }
        } else {
            //unbinding all on unbinding all request
            for (String mKey : connections.keySet()) {
                ServiceConnection connection = connections.get(mKey);
                if (connection instanceof NetworkServiceConnection) {
                    NetworkServiceConnection networkConnection = (NetworkServiceConnection) connection;
                    // Outside onDestroy only connections that already hold a service are unbound;
                    // pending or disconnected ones stay bound until destroyed is true.
                    if (networkConnection.isBound() && (destroyed || networkConnection.service != null)) {
                        if (getContext() != null) {
                            getContext().unbindService(connection);
                        }
                        networkConnection.setBound(false);
                    }
                }
            }
        }
        // Runs after every unbind, keyed ones included, so rebinding one tag also detaches this
        // fragment from services bound under other tags.
        showNotAgreed(); // unbind all loading listeners
    }

    private synchronized void showNotAgreed() {
        // Called once per list entry, so a service present several times gets removeListener
        // several times.
        for (NetworkService service : services) {
            service.removeListener(NetworkServiceFragment.this);
        }
    }

    @Override
    public void showToast(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    interface NetworkServiceListener {
        public void onServiceBound(NetworkService service);

        public void onServiceUnbound(NetworkService service);
    }

    /**
     * Ties one bind to one subscriber: it emits the service once when connected and completes, and
     * reports connect and disconnect to the fragment's listener.
     */
    static class NetworkServiceConnection implements ServiceConnection {
        private NetworkService service;
        private NetworkServiceListener listener;
        private boolean bound = false;
        private Subscriber<NetworkService> subscriber;

        NetworkServiceConnection(Subscriber<NetworkService> subscriber) {
            this.subscriber = subscriber;
        }

        void setListener(NetworkServiceListener listener) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.d(TAG, "onServiceConnected Bound to Network Manager");
            // The cast to NetworkService.LocalBinder requires the service to run in this process
            // and return that binder type.
            this.service = ((NetworkService.LocalBinder) iBinder).getService();
            this.bound = true;
            if (listener != null) {
                listener.onServiceBound(service);
            }
            // onNext then onCompleted end the cached stream, so later subscribers to the same
            // Observable reuse this service object.
            subscriber.onNext(service);
            subscriber.onCompleted();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.d(TAG, "onServiceDisconnected");
            // The binding stays registered until unbindService, so the bound flag is kept.
            if (listener != null) {
                listener.onServiceUnbound(service);
            }
            service = null;
            subscriber.unsubscribe();
        }

        boolean isBound() {
            return bound;
        }

        void setBound(boolean bound) {
            this.bound = bound;
        }
    }
}
