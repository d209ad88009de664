/*
 * Lets the user pick a point on a Google map and hands it back to the calling activity as latitude
 * and longitude extras. start launches it for a result; initViews shows a progress dialog and
 * wires the buttons, and initData asks for the map asynchronously and creates the presenter with
 * this activity as its LocationSearchView. Once the map is ready, camera-idle events are debounced
 * and, when the last move was a user gesture, the camera centre is sent to the presenter's
 * searchTerms. A search dialog connects a SearchView to the presenter and lists its results, and
 * picking one moves the map. Permission checks choose between the address passed in, the device's
 * last known location and a default point.
 */
package com.lordarix.mmandroid.mmv2.location;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.BaseV2Activity;
import com.lordarix.mmandroid.mmv2.location.listitem.SearchLocationListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

import com.mikepenz.fastadapter.IItem;
import com.google.android.gms.maps.CameraUpdateFactory;
import unnamed.CustomAlertDialog;
import com.google.android.gms.maps.GoogleMap;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import unnamed.Location;
import unnamed.LocationListResponse;
import unnamed.LocationSearchFactory;
import unnamed.LocationSearchPresenter;
import unnamed.LocationSearchView;
import unnamed.MainThreadExecutor;
import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import com.google.android.gms.maps.OnMapReadyCallback;
import rx.functions.Func1;
import rx.functions.Action1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;

public class SelectLocationActivity extends BaseV2Activity implements LocationSearchView {
    /**
     * The result comes back to the caller under this request code, set by start.
     */
    public static final int MAP_ACTIVITY_REQUEST_CODE = 910;

    /**
     * The ADDRESS extras are the optional starting point read in readIntentExtras; the RESULT
     * extras are what showLocation returns.
     */
    public static final String EXTRA_ADDRESS_LATITUDE =
            "SelectLocationActivity.EXTRA_ADDRESS_LATITUDE";
    public static final String EXTRA_ADDRESS_LONGITUDE =
            "SelectLocationActivity.EXTRA_ADDRESS_LONGITUDE";
    public static final String EXTRA_RESULT_LATITUDE =
            "SelectLocationActivity.EXTRA_RESULT_LATITUDE";
    public static final String EXTRA_RESULT_LONGITUDE =
            "SelectLocationActivity.EXTRA_RESULT_LONGITUDE";

    //default at Jakarta Pusat
    public static final double DEFAULT_LATITUDE = -6.17550030689791d;
    /**
     * Used by showEmptyLocation and when the location permission is refused.
     */
    public static final double DEFAULT_LONGITUDE = 106.827023327351d;

    /**
     * Both extras are added only when both coordinates are non-null, so passing one null behaves
     * like passing none and readIntentExtras then reads 0 for both.
     */
    public static void start(Activity activity, Double addressLatitude, Double addressLongitude){
        Intent intent = new Intent(activity, SelectLocationActivity.class);
        if(addressLatitude != null && addressLongitude != null){
            intent.putExtra(EXTRA_ADDRESS_LATITUDE, addressLatitude);
            intent.putExtra(EXTRA_ADDRESS_LONGITUDE, addressLongitude);
        }
        activity.startActivityForResult(intent, MAP_ACTIVITY_REQUEST_CODE);
        activity.overridePendingTransition(R.anim.slide__up, R.anim.no_change);
    }

    /**
     * Null until onMapReady assigns it; checkPermissionAndLocate and the search selection listener
     * test it before use.
     */
    private GoogleMap map;
    /**
     * Filled lazily by getLastKnownLocation; locateCurrentPosition fetches its own local manager
     * instead.
     */
    private LocationManager locationManager;
    /**
     * True from a camera move start until the next idle, so the debounced idle handler can skip
     * while the map is still moving.
     */
    private boolean cameraMoving;

