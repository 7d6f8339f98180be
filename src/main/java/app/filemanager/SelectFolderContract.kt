/*
 * Builds the intent that starts choosing a save folder: a document-tree request on newer
 * platforms, or an intent for the in-app FileManagerDialog carrying a FileManagerConfig otherwise.
 * Parsing the result is inherited unchanged from OpenDocumentTree.
 */
package app.filemanager

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.activity.result.contract.ActivityResultContracts
import app.uri.UriUtils
import com.cyvovex.R
import com.cyvovex.ui.downloadmanager.ui.filemanager.FileManagerConfig
import com.cyvovex.ui.downloadmanager.ui.filemanager.FileManagerDialog

/**
 * Up to Android 11 the folder is picked with the in-app file manager; newer versions use the
 * system document tree picker.
 */
class SelectFolderContract : ActivityResultContracts.OpenDocumentTree() {
    override fun createIntent(context: Context, input: Uri?): Intent {
        val intent: Intent
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                input?.let { intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, it) }
            }
            // Read, write and persistable grants let the caller keep access to the returned tree
            // after the result arrives.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        } else {
            intent = Intent(context, FileManagerDialog::class.java)
            var input2: String? = null
            // Only a file-scheme Uri becomes the starting path; a null Uri or any other scheme
            // leaves initialPath null.
            if (input != null && UriUtils.isFileUri(input)) {
                input2 = input.path
            }
            val string: String = context.getString(R.string.select_folder_to_save)
            val fileManagerConfig = FileManagerConfig()
            fileManagerConfig.initialPath = input2
            fileManagerConfig.title = string
            fileManagerConfig.mode = 1
            intent.putExtra("config", fileManagerConfig)
        }
        return intent
    }
}
