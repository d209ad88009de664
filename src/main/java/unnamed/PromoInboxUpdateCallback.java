/*
 * Adapts a possibly null UpdateListener into the RxJava Consumer that GetPromoInboxUpdateUseCase
 * attaches with doOnSuccess. The emitted list is cast and then ignored, and only onUpdate is
 * called.
 */
package unnamed;


import io.reactivex.functions.Consumer;
import com.lordarix.mmkit.model.InboxCache;

import java.util.List;

// Notifies the optional listener once the inbox caches were loaded
final class PromoInboxUpdateCallback<T> implements Consumer {

    final GetPromoInboxUpdateUseCase.UpdateListener listener;

    PromoInboxUpdateCallback( GetPromoInboxUpdateUseCase.UpdateListener listener){
        this.listener = listener;
    }

    @Override
    public void accept(Object o) {
        // The raw cast throws ClassCastException for a non-List value, even though notifyListener
        // never reads the list.
        this.notifyListener((List)o);
    }


    public final void notifyListener(List<InboxCache> it) {
        GetPromoInboxUpdateUseCase.UpdateListener listener = this.listener;
        if (listener != null) {
            listener.onUpdate();
        }
    }
}