    private LatLng currentLatLng;
    /**
     * Set on every move start from its reason, so only user gestures lead to a lookup after idle;
     * moves made by the app trigger their own lookup in moveCamera.
     */
    private boolean movedByUser;
    @Bind(R.id.mapBack) AppCompatImageView mapBack;
    @Bind(R.id.mapConfirmation) Button mapConfirmation;
    @Bind(R.id.mapAddress) TextView mapAddress;
    @Bind(R.id.mapInfoClose) ImageView mapInfoClose;
    @Bind(R.id.mapInfo) LinearLayout mapInfo;
    @Bind(R.id.mapSearch) LinearLayout mapSearch;
    @Bind(R.id.mapLoading) ProgressBar mapLoading;
    @Bind(R.id.mapCurrentLocation) ImageView mapCurrentLocation;

    private Dialog searchDialog;
    /**
     * Created once and reused by every search dialog, so results and their item subscriptions
     * outlive a dismissed dialog until cleared.
     */
    private FastItemAdapter<IItem> searchAdapter = new FastItemAdapter<>();

    private LocationSearchPresenter presenter;
    /**
     * Holds the camera-idle stream and the current search-results subscription; both are released
     * together in onDestroy.
     */
    private final CompositeSubscription subscriptions2 = new CompositeSubscription();
    /**
     * The results subscription of the latest search dialog, kept so it can be removed when a new
     * dialog replaces it.
     */
    private Subscription searchSubscription;

    /**
     * Boxed from getDoubleExtra, so never null after readIntentExtras; 0 means no address was
     * passed.
     */
    private Double addressLatitude;
    private Double addressLongitude;
    private ProgressDialog progressDialog;

    @Override
    public void initViews() {
        // The progress dialog stays up until hideEmptyState dismisses it.
        showProgress(getString(R.string.please_wait_message));
        readIntentExtras();
        bindClickListeners();
    }

    private void readIntentExtras() {
        // A missing extra reads as 0, which checkPermissionAndLocate treats as no address.
        addressLatitude = getIntent().getDoubleExtra(EXTRA_ADDRESS_LATITUDE, 0);
        addressLongitude = getIntent().getDoubleExtra(EXTRA_ADDRESS_LONGITUDE, 0);
    }

