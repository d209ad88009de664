// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps 16, not served).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
