/*
 * Holds the map-picker state and turns view events into Rx streams. The listener methods
 * onMapMoved and onLocationChanged only store values. Save, cancel and retry then push those
 * stored values out through three PublishSubjects, which the view reads as observables. The
 * position starts at a fixed coordinate, and lastLocation stays null until the first location
 * arrives. A PublishSubject delivers only to current subscribers, so the view has to subscribe to
 * the outputs before it triggers these actions.
 */
package com.lordarix.mmandroid.addresslist.maplocation;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.location.Location;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.TuplesKt;
import unnamed.MapLocationPresenter;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * One object serves as presenter, input listener and output source. Both getViewListener and
 * getOutputs return this, so inputs and outputs share the same fields.
 */
public final class MapLocationViewModel extends ViewModel
		implements MapLocationPresenter, MapLocationPresenter.MapLocationViewListener, MapLocationPresenter.MapLocationOutputs {

	public MapLocationViewModel() {
		latitude = -6.17550030689791;
		longitude = 106.827023327351;
	}

	// VIEW INPUTS
	@Override
	public @NotNull MapLocationPresenter.MapLocationViewListener getViewListener() {
		return this;
	}

	// VIEW OUTPUTS
	@Override
	public @NotNull MapLocationPresenter.MapLocationOutputs getOutputs() {
		return this;
	}

	private final PublishSubject<Location> locationSubject = PublishSubject.create();
	private final PublishSubject<Pair<Double, Double>> coordinatesSubject = PublishSubject.create();
	private final PublishSubject<Pair<Double, Double>> centerSubject = PublishSubject.create();

	private double latitude;
	private double longitude;
	private Location lastLocation;

	@Override
	public @NotNull Observable<Location> getLocationUpdates() {
		return locationSubject;
	}

	@Override
	public @NotNull Observable<Pair<Double, Double>> getMapPositions() {
		return coordinatesSubject;
	}

	@Override
	public @NotNull Observable<Pair<Double, Double>> getSelectedPosition() {
		return centerSubject;
	}

	@Override
	public void onMapMoved(@Nullable Double latitude, @Nullable Double longitude) {
		if (latitude != null && longitude != null
				&& !Intrinsics.areEqual(latitude, 0.0d) && !Intrinsics.areEqual(longitude, 0.0d)) {
			this.latitude = latitude;
			this.longitude = longitude;
		}
	}

	@Override
	public void onLocationChanged(@NotNull Location lastLocation) {
		Intrinsics.checkParameterIsNotNull(lastLocation, "lastLocation");

		this.lastLocation = lastLocation;
	}

	/**
	 * Cancel and retry both emit the currently stored position as a kotlin Pair, but to different
	 * streams. Cancel goes to getMapPositions and retry to getSelectedPosition.
	 */
	@Override public void onCancel() {
		coordinatesSubject.onNext(TuplesKt.to(latitude, longitude));
	}

	@Override public void onSaveClicked() {
		// Save emits nothing until onLocationChanged has stored at least one location.
		if (lastLocation != null) locationSubject.onNext(lastLocation);
	}

	@Override public void onRetry() {
		centerSubject.onNext(TuplesKt.to(latitude, longitude));
	}

	@Override
	public void onAddressConfirmed(@NotNull String addressName, @NotNull String addressPhone, @NotNull String addressProvince, @NotNull String addressCity, @NotNull String addressDistrict, @NotNull String addressZipCode, @NotNull String addressDetail) {
		Intrinsics.checkParameterIsNotNull(addressName, "addressName");
		Intrinsics.checkParameterIsNotNull(addressPhone, "addressPhone");
		Intrinsics.checkParameterIsNotNull(addressProvince, "addressProvince");
		Intrinsics.checkParameterIsNotNull(addressCity, "addressCity");
		Intrinsics.checkParameterIsNotNull(addressDistrict, "addressDistrict");
		Intrinsics.checkParameterIsNotNull(addressZipCode, "addressZipCode");
		Intrinsics.checkParameterIsNotNull(addressDetail, "addressDetail");
	}

	public static final class ViewModelFactory implements ViewModelProvider.Factory {
		@SuppressWarnings("unchecked") @Override public @NotNull <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
			Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
			// isAssignableFrom accepts MapLocationViewModel and any of its supertypes, so a
			// request for ViewModel.class also gets a new instance. Unrelated classes throw.
			if (!modelClass.isAssignableFrom(MapLocationViewModel.class)) {
				throw new IllegalArgumentException("Unknown ViewModel class");
			}
			return (T) new MapLocationViewModel();
		}
	}
}
