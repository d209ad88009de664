/*
 * Posts CounterValue(0) on the shared EventBus whenever its view is clicked.
 */
package unnamed

import android.view.View

object LoveListClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.INSTANCE.post(CounterValue(0))
    }

}
