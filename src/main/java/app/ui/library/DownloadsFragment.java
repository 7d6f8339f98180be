/*
 * Lists the stored downloads, lets each be played or deleted, and shows and changes the folder new
 * downloads are saved to. onCreate registers the folder picker, onCreateView builds the views, and
 * onViewCreated shows the current folder and starts observing the downloads table, whose every
 * change replaces the adapter's rows. Play and delete are reached both from a row's buttons and
 * from its long-press menu, which comes back through onItemAction. The picked folder is written to
 * the default shared preferences under DownloadService.KEY_FOLDER, and the button's label comes
 * from DownloadService.folder.
 */
package app.ui.library;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.cyvovex.ui.downloadmanager.core.storage.AppDatabase;
import com.cyvovex.ui.downloadmanager.service.DownloadService;
import com.cyvovex.ui.downloadmanager.ui.main.DownloadItem;
import com.cyvovex.data.local.entity.Download;

import java.util.ArrayList;
import java.util.List;

import app.externalplayer.DownloadCompletionHandler;
import app.externalplayer.DownloadHolder;
import app.filemanager.DocumentTreeProvider;
import app.filemanager.SelectFolderContract;
import downloads.DownloadRepository;

/**
 * The library's downloads: each stored download with its state and progress, played from its file
 * once finished or deleted with its file; the folder button picks where new downloads go.
 */
public final class DownloadsFragment extends Fragment {

