package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Text watcher of a binding: hands each text change to the binding with the id of the view that
 * changed.
 */
public final class TextChangedCallback implements TextViewBindingAdapter.OnTextChanged {
    private final Listener listener;
    private final int sourceId;

    public TextChangedCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        listener.onTextChanged(sourceId, s, start, before, count);
    }

    public interface Listener {
        void onTextChanged(int sourceId, CharSequence s, int start, int before, int count);
    }
}
