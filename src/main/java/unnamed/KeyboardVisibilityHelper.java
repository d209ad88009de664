/*
 * Detects the soft keyboard opening and closing by watching where the root view's bottom edge sits
 * on screen. The constructor makes the root focusable, registers itself as focus listener on each
 * EditText beneath it and starts a background poller. When a field gains focus while no keyboard
 * is recorded, the bottom is saved as a baseline and the poller is woken. The poller waits for the
 * bottom to move and reports shown, waits for it to return and reports hidden, then has the
 * handler clear the field's focus. setCallback must precede the first focus, since the poller
 * calls the callback unchecked.
 */
package unnamed;


import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class KeyboardVisibilityHelper implements View.OnFocusChangeListener
{
    private ViewGroup rootView;

    private InputMethodManager inputMethodManager;

    /**
     * Reused buffer for getLocationOnScreen; index 1 holds the y coordinate.
     */
    private int[] location;
    /**
     * Baseline bottom edge taken when a field gains focus with no keyboard recorded; the poller
     * compares each new reading against it.
     */
    private int bottomOfFocusedView;
    /**
     * Volatile because the UI thread sets it and the poller thread clears it; while true, further
     * focus gains keep the existing baseline.
     */
    private volatile boolean keyboardShown;
    private List<EditText> editTexts;
    private KeyboardPositionPoller poller;
    private View focusedView;

    /**
     * Clears the focused view's focus on the thread that created this helper.
     */
    private final Handler focusClearHandler = new Handler()
    {
        // Message 0 is the only kind sent, posted by the poller at the end of each cycle.
        public void handleMessage(Message msg)
        {
            if (msg.what == 0 && focusedView != null)
            {
                focusedView.clearFocus();
                focusedView = null;
            }
        }
    };

    public void setCallback(KeyboardStateListener callback)
    {
        poller.setCallback(callback);
    }

    public interface KeyboardStateListener
    {
        public void onKeyboardShown();
        public void onKeyboardHidden();
    }

    public KeyboardVisibilityHelper(ViewGroup rootView,
            InputMethodManager inputMethodManager)
    {
        this.rootView = rootView;

        makeFocusable();

        // Only EditTexts present at construction are registered; fields added later get no
        // listener.
        registerEditTexts(rootView);

        this.inputMethodManager = inputMethodManager;
        location = new int[2];
        keyboardShown = false;

        poller = new KeyboardPositionPoller();
        // The thread starts at once but blocks until the first wakeUp.
        poller.start();
    }

    private int getViewBottom()
    {
        rootView.getLocationOnScreen(location);
        // E.g. a top edge at y 100 with height 1700 gives 1800; a shorter root gives a smaller
        // value.
        return location[1] + rootView.getHeight();
    }

    private void makeFocusable()
    {
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
    }

    /*
     * Find ALL the EditTexts and register ourselves as a focus listener.
     */
    private void registerEditTexts(ViewGroup rootView)
    {
        if (editTexts == null) editTexts = new ArrayList<>();

        int count = rootView.getChildCount();

        for (int i = 0; i <= count - 1; ++i)
        {
            View v = rootView.getChildAt(i);

            // Nested groups are searched recursively, so fields at any depth are found; an
            // EditText is not a ViewGroup, so at most one branch applies.
            if (v instanceof ViewGroup)
            {
                registerEditTexts((ViewGroup) v);
            }

            if (v instanceof EditText)
            {
                EditText et = (EditText) v;
                et.setOnFocusChangeListener(this);
                et.setCursorVisible(true);
                editTexts.add(et);
            }
        }
    }

    /* (non-Javadoc)
     * @see android.view.View.OnFocusChangeListener#onFocusChange(android.view.View, boolean)
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (hasFocus)
        {
            focusedView = v;

            // Moving focus between fields while the keyboard is up only updates focusedView and
            // keeps the original baseline.
            if (!keyboardShown)
            {
                bottomOfFocusedView = getViewBottom();
                poller.wakeUp();
                keyboardShown = true;
            }
        }
    }

    /*
     * Once woken, polls the root view's bottom edge to detect the keyboard
     * opening and closing again.
     */
    class KeyboardPositionPoller extends Thread
    {
        private KeyboardStateListener callback;
        private AtomicBoolean running = new AtomicBoolean(true);
        private boolean wakePending;

        public void setCallback(KeyboardStateListener callback)
        {
            this.callback = callback;
        }

        public void run()
        {
            while (running.get())
            {
                synchronized (this)
                {
                    try
                    {
                        // The loop guards against spurious wakeups, and wakePending keeps a wakeUp
                        // that arrives before this wait from being lost.
                        while (!wakePending && running.get())
                        {
                            this.wait();
                        }
                    } catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                    // Consumed under the lock, so each wakeUp starts exactly one cycle.
                    wakePending = false;
                }

                int currentBottom = getViewBottom();

                // Spins without sleeping until the bottom differs from the baseline, which is
                // taken as the keyboard opening.
                while (currentBottom == bottomOfFocusedView && running.get())
                {
                    currentBottom = getViewBottom();
                }

                if (running.get())
                {
                    callback.onKeyboardShown();
                }

                // Keeps spinning while the bottom is not below the baseline: with baseline 1800, a
                // reading of 1100 exits at once, while 1900 keeps spinning.
                while (currentBottom >= bottomOfFocusedView && running.get())
                {
                    currentBottom = getViewBottom();
                }

                // Then rechecks after waits of up to 500 ms until the bottom equals the baseline
                // exactly, which is taken as the keyboard closing.
                while (currentBottom != bottomOfFocusedView && running.get())
                {
                    synchronized (this)
                    {
                        try
                        {
                            this.wait(500);
                        } catch (InterruptedException e)
                        {
                            e.printStackTrace();
                        }
                    }

                    currentBottom = getViewBottom();
                }

                if (running.get())
                {
                    callback.onKeyboardHidden();
                }

                // Clearing the flag lets the next focus gain record a new baseline and wake the
                // poller again.
                if (keyboardShown && running.get())
                {
                    keyboardShown = false;
                }

                if (running.get())
                {
                    // Views belong to the thread that owns them, so the poller posts message 0 to
                    // the handler, bound to the thread that built this helper, rather than calling
                    // clearFocus itself.
                    focusClearHandler.obtainMessage(0).sendToTarget();
                }
            }
        }

        /**
         * Sets wakePending under the same lock the poller waits on, so a wake sent before the
         * poller reaches wait is still seen on its next pass.
         */
        public void wakeUp()
        {
            synchronized (this)
            {
                wakePending = true;
                this.notify();
            }
        }
    }
}
