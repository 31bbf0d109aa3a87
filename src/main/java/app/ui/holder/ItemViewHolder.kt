/*
 * Wraps one row view for a RecyclerView and caches child views by id, so repeated lookups skip
 * findViewById. Rows are built through create or wrap, and setText returns the holder so calls can
 * be chained.
 */
package app.ui.holder

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(val convertView: View) :
    RecyclerView.ViewHolder(convertView) {
    // Views already looked up, keyed by id
    private val viewCache = SparseArray<View?>()

    fun setText(viewId: Int, text: CharSequence): ItemViewHolder {
        val tv = getView<TextView>(viewId)
        tv.text = text
        return this
    }

    /**
     * A missing id is cached as null, so it is searched for again on the next call. Casting null
     * to T throws. A view of the wrong type fails where the caller uses it.
     */
    fun <T : View> getView(viewId: Int): T {
        var view = viewCache.get(viewId)
        if (view == null) {
            view = itemView.findViewById<View?>(viewId)
            viewCache.put(viewId, view)
        }
        return view as T
    }

    companion object Factory {
        fun create(context: Context, parent: ViewGroup, layoutId: Int): ItemViewHolder {
            val itemView = LayoutInflater.from(context).inflate(layoutId, parent, false)
            return ItemViewHolder(itemView)
        }

        fun wrap(itemView: View): ItemViewHolder {
            return ItemViewHolder(itemView)
        }
    }
}
