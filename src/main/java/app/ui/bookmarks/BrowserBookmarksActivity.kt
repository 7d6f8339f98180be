/*
 * Shows the browser bookmarks in a RecyclerView with multi-selection, and turns a non-empty
 * selection into an action mode offering edit, delete, share and select-all. Bookmarks stream from
 * the DAO while the activity is started: onStart subscribes on the io scheduler and submits mapped
 * items to the adapter on the main thread, and onStop clears every subscription held in
 * disposables. The selection tracker is built in onCreate and given to the adapter, and its
 * observer keeps actionMode in step with the selection. Scroll position and selection are saved in
 * onSaveInstanceState and restored when the activity is recreated.
 */
package app.ui.bookmarks

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BrowserBookmarksBinding
import app.rx.disposables.CompositeDisposableSet
import com.applovin.impl.DeleteBookmarksErrorHandler
import com.applovin.impl.ShareBookmarksConsumer
import com.cyvovex.R
import com.cyvovex.ui.downloadmanager.core.model.data.entity.BrowserBookmark
import com.cyvovex.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem
import androidx.core.util.Preconditions as Conditions
import contracts.IntentResultContract
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap as ConcurrentMapFlowable
import io.reactivex.rxjava3.internal.functions.Functions as FunctionSupport
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadScheduler
import mappers.BookmarkItemMapper
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable as IterableObservable
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap as MappedObservable
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ConsumerObserver
import io.reactivex.rxjava3.schedulers.Schedulers as SchedulerPool
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn as ObserveOnSingle
import tracking.EditableSelection
import tracking.KeyStorage
import tracking.SelectAnythingPredicate
import tracking.SelectionTrackerImpl
import tracking.Tracker
import util.Utils
import io.reactivex.rxjava3.internal.functions.ObjectHelper as Arguments

class BrowserBookmarksActivity : AppCompatActivity(), BookmarkAdapter.Listener {

    lateinit var binding: BrowserBookmarksBinding
    lateinit var viewModel: BookmarksViewModel
    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: BookmarkAdapter
    /**
     * Set in onSaveInstanceState or onRestoreInstanceState, and null until one of them runs;
     * onResume reapplies it to the layout manager.
     */
    var listState: Parcelable? = null
    /**
     * The selection observer treats null as meaning no action mode has been started, and resets it
     * to null when the selection becomes empty.
     */
    var actionMode: ActionMode? = null
    lateinit var selection: SelectionTrackerImpl<BrowserBookmarkItem>
    val disposables = CompositeDisposableSet()
    /**
     * Registered as the activity is constructed, since registerForActivityResult must be called
     * before the activity is started. EditResultCallback receives the result of the edit screen.
     */
    val editLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(IntentResultContract(0), EditResultCallback(this))

    /**
     * Runs the DAO deletion on the io scheduler and observes it on the main thread.
     * BookmarksDeletedAction gets the list on success, and DeleteBookmarksErrorHandler gets it on
     * failure. The observer is kept in disposables, so onStop disposes it along with the other
     * subscriptions.
     */
    fun deleteBookmarks(list: List<BrowserBookmark>) {
        val deletion = viewModel.bookmarksManager.repository.bookmarkDao().deleteBookmarks(list)
            .subscribeOn(SchedulerPool.io())
        val mainThread = MainThreadScheduler.mainThread()
        val observed = ObserveOnSingle(deletion, mainThread)
        val onDeleted = BookmarksDeletedAction(this, list)
        val onError = DeleteBookmarksErrorHandler(this, list)
        val observer = ConsumerObserver(onDeleted, onError)
        observed.subscribe(observer)
        disposables.add(observer)
    }

    override fun onBackPressed() {
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Touches the app context and the utility class before the theme is applied
        applicationContext
        Utils.pattern
        // The theme is set before super.onCreate so that it applies to the views inflated
        // afterwards.
        setTheme(R.style.AppTheme_Translucent_Dark)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(BookmarksViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_browser_bookmarks)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        adapter = BookmarkAdapter(this)
        layoutManager = LinearLayoutManager(this)

        binding.bookmarkList.layoutManager = layoutManager
        binding.bookmarkList.setEmptyView(binding.emptyView)
        binding.bookmarkList.adapter = adapter

        val detailsLookup = BookmarkAdapter.ItemDetailsLookup(binding.bookmarkList)
        val keyProvider = BookmarkAdapter.ItemKeyProvider(adapter)
        val storage = KeyStorage.ParcelableKeys(BrowserBookmarkItem::class.java)
        // checkArgument throws IllegalArgumentException unless the item class is Parcelable, which
        // the ParcelableKeys storage needs to write keys into a Bundle.
        Conditions.checkArgument(Parcelable::class.java.isAssignableFrom(BrowserBookmarkItem::class.java))

        val builder = Tracker.Builder(binding.bookmarkList, keyProvider, detailsLookup, storage)
        builder.selectionPredicate = SelectAnythingPredicate()
        selection = builder.build()

        selection.addObserver(object : Tracker.Observer<BrowserBookmarkItem>() {
            public override fun onSelectionChanged() {
                // There are three cases. A first selection with no action mode starts one titled
                // with the count. An emptied selection finishes the mode and forgets it. Any other
                // change only refreshes the title.
                if (selection.hasSelection() && actionMode == null) {
                    actionMode = startSupportActionMode(actionCallback)
                    actionMode!!.setTitle(selection.selectedKeys.size().toString())
                } else if (!selection.hasSelection()) {
                    actionMode?.finish()
                    actionMode = null
                } else {
                    actionMode!!.setTitle(selection.selectedKeys.size().toString())
                    val size = selection.selectedKeys.size()
                    // The edit item is visible only while at most one key is selected. Going from
                    // 1 to 2 must hide it and going from 2 to 1 must show it, so invalidate
                    // re-runs onPrepareActionMode just at these counts. At 3 or more, the item is
                    // already hidden.
                    if (size == 1 || size == 2) {
                        actionMode!!.invalidate()
                    }
                }
            }

            // A recreated activity starts with actionMode null, so restoring a selection has to
            // start a fresh action mode.
            public override fun onSelectionRestored() {
                actionMode = startSupportActionMode(actionCallback)
                actionMode!!.setTitle(selection.selectedKeys.size().toString())
            }
        })

        // Restoring after the observer is attached is what lets onSelectionRestored bring the
        // action mode back.
        if (savedInstanceState != null) {
            selection.onRestoreInstanceState(savedInstanceState)
        }
        adapter.selectionTracker = selection
    }

