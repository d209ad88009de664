/*
 * Activity base that hands out NetworkApiCaller objects backed by a bound NetworkService. Each
 * caller's Observable, when subscribed, runs on a new thread: it stops the service, releases any
 * earlier binding under the same name and binds afresh, and the connection emits the service once
 * connected and completes. Connections are kept by name, and every service that connected is kept
 * in a list; both are guarded by the activity's monitor. onStop unbinds everything and onDestroy
 * removes this activity as listener from each connected service.
 */
package com.lordarix.mmandroid.mmv2.component;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.lordarix.module.network.NetworkService;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

import unnamed.EmptyLoadingListener;
import unnamed.LoadingListener;
import unnamed.NetworkApiCaller;
import rx.Observable;
import rx.Subscriber;

public abstract class NetworkActivity extends AppCompatActivity implements LoadingListener {
    private static final String TAG = NetworkActivity.class.getSimpleName();
    private ServiceCallback serviceCallback;
    private Intent serviceIntent;
    /**
     * Services that reached onServiceConnected; entries are only added, so removeServiceListeners
     * also visits services that have since disconnected.
     */
    private List<NetworkService> connectedServices = new ArrayList<>();
    /**
     * One connection per name; binding again under a name replaces the entry after unbindServices
     * has released the old one.
     */
    private ArrayMap<String, ServiceConnection> connections = new ArrayMap<>();
    /**
     * When false, callers from getNetworkService get an EmptyLoadingListener instead of this
     * activity.
     */
    private boolean isServiceBinding;

    /**
     * Create Api caller to be executed
     *
     * @return ApiCaller instance
     */
    public NetworkApiCaller getNetworkService() {
        // The name is always the class's simple name, so every caller made here shares one
        // connection slot and each new subscription rebinds it.
        return createNetworkManager(!isServiceBinding ? new EmptyLoadingListener() : this,
                NetworkActivity.class.getSimpleName());
    }

    public NetworkApiCaller createNetworkManager(LoadingListener loader, String name) {
        return new NetworkApiCaller(createServiceObservable(name), loader);
    }

    // Rebinds to the network service under the given name and emits it once connected.
    private Observable<NetworkService> createServiceObservable(final String name) {
        Observable.OnSubscribe onSubscribe = new Observable.OnSubscribe<NetworkService>() {
            @Override
            public void call(Subscriber<? super NetworkService> observer) {
                // Stops any started instance before rebinding; bindService with BIND_AUTO_CREATE
                // creates it again as needed.
                stopService(serviceIntent);
                unbindServices(name);
                bindToService(observer, name);
            }
        };
        // share lets concurrent subscribers of one observable trigger a single bind, and
        // subscribeOn moves the stop, unbind and bind work onto a new thread; the connection
        // callbacks themselves arrive on the main thread.
        return Observable.create(onSubscribe).share().subscribeOn(Schedulers.newThread());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before any caller is subscribed, so callers should be created only after
        // onCreate.
        serviceIntent = new Intent(this, NetworkService.class);
        serviceCallback = new ServiceCallback() {
            @Override
            public void onServiceAdded(NetworkService service) {
                // Locks the activity, the same monitor as the synchronized methods that read this
                // list.
                synchronized (NetworkActivity.this) {
                    connectedServices.add(service);
                }
            }

            @Override
            public void onServiceAttached(NetworkService service) {
                NetworkService networkService = service;
                LoadingListener loadingListener = NetworkActivity.this;
                // On disconnect the service drops this activity as a listener.
                networkService.removeListener(loadingListener);
            }
        };
    }

    private synchronized void bindToService(Subscriber observer, String name) {
        NetworkServiceConnection networkServiceConnection = new NetworkServiceConnection(observer);
        networkServiceConnection.setCallback(serviceCallback);
        // Stored before binding so a later unbindServices with this name finds the connection.
        connections.put(name, networkServiceConnection);
        bindService(serviceIntent, networkServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        // Unbinds every connection when the screen stops; the next subscription binds again.
        unbindServices(null);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        removeServiceListeners();
        super.onDestroy();
    }

    // Unbinds the connection stored under the key, or every connection when the key is null.
    private synchronized void unbindServices(String key) {
        if (key != null) {
            ServiceConnection serviceConnection = connections.get(key);
            if (serviceConnection instanceof NetworkServiceConnection) {
                NetworkServiceConnection networkServiceConnection =
                        (NetworkServiceConnection) serviceConnection;
                // Only connected entries are unbound, since unbinding an unbound connection
                // throws; the flag is cleared by hand because a deliberate unbind does not call
                // onServiceDisconnected.
                if (networkServiceConnection.isConnected()) {
                    unbindService(serviceConnection);
                    networkServiceConnection.setConnected(false);
                }
            }
        } else {
            // Entries stay in the map after unbinding; only their connected flag changes.
            for (String conKey : connections.keySet()) {
                ServiceConnection serviceConnection = connections.get(conKey);
                if (serviceConnection instanceof NetworkServiceConnection) {
                    NetworkServiceConnection networkServiceConnection =
                            (NetworkServiceConnection) serviceConnection;
                    if (networkServiceConnection.isConnected()) {
                        unbindService(serviceConnection);
                        networkServiceConnection.setConnected(false);
                    }
                }
            }
        }
        // Runs on both branches, even when nothing was unbound.
        removeServiceListeners();
    }

    private synchronized void removeServiceListeners() {
        for (NetworkService networkService : connectedServices) {
            networkService.removeListener(this);
        }
    }

    @Override
    public void showToast(String errorMessage) {
        Toast toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT);
        toast.show();
    }

    interface ServiceCallback {
        void onServiceAdded(NetworkService service);
        void onServiceAttached(NetworkService service);
    }

    /**
     * Static, so it holds no activity reference; a new one is made for each bind and carries that
     * subscription's subscriber.
     */
    static class NetworkServiceConnection implements ServiceConnection {
        private NetworkService service;
        private ServiceCallback callback;
        private boolean connected = false;
        private Subscriber<NetworkService> subscriber;

        NetworkServiceConnection(Subscriber<NetworkService> subscriber) {
            this.subscriber = subscriber;
        }

        void setCallback(ServiceCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            Log.d(TAG, "onServiceConnected Bound to Network Manager");
            // The cast requires the binder to be a NetworkService.LocalBinder, that is, an
            // in-process service.
            NetworkService.LocalBinder mLocalBinder = (NetworkService.LocalBinder) binder;
            service = mLocalBinder.getService();
            connected = true;
            if (callback != null) callback.onServiceAdded(service);
            // Emits once and completes, so each bind delivers exactly one service to its
            // subscriber.
            subscriber.onNext(service);
            subscriber.onCompleted();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "onServiceDisconnected");
            connected = false;
            // Called before service is cleared so the callback still receives the instance.
            if (callback != null) callback.onServiceAttached(service);
            service = null;
            subscriber.unsubscribe();
        }

        boolean isConnected() {
            return connected;
        }

        void setConnected(boolean state) {
            this.connected = state;
        }
    }

}
