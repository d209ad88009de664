/*
 * Posts CounterValue(2) on the shared EventBus whenever its view is clicked.
 */
package unnamed

import android.view.View

object HashtagClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.INSTANCE.post(CounterValue(2))
    }
}
