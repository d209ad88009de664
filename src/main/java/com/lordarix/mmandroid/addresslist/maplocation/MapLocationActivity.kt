/*
 * Lets the user pick a location on a map for an address and returns it through wireFrame. onCreate
 * sets up the map fragment, the view-model outputs and the button clicks, then pushes the address
 * fields and starting coordinates from the intent extras into viewModel.viewListener. Once the map
 * is ready and fine-location permission is granted, each time the camera stops moving the centre
 * point is reverse-geocoded off the main thread into mapAddress and reported through onMapMoved.
 * The view model's outputs in turn move the camera or, on selectedPosition, hand the chosen
 * coordinates to wireFrame.sendResult.
 */
package com.lordarix.mmandroid.addresslist.maplocation

import android.Manifest
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.view.View
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_map.*
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import unnamed.MapLocationPresenter
import unnamed.MapLocationResultSender
import com.google.android.gms.maps.OnMapReadyCallback
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.rxkotlin.addTo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException

class MapLocationActivity: BaseActivity<MapLocationPresenter>(), OnMapReadyCallback {

    /**
     * Intent extra keys read by readIntentExtras; whoever launches this screen puts the address
     * fields and coordinates under these names.
     */
    companion object {
        const val EXTRA_ADDRESS_NAME: String = "MapLocationActivity.EXTRA_ADDRESS_NAME"
        const val EXTRA_ADDRESS_PHONE: String = "MapLocationActivity.EXTRA_ADDRESS_PHONE"
        const val EXTRA_ADDRESS_PROVINCE: String = "MapLocationActivity.EXTRA_ADDRESS_PROVINCE"
        const val EXTRA_ADDRESS_CITY: String = "MapLocationActivity.EXTRA_ADDRESS_CITY"
        const val EXTRA_ADDRESS_DISTRICT: String = "MapLocationActivity.EXTRA_ADDRESS_DISTRICT"
        const val EXTRA_ADDRESS_ZIPCODE: String = "MapLocationActivity.EXTRA_ADDRESS_ZIPCODE"
        const val EXTRA_ADDRESS_DETAIL: String = "MapLocationActivity.EXTRA_ADDRESS_DETAIL"
        const val EXTRA_ADDRESS_LATITUDE: String = "MapLocationActivity.EXTRA_ADDRESS_LATITUDE"
        const val EXTRA_ADDRESS_LONGITUDE: String = "MapLocationActivity.EXTRA_ADDRESS_LONGITUDE"
    }

    lateinit var wireFrame: MapLocationResultSender

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Stays null until onMapReady, so updateCamera and the idle listener do nothing before the map
     * loads.
     */
    private var gMaps: GoogleMap? = null

    /**
     * Built in initMap but attached to the map only in onMapReady, and only once permission is
     * granted.
     */
    private var cameraListener: GoogleMap.OnCameraIdleListener? = null

    /**
     * Matched against the request code in onRequestPermissionsResult to recognise this screen's
     * own permission prompt.
     */
    private val permissionRequestCode: Int = 101

    private val defaultZoom: Float = 10f

