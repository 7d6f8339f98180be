/*
 * Binds bookmark rows through ListAdapter's diffing and supplies the key provider and details
 * lookup a selection tracker works with. The tracker is set from outside into selectionTracker and
 * is only read here, when a row is bound. For diffing, a bookmark is identified by its URL, while
 * the selection key is the whole item.
 */
package app.ui.bookmarks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvovex.R
import com.cyvovex.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem
import tracking.DetailsLookup
import tracking.KeyProvider
import tracking.SelectionTrackerImpl

/** The bookmarks list: a row per bookmark with its name and URL, marked while it is selected. */
class BookmarkAdapter(val listener: Listener) :
    ListAdapter<BrowserBookmarkItem, BookmarkAdapter.ViewHolder>(object : DiffUtil.ItemCallback<BrowserBookmarkItem>() {
        /**
         * Rows are matched by URL, so an edit that keeps the URL but changes the name updates the
         * same row instead of removing one and inserting another.
         */
        override fun areItemsTheSame(a: BrowserBookmarkItem, b: BrowserBookmarkItem) = a.url == b.url
        override fun areContentsTheSame(a: BrowserBookmarkItem, b: BrowserBookmarkItem) = a == b
    }) {

    /** The screen that shows the list. */
    interface Listener

    var selectionTracker: SelectionTrackerImpl<BrowserBookmarkItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_browser_bookmark, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.name.text = item.name
        holder.url.text = item.url
        // With no tracker set, the safe call yields null and the comparison with true gives false,
        // so the row shows as not selected.
        holder.itemView.isActivated = selectionTracker?.selectedKeys?.contains(item) == true
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.bookmark_item_name)
        val url: TextView = view.findViewById(R.id.bookmark_item_url)
    }

    /** Finds the row under a touch (the selection's lookup). */
    class ItemDetailsLookup(val list: RecyclerView) : DetailsLookup<BrowserBookmarkItem>()

    /** The selection's key of a row is its bookmark. */
    class ItemKeyProvider(val adapter: BookmarkAdapter) : KeyProvider<BrowserBookmarkItem>() {
        override fun getKey(position: Int): BrowserBookmarkItem = adapter.currentList[position]
        /**
         * indexOf uses the item's equality, so a key that is no longer in the current list gives
         * -1.
         */
        override fun getPosition(key: BrowserBookmarkItem) = adapter.currentList.indexOf(key)
    }
}
