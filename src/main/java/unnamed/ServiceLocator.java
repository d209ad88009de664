/*
 * Keeps one ContainerHolder in a static field that setService overwrites; the private constructor
 * leaves INSTANCE as the sole instance.
 */
package unnamed;

import com.google.android.gms.tagmanager.ContainerHolder;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    private static ContainerHolder service;

    private ServiceLocator() {
    }

    public final void setService(ContainerHolder service) {
        ServiceLocator.service = service;
    }
}
