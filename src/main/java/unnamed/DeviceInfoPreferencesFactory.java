/*
 * Dagger factory producing a new DeviceInfoPreferences on each get(), built on the
 * SharedPreferences the injected Provider returns at that moment. The id lives in the preferences,
 * not in the object, so separate instances over the same preferences return the same device id.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoPreferencesFactory implements Factory {

    private final Provider<SharedPreferences> prefsProvider;

    public DeviceInfoPreferencesFactory(Provider<SharedPreferences> prefsProvider) {
        super();
        this.prefsProvider = prefsProvider;
    }

    @Override
    public Object get() {
        return createDeviceInfoPreferences();
    }

    public DeviceInfoPreferences createDeviceInfoPreferences() {
        return newInstance(prefsProvider);
    }

    public static DeviceInfoPreferences newInstance(Provider<SharedPreferences> prefsProvider) {
        return new DeviceInfoPreferences(prefsProvider.get());
    }

    public static DeviceInfoPreferencesFactory create(Provider<SharedPreferences> prefsProvider) {
        return new DeviceInfoPreferencesFactory(prefsProvider);
    }
}
