package unnamed

import android.view.View

/**
 * Posts CounterValue(0) on the bus. It holds no state, so one object serves every view.
 */
object LoveListClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        MyRxBus.post(CounterValue(0))
    }

}