    private void bindClickListeners() {
        mapInfoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapInfo.setVisibility(View.GONE);
            }
        });
        mapCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locateCurrentPosition(true);
            }
        });
        mapConfirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirms the text shown in the address bar with the camera centre, not
                // currentLatLng, so the point under the screen centre is what is sent; it needs
                // both map and presenter set.
                presenter.onLocationChanged(mapAddress.getText().toString(), map.getCameraPosition().target.latitude, map.getCameraPosition().target.longitude);
            }
        });
        mapSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSearchDialog();
            }
        });
        mapBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void showLocation(Location location) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT_LATITUDE, Double.parseDouble(location.getLatitude()));
        intent.putExtra(EXTRA_RESULT_LONGITUDE, Double.parseDouble(location.getLongitude()));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void initData() {
        initMap();

        // The click handlers and the map-ready code call the presenter, so they rely on it being
        // created here.
        presenter = LocationSearchFactory.create(this);
    }

    private void showSearchDialog() {
        // A dialog is built only when none exists or the last one is not showing, so a click while
        // it is open does nothing; each rebuild creates fresh views and a fresh results
        // subscription.
        if(searchDialog == null || !searchDialog.isShowing()) {
            searchDialog = new Dialog(this);
            searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            searchDialog.setContentView(R.layout.mmv2_dialog_search);

            Window window = searchDialog.getWindow();
            assert window != null;
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // The dialog fills the screen with no dimming and a transparent background, since a
            // colour value of 0 has zero alpha.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getAttributes().windowAnimations = R.style.DialogAnimation;

            searchDialog.findViewById(R.id.searchBack).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back releases the items' own subscriptions but leaves them in the adapter
                    // until the next result clears it.
                    searchDialog.dismiss();
                    clearSearchItems();
                }
            });

            SearchView searchView = (SearchView) searchDialog.findViewById(R.id.searchView);
            final ProgressBar searchLoading = (ProgressBar) searchDialog.findViewById(R.id.searchLoading);
            searchView.findViewById(R.id.search_plate).setBackgroundColor(Color.TRANSPARENT);
            // Expands the SearchView so its input is open as soon as the dialog shows.
            searchView.onActionViewExpanded();

            RecyclerView searchList = (RecyclerView) searchDialog.findViewById(R.id.searchList);
            searchList.setLayoutManager(new LinearLayoutManager(SelectLocationActivity.this));
            searchList.setAdapter(searchAdapter);

            // Hands the search field and its progress bar to the presenter, which supplies the
            // results stream subscribed below.
            presenter.bindSearchView(searchView, searchLoading);

            // Picking a result closes the dialog, shows its name and jumps the camera there at
            // zoom 17. This move goes straight to the map rather than through moveCamera, so no
            // new lookup is issued, and because a move made by the app is not reported as reason
            // 1, the idle handler will not overwrite the chosen name.
            final LocationSearchView.LocationSelectionListener listener = new LocationSelectionListener() {
                @Override
                public void onLocationSelected(Location location) {
                    searchDialog.dismiss();
                    clearSearchItems();
                    showLocationName(location.getLocationName());
                    if(map != null) {
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                                Double.parseDouble(location.getLatitude()), Double.parseDouble(location.getLongitude())
                        ), 17));
                    }
                }
            };

            // CompositeSubscription.remove also unsubscribes the old results stream, so an earlier
            // dialog stops receiving results before the new one subscribes.
            if(searchSubscription != null) {
                subscriptions2.remove(searchSubscription);
            }
            // Every emission first empties the list; a null response is then dropped, so it leaves
            // the list empty and the spinner unchanged.
            subscriptions2.add(searchSubscription = presenter.getLocationResults().filter(new Func1<LocationListResponse, Boolean>() {
                        @Override
                        public Boolean call(LocationListResponse locationListResponse) {
                            SelectLocationActivity.this.clearSearchResults();
                            return locationListResponse != null;
                        }
                    }).map(new Func1<LocationListResponse, List<IItem>>() {
                        @Override
                        public List<IItem> call(LocationListResponse response) {
                            List<IItem> items = new ArrayList<>();
                            // One list item per location, each given the selection listener, the
                            // current search terms and the response's address.
                            for(Location location : response.locations) {
                                items.add(new SearchLocationListItem().bind(listener, location, presenter.getSearchTerms(), response.address));
                            }
                            return items;
                        }
                    }).subscribe(new Observer<List<IItem>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // After onError this subscription receives nothing more, so results
                            // stop reaching this dialog until a new one is built.
                            searchLoading.setVisibility(View.GONE);
                            clearSearchResults();
                        }

                        @Override
                        public void onNext(List<IItem> items) {
                            searchLoading.setVisibility(View.GONE);
                            // Clearing before adding replaces the previous results instead of
                            // appending to them.
                            searchAdapter.clear();
                            searchAdapter.add(items);
                        }
                    })
            );

            searchDialog.show();
        }
    }

    private void initMap() {
        // The layout must hold a SupportMapFragment under mapView or this cast and the call below
        // fail.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mapView);
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap gMap) {
                SelectLocationActivity.this.onMapReady(gMap);
            }
        });
    }

    private void onMapReady(GoogleMap gMap) {
        map = gMap;
        // The map's own my-location button is hidden; mapCurrentLocation does the same job via
        // locateCurrentPosition.
        map.getUiSettings().setMyLocationButtonEnabled(false);

        map.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
            @Override
            public void onCameraMoveStarted(int reason) {
                cameraMoving = true;
                // reason 1 is a user gesture
                movedByUser = reason == 1;
            }
        });

        // Shows the map spinner; only a later setLoading(false) hides it.
        setLoading(true);

        // Turns each camera idle into an emission, then debounce keeps only the last idle in any
        // 500 ms quiet gap: idles at 0 ms and 300 ms give one emission at about 800 ms. Debounce
        // fires on its own timer thread, so delivery goes through MainThreadExecutor before the
        // map and views are touched.
        subscriptions2.add(Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(final Subscriber<? super Object> subscriber) {
                map.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                    @Override
                    public void onCameraIdle() {
                        cameraMoving = false;
                        // After onDestroy unsubscribes, idle events are dropped here even though
                        // the listener stays on the map.
                        if(!subscriber.isUnsubscribed()) {
                            subscriber.onNext(null);
                        }
                    }
                });
            }
        }).debounce(500, TimeUnit.MILLISECONDS).observeOn(Schedulers.from(MainThreadExecutor.getInstance())).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                // cameraMoving is checked again because a new move may have started during the
                // debounce window.
                if(!cameraMoving && movedByUser) {
                    currentLatLng = map.getCameraPosition().target;

                    setLoading(true);
                    // Coordinates go to the presenter as decimal strings, e.g. the default
                    // latitude becomes "-6.17550030689791".
                    presenter.searchTerms(Double.toString(currentLatLng.latitude), Double.toString(currentLatLng.longitude));
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // errors are ignored
            }
        }));

        // Runs once the map exists, so the map != null branch in checkPermissionAndLocate applies
        // here.
        checkPermissionAndLocate();
    }

    /**
     * isCurrentAddress is passed on as moveCamera's flag. With fine permission but neither the
     * network nor the GPS provider enabled, a settings dialog is shown and the map falls back to
     * the default point; without fine permission that check is skipped. Even with GPS on, the
     * network provider must be enabled or the default point is used.
     */
    private void locateCurrentPosition(boolean isCurrentAddress) {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        if(hasFineLocationPermission() && !isLocationEnabled(providers)) {
            showEmptyLocation();
            return;
        }

        if(providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // With neither location permission the method returns without moving the map.
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                //unable to locate
                return;
            }
            // The last known fix is taken from every enabled provider, not only the network one.
            android.location.Location location = getLastKnownLocation();
            if(location != null) {
                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                moveCamera(location.getLatitude(), location.getLongitude(), isCurrentAddress);
            } else {
                showEmptyLocation();
            }
        } else {
            showEmptyLocation();
        }
    }

    /**
     * Picks the fix with the smallest accuracy radius among those that report one: a network fix
     * at 30 m and a GPS fix at 8 m yield the GPS fix. Returns null when no provider has a usable
     * fix or the permission is missing.
     */
    private android.location.Location getLastKnownLocation() {
        android.location.Location bestLocation = null;
        if (locationManager == null) {
            locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                //unable to locate
                return null;
            }
            android.location.Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (bestLocation == null || location.getAccuracy() < bestLocation.getAccuracy())) {
                if(location.hasAccuracy()) {
                    bestLocation = location;
                }
            }
        }
        return bestLocation;
    }

    /**
     * A null list or one without the network and GPS providers counts as disabled, and in that
     * case the settings dialog is shown as a side effect.
     */
    private boolean isLocationEnabled(List<String> providers) {
        boolean status = false;
        if(providers != null && (providers.contains(LocationManager.NETWORK_PROVIDER) || providers.contains(LocationManager.GPS_PROVIDER))) {
            status = true;
        }
        if(!status) {
            showLocationSettingsDialog();
        }
        return status;
    }

    /**
     * Centres the map at zoom 17; the flag chooses between moveCamera and animateCamera.
     */
    private void moveCamera(double latitude, double longitude, boolean animate) {
        if(animate) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                    latitude, longitude), 17));
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                    latitude, longitude), 17));
        }
        // The lookup is issued directly because camera moves made by the app do not set
        // movedByUser, so the idle handler would not issue it.
        presenter.searchTerms(Double.toString(latitude), Double.toString(longitude));
    }

    /**
     * Requests only fine location, under code 110, which onRequestPermissionsResult matches. With
     * permission and a map, it enables the location dot and goes to the passed address if both
     * coordinates are non-zero, else to the device position; start(activity, null, null) gives 0
     * and 0 and so locateCurrentPosition(false). An address on latitude 0 also counts as none.
     */
    private void checkPermissionAndLocate(){
        if(!hasFineLocationPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{
                    android.Manifest.permission.ACCESS_FINE_LOCATION
            }, 110);
        }else if(map != null) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                //unable to locate
                return;
            }
            // setMyLocationEnabled throws SecurityException without a location permission, which
            // is why the check above precedes it.
            map.setMyLocationEnabled(true);
            if(addressLatitude != 0 && addressLongitude != 0) {
                moveCamera(addressLatitude, addressLongitude, false);
            }else {
                locateCurrentPosition(false);
            }
        }
    }

    private boolean hasFineLocationPermission(){
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 110) {
            // Only one permission is requested, so one result is expected; an empty array, as when
            // the request is interrupted, is treated as a denial.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission is granted. Continue the action or workflow
                // in the app.
                checkPermissionAndLocate();
            } else {
                // Permission request was denied.
                //default to Jakarta Pusat
                moveCamera(DEFAULT_LATITUDE, DEFAULT_LONGITUDE, false);
            }
        }else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void returnLocation(Location location) {
        // Moves to the returned point without an animated transition and asks the presenter to
        // look it up.
        moveCamera(Double.parseDouble(location.getLatitude()), Double.parseDouble(location.getLongitude()), true);
    }

    @Override
    public void setLoading(boolean loading) {
        mapLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearSearchResults() {
        searchAdapter.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed and dropped before the subscriptions are released; after
        // this, callbacks that use presenter would see null.
        presenter.destroy();
        presenter = null;
        RxUtil.unsubscribeIfNotNull(subscriptions2);
        clearSearchItems();
        // Dismisses the progress dialog so it is not left on a destroyed activity.
        hideEmptyState();
    }

    /**
     * Releases each list item's own subscription. The items stay in the adapter until the next
     * result or clearSearchResults clears it.
     */
    private void clearSearchItems() {
        for(IItem item : searchAdapter.getAdapterItems()) {
            if(item instanceof SearchLocationListItem) {
                ((SearchLocationListItem) item).unsubscribe();
            }
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // The dialog cannot be dismissed, so the positive button is the way out, and it calls
        // presenter.confirmLocation.
        new CustomAlertDialog(this, 1).
                setMessage(message).
                setDismissible(false).
                setOnPositiveListener(new CustomAlertDialog.OnPositiveListener() {
                    @Override
                    public void onClick(CustomAlertDialog alertDialog) {
                        presenter.confirmLocation();
                    }
                }).show();
    }

    public void showLocationSettingsDialog() {
        // The positive button opens the system location-source settings; cancel only closes the
        // dialog.
        new CustomAlertDialog(this, 0, getString(R.string.action_settings), getString(R.string.cancel).toUpperCase())
                .setMessage(getString(R.string.mmv2_activation_location_message))
                .setButtonVisible(true)
                .setOnPositiveListener(new CustomAlertDialog.OnPositiveListener() {
                    @Override
                    public void onClick(CustomAlertDialog alertDialog) {
                        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(myIntent);
                    }
                }).show();

    }

    @Override
    public void showEmptyLocation() {
        // Falls back to the default point with an animated move and a lookup of that point.
        moveCamera(DEFAULT_LATITUDE, DEFAULT_LONGITUDE, false);
    }

    @Override
    public void showLocationName(String locationName) {
        // Ignores a null name and calls made when mapAddress is not bound.
        if(mapAddress != null && locationName != null) {
            mapAddress.setText(locationName);
        }
    }

    public void showProgress(String message){
        // One ProgressDialog is created and reused, with its message replaced on each call; it
        // cannot be cancelled by the user.
        if(progressDialog == null){
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    @Override
    public void hideEmptyState() {
        // Only dismisses the progress dialog; a dialog never shown is left untouched.
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the mapView fragment and every view bound above.
        return R.layout.mmv2_activity_search_location;
    }
}
