package app.ui.bookmarks

import androidx.lifecycle.ViewModel

/** The bookmark editor's view model; the editor obtains it from its own ViewModelProvider. */
class BookmarkService : ViewModel()
