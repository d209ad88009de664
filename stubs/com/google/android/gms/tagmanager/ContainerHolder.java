// Stand-in for Tag Manager's ContainerHolder (play-services-tagmanager, not served): holds the
// loaded container and its load status.
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class ContainerHolder implements Result {
    private final Container container;
    private final Status status;
    private ContainerAvailableListener listener;

    ContainerHolder(Container container, Status status) {
        this.container = container;
        this.status = status;
    }

    public Container getContainer() {
        return container;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    /**
     * The listener is only stored and never called in this stub, unlike Tag Manager, which calls
     * it when a newer container version loads.
     */
    public void setContainerAvailableListener(ContainerAvailableListener listener) {
        this.listener = listener;
    }

    public interface ContainerAvailableListener {
        void onContainerAvailable(ContainerHolder containerHolder, String containerVersion);
    }
}