    /**
     * Created once per fragment instance, so a recreated view reattaches the same adapter with its
     * last items.
     */
    public final DownloadItemAdapter adapter = new DownloadItemAdapter();
    public Button folderButton;
    public ActivityResultLauncher<Uri> folderPicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the fragment is started.
        folderPicker = registerForActivityResult(new SelectFolderContract(), this::onFolderPicked);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_downloads, container, false);
        folderButton = root.findViewById(R.id.download_folder);
        // The picker opens at the folder in use, which is read again on each click.
        folderButton.setOnClickListener(v -> folderPicker.launch(DownloadService.folder(requireContext())));
        // the download manager's in-app browser (its bookmarks), which nothing else opens
        root.findViewById(R.id.open_browser).setOnClickListener(v -> startActivity(
                new android.content.Intent(requireContext(), com.cyvovex.ui.downloadmanager.ui.browser.BrowserActivity.class)));
        root.findViewById(R.id.add_download).setOnClickListener(v -> new app.download.AddDownloadDialog().show(getChildFragmentManager(), "add_download_dialog"));
        RecyclerView list = root.findViewById(R.id.downloads_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // folderButton was assigned in onCreateView, which runs before this, so showFolder can
        // write to it.
        showFolder();
        // Tied to the view's lifecycle owner, so updates stop when the view is destroyed and start
        // again with a new one; each emission replaces the whole list.
        AppDatabase.getInstance(requireContext()).downloadDao().observeAll().observe(getViewLifecycleOwner(), adapter::setItems);
    }

    /** Keeps the picked folder's access and saves new downloads there. */
    public void onFolderPicked(Uri folder) {
        // A cancelled pick delivers null, and the saved folder is then left as it was.
        if (folder != null) {
            // a plain folder (the in-app file manager's, Android 11 and older) has no grant to keep
            if ("content".equals(folder.getScheme())) {
                new DocumentTreeProvider(requireContext()).grantPersistentAccess(folder);
            }
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background.
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                    .putString(DownloadService.KEY_FOLDER, folder.toString()).apply();
            showFolder();
        }
    }

    void showFolder() {
        Uri folder = DownloadService.folder(requireContext());
        folderButton.setText("content".equals(folder.getScheme())
                ? new DocumentTreeProvider(requireContext()).getDocumentPath(folder) : folder.getPath());
    }

    /** The rows of the stored downloads. */
    public final class DownloadItemAdapter extends RecyclerView.Adapter<DownloadItemAdapter.Row> {
        /**
         * Starts empty, so getItemCount is 0 until the database's first emission; setItems
         * replaces this reference with the emitted list.
         */
        public List<DownloadInfo> items = new ArrayList<>();

        /** Told the action picked in a row's menu. */
        public interface DownloadMenuCallback {
            void onItemAction(int itemId, DownloadItem item);
        }

        public void setItems(List<DownloadInfo> downloads) {
            items = downloads;
            // A full refresh with no diffing, so every visible row rebinds on each database
            // change.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            DownloadInfo info = items.get(position);
            Context context = row.itemView.getContext();
            // Whole-number percent with a guard for an unknown size: 750 of 1000 bytes gives 75000
            // / 1000 = 75, and a totalBytes of 0 gives 0.
            int percent = info.totalBytes > 0 ? (int) (info.currentBytes * 100 / info.totalBytes) : 0;
            row.name.setText(info.fileName);
            // 200 shows finished, 400 and above shows failed, 192 shows the percent and the
            // formatted total size, and any other code, e.g. 190, shows pending.
            row.state.setText(info.statusCode == 200 ? context.getString(R.string.finished)
                    : info.statusCode >= 400 ? context.getString(R.string.download_failed)
                    : info.statusCode == 192 ? context.getString(R.string.download_progress, percent, Formatter.formatFileSize(context, info.totalBytes))
                    : context.getString(R.string.pending));
            // A finished row shows a full bar even when its byte counts are missing, since
            // totalBytes 0 would otherwise give 0.
            row.progress.setProgress(info.statusCode == 200 ? 100 : percent);
            // Rows are recycled, so the enabled state is set on every bind, not only for finished
            // rows.
            row.play.setEnabled(info.statusCode == 200);
            // The listeners are replaced on each bind, so each captures the info of the position
            // now shown.
            row.play.setOnClickListener(v -> play(info));
            row.delete.setOnClickListener(v -> delete(info));
            // a long press offers the same actions in the row's menu
            row.itemView.setOnLongClickListener(v -> {
                PopupMenu menu = new PopupMenu(context, v);
                menu.inflate(R.menu.download_item_popup);
                // The handler's callback is this fragment's onItemAction, so a menu pick runs the
                // same play and delete as the buttons.
                menu.setOnMenuItemClickListener(new DownloadCompletionHandler((DownloadMenuCallback) DownloadsFragment.this::onItemAction, new DownloadItem(info)));
                menu.show();
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /** One download's row. */
        public final class Row extends RecyclerView.ViewHolder {
            public final TextView name;
            public final TextView state;
            public final ProgressBar progress;
            public final Button play;
            public final Button delete;

            Row(View view) {
                super(view);
                name = view.findViewById(R.id.download_name);
                state = view.findViewById(R.id.download_state);
                progress = view.findViewById(R.id.download_progress);
                play = view.findViewById(R.id.download_play);
                delete = view.findViewById(R.id.download_delete);
            }
        }
    }

    /** A row's menu: play or delete its download. */
    public void onItemAction(int itemId, DownloadItem item) {
        // Any other menu id is ignored.
        if (itemId == R.id.download_play) {
            play(item.downloadInfo);
        } else if (itemId == R.id.download_delete) {
            delete(item.downloadInfo);
        }
    }

    /** Offers the players for the finished download's file, with no network needed. */
    void play(DownloadInfo info) {
        // A new repository for each call, built on the database instance from
        // AppDatabase.getInstance.
        DownloadRepository repository = new DownloadRepository(requireContext(), AppDatabase.getInstance(requireContext()));
        try {
            // getFileUri can throw FileNotFoundException, which is caught below, or return null;
            // in either case nothing is played.
            Uri file = repository.fetcher.getFileUri(info.dirPath, info.fileName);
            if (file != null) {
                // A Download built from the stored row is fed straight into the holder's
                // onChanged, so the holder's player choice runs on the local file's URI; the
                // holder's adapter is given null.
                new DownloadHolder(new DownloadHolder.ViewHolder(new DownloadHolder.Adapter(null)), requireContext(), new DownloadItem(info))
                        .onChanged(new Download(info.mediaId, null, null, info.fileName, file.toString()));
            }
        } catch (java.io.FileNotFoundException e) {
            // A missing file is only logged, and the user is shown no message.
            timber.log.Timber.e(e);
        }
    }

    /** Deletes the download's entry and its file. */
    void delete(DownloadInfo info) {
        // The application context is taken before the thread starts, because requireContext would
        // throw if called after the fragment is detached.
        Context context = requireContext().getApplicationContext();
        // The deletion runs on a plain background thread; the list then changes through the
        // observed downloads table, not through the adapter directly.
        new Thread(() -> new DownloadRepository(context, AppDatabase.getInstance(context)).deleteDownload(info, true)).start();
    }
}