    private val locationIntervalMs: Long = 500

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)

        // readIntentExtras runs last so the output subscriptions from bindViewModel are already in
        // place when the first inputs reach the view model.
        initMap()
        bindViewModel()
        bindClicks()
        readIntentExtras()
    }

    private fun initMap() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        (supportFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment)
                .getMapAsync(this)

        // Fires after each camera movement ends; both the latitude and the longitude of the camera
        // target must be non-null before anything is shown or reported.
        cameraListener = GoogleMap.OnCameraIdleListener {
            gMaps?.cameraPosition?.target?.latitude?.let { latitude ->
                gMaps?.cameraPosition?.target?.longitude?.let { LatLng(latitude, it) }?.let {
                    with(mapAddressLayout) {
                            visibility = View.VISIBLE
                        }

                    with(mapConfirmation) {
                        visibility = View.VISIBLE
                    }

                    // The Geocoder lookup may block, so it runs on the io scheduler and only the
                    // text update returns to the main thread.
                    Single.fromCallable { reverseGeocode(it) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { address -> mapAddress.text = address }
                            .addTo(disposables)

                    // Reported independently of the geocoding result, so the view model receives
                    // the new centre even when no address is found.
                    viewModel.viewListener.onMapMoved(it.latitude, it.longitude)
                }
            }
        }
    }

    private fun bindClicks() {
        RxView.clicks(mapBack)
                .subscribe { onBackPressed() }
                .addTo(disposables)

        RxView.clicks(mapInfoClose)
                .subscribe { mapInfo.visibility = View.GONE }
                .addTo(disposables)

        RxView.clicks(mapSearchLayout)
                .subscribe {
                    // Search bar clicks have no action
                }
                .addTo(disposables)

        RxView.clicks(mapConfirmation)
                .subscribe { viewModel.viewListener.onSaveClicked() }
                .addTo(disposables)

        RxView.clicks(mapCurrentLocation)
                .subscribe { viewModel.viewListener.onRetry() }
                .addTo(disposables)
    }

    private fun bindViewModel() {
        viewModel.outputs.selectedPosition
                .subscribe { wireFrame.sendResult(this, it.first, it.second) }
                .addTo(disposables)

        // Location updates jump the camera without animation, while mapPositions below animate to
        // the new point; both use defaultZoom.
        viewModel.outputs.locationUpdates
                .map { it.latitude to it.longitude }
                .subscribe { updateCamera(it.first, it.second, true) }
                .addTo(disposables)

        viewModel.outputs.mapPositions
                .subscribe { updateCamera(it.first, it.second, false) }
                .addTo(disposables)
    }

    private fun readIntentExtras() {
        // Missing extras become empty strings, so the view model always receives seven non-null
        // fields.
        viewModel.viewListener.onAddressConfirmed(
                intent?.extras?.getString(EXTRA_ADDRESS_NAME, "") ?: "",
                intent?.extras?.getString(EXTRA_ADDRESS_PHONE, "") ?: "",
                intent?.extras?.getString(EXTRA_ADDRESS_PROVINCE, "") ?: "",
                intent?.extras?.getString(EXTRA_ADDRESS_CITY, "") ?: "",
                intent?.extras?.getString(EXTRA_ADDRESS_DISTRICT, "") ?: "",
                intent?.extras?.getString(EXTRA_ADDRESS_ZIPCODE, "") ?: "",
                intent?.extras?.getString(EXTRA_ADDRESS_DETAIL, "") ?: ""
        )

        // With no coordinate extras the starting position is (0.0, 0.0).
        viewModel.viewListener.onMapMoved(
                intent?.extras?.getDouble(EXTRA_ADDRESS_LATITUDE, 0.0) ?: 0.0,
                intent?.extras?.getDouble(EXTRA_ADDRESS_LONGITUDE, 0.0) ?: 0.0
        )
    }

    override fun onMapReady(gMaps: GoogleMap) {

        this.gMaps = gMaps

        this.gMaps?.let {
            // Only with the permission granted does the map get the my-location layer and the
            // camera idle listener; otherwise nothing on the map reacts to movement until
            // permission is granted and onMapReady runs again.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                viewModel.viewListener.onCancel()
                it.setMyLocationEnabled(true)
                it.setOnCameraIdleListener(cameraListener)
                // lastLocation can succeed with null when no recent fix exists, in which case
                // nothing is passed on; the listener is scoped to this activity.
                fusedLocationClient.lastLocation.addOnSuccessListener(this, {
                    if (it != null) {
                        viewModel.viewListener.onLocationChanged(it)
                    }
                })
            } else {

                requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, permissionRequestCode)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        if (requestCode == permissionRequestCode) {

            // grantResults is empty when the request is interrupted, which is treated as a denial;
            // only index 0 is checked because requestPermission asks for a single permission.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                val mapFragment = supportFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
                // Requesting the map again re-enters onMapReady, which now takes the granted
                // branch.
                mapFragment.getMapAsync(this)
            } else {

                showToast("Unable to show location - permission required")
            }
        }
    }

    private fun requestPermission(permission: String, requestCode: Int) {

        ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
    }

    private fun updateCamera(latitude: Double, longitude: Double, initialStage: Boolean) {
        val latLng = LatLng(latitude, longitude)

        if (initialStage)
            gMaps?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, defaultZoom))
        else
            gMaps?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, defaultZoom))
    }

    private fun reverseGeocode(latLng: LatLng): String {
        val geofencer = Geocoder(this)
        var address = ""

        try {
            val addressList = geofencer.getFromLocation(latLng.latitude, latLng.longitude, 1)
            if (addressList != null && addressList.isNotEmpty()) {
                val fetchedAddress = addressList[0]
                // maxAddressLineIndex is -1 when the address has no lines, making the range empty
                // and leaving the result empty. Otherwise lines are joined with newlines, so lines
                // "A" and "B" give "A\nB".
                for (i in 0..fetchedAddress.maxAddressLineIndex)
                    address += if (i == 0) fetchedAddress.getAddressLine(i) else "\n" + fetchedAddress.getAddressLine(i)
            }
        } catch (e: IOException) {

            // This runs on the io thread, so the toast is posted to the UI thread; the empty
            // address is still returned and then shown in mapAddress.
            runOnUiThread { showToast(e.localizedMessage) }
        }

        return address
    }
}