    override fun onResume() {
        super.onResume()
        listState?.let { layoutManager.onRestoreInstanceState(it) }
    }

    override fun onStart() {
        super.onStart()
        // The stream is subscribed in onStart and disposed in onStop, so the list only receives
        // updates while the activity is started. Each emission is mapped by BookmarkItemMapper and
        // submitted to the adapter on the main thread.
        val bookmarks = viewModel.bookmarksManager.repository.bookmarkDao().observeBookmarks()
            .subscribeOn(SchedulerPool.io())
        val mapper = BookmarkItemMapper()
        Arguments.verifyPositive(Int.MAX_VALUE, "maxConcurrency")
        ConcurrentMapFlowable(bookmarks, mapper).observeOn(MainThreadScheduler.mainThread())
            .subscribe(adapter::submitList, FunctionSupport.ON_ERROR_MISSING, FunctionSupport.EMPTY_ACTION)
            .let { disposables.add(it) }
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The scroll state is also kept in listState so onResume can reapply it when the activity
        // resumes without being recreated.
        listState = layoutManager.onSaveInstanceState()
        outState.putParcelable("bookmarks_list_state", listState)
        selection.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState!!)
        if (savedInstanceState != null) {
            // Android calls this between onStart and onResume, so the value read here is applied
            // by onResume right after.
            listState = savedInstanceState.getParcelable("bookmarks_list_state")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation closes the screen; every other item is also reported as handled, because
        // the method returns true.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    /**
     * Initialised as the activity is constructed, before onCreate, so it is ready whenever the
     * selection observer starts an action mode.
     */
    val actionCallback = object : ActionMode.Callback {
        public override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.browser_bookmarks_action_mode, menu)
            return true
        }

        public override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            menu.findItem(R.id.edit_bookmark_menu).isVisible = selection.selectedKeys.size() <= 1
            return true
        }

        public override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            if (item.itemId == R.id.edit_bookmark_menu) {
                // Each action copies the selection first, because finishing the mode runs
                // onDestroyActionMode, which clears the tracker's selection.
                val selectedBookmarkItem = EditableSelection<BrowserBookmarkItem>()
                selection.copySelection(selectedBookmarkItem)
                // Only the first selected bookmark is edited
                for (key in selectedBookmarkItem.keys) {
                    // Selected keys are cast to BrowserBookmark, so any key that is not one throws
                    // ClassCastException.
                    val bookmark = key as BrowserBookmark
                    val editIntent = Intent(this@BrowserBookmarksActivity, EditBookmarkActivity::class.java)
                    editIntent.putExtra("bookmark", bookmark)
                    editLauncher.launch(editIntent, null)
                    break
                }
                mode.finish()
            } else if (item.itemId == R.id.delete_bookmark_menu) {
                val selectedBookmarkItem = EditableSelection<BrowserBookmarkItem>()
                selection.copySelection(selectedBookmarkItem)
                // The copied keys are gathered into one list synchronously on subscribe.
                // deleteBookmarks then does the database work off the main thread.
                val dialogObservable = MappedObservable(
                    IterableObservable(selectedBookmarkItem),
                    { key: BrowserBookmarkItem -> key as BrowserBookmark }
                ).toList()
                val observer = ConsumerObserver(
                    { bookmarks: List<BrowserBookmark> -> deleteBookmarks(bookmarks) },
                    FunctionSupport.ON_ERROR_MISSING
                )
                dialogObservable.subscribe(observer)
                disposables.add(observer)
                mode.finish()
            } else if (item.itemId == R.id.share_bookmark_menu) {
                val selectedBookmarkItem = EditableSelection<BrowserBookmarkItem>()
                selection.copySelection(selectedBookmarkItem)
                val shareObservable = MappedObservable(
                    IterableObservable(selectedBookmarkItem),
                    { key: BrowserBookmarkItem -> key as BrowserBookmark }
                ).toList()
                val observer = ConsumerObserver(
                    ShareBookmarksConsumer(this@BrowserBookmarksActivity, 6),
                    FunctionSupport.ON_ERROR_MISSING
                )
                shareObservable.subscribe(observer)
                disposables.add(observer)
                mode.finish()
            } else if (item.itemId == R.id.select_all_menu && adapter.itemCount > 0) {
                if (selection.selectedKeys.contains(selection.keyProvider.getKey(0)) ||
                    selection.select(selection.keyProvider.getKey(0))
                ) {
                    selection.anchorRange(0)
                }
                selection.extendRange(adapter.itemCount - 1, 0)
            }
            return true
        }

        public override fun onDestroyActionMode(mode: ActionMode) {
            // However the mode ends, the selection is cleared, and the observer then sets
            // actionMode back to null.
            selection.clearSelection()
        }
    }
}
