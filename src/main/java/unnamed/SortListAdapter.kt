/*
 * Adapts a list of sort options for a ListPopupWindow and shows a check mark on the selected row.
 * A tap on a row records its index, tells the listener, and closes the popup.
 */
package unnamed


import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.ListPopupWindow
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.lordarix.mmandroid.R
import com.lordarix.mmkit.model.Sorts

class SortListAdapter(
        private val listener: OnSortSelectedListener?,
        private val popupWindow: ListPopupWindow?,
        private val items: List<Sorts>) : BaseAdapter() {

    /**
     * -1 means nothing is selected, so no row shows a check until one is tapped.
     */
    private var selectedIndex = -1

    override fun getItem(position: Int): Any {
        return getSortAt(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        val rowView: View?
        val holder: ViewHolder

        // A recycled row reuses the ViewHolder stored in its tag; only new rows are inflated.
        if (view == null) {
            val layoutInflater = parent?.context?.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            rowView = layoutInflater.inflate(R.layout.list_item_sort_pcp, null)
            holder = ViewHolder(rowView)
            rowView?.tag = holder
        } else {
            rowView = view
            holder = view.tag as ViewHolder
        }

        val sort = getSortAt(position)

        holder.titleView?.text = sort.title

        val visibility = if (position == selectedIndex) View.VISIBLE else View.GONE
        holder.checkView?.visibility = visibility

        // The listener is called only when the selection changes; tapping the selected row again
        // just dismisses the popup.
        rowView?.setOnClickListener {
            if (selectedIndex != position) {
                selectedIndex = position
                listener?.onSortSelected(sort)
            }

            popupWindow?.dismiss()
        }

        return rowView as View
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until items.size.
     */
    fun getSortAt(position: Int): Sorts {
        return items[position]
    }

    inner class ViewHolder(row: View?) {
        val titleView: TextView? = row?.findViewById(R.id.tv_child_name)

        val checkView: AppCompatImageView? = row?.findViewById(R.id.iv_check_sort)
    }

    interface OnSortSelectedListener {
        fun onSortSelected(sorts: Sorts)
    }
}
