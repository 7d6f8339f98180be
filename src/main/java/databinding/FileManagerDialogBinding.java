package databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/** The views of the file manager (activity_filemanager_dialog): its root, the new file's name, the system picker button, the new-folder and pick buttons and the folder list. */
public final class FileManagerDialogBinding extends ViewsOnlyBinding {
    @NonNull
    public final View layout;
    @NonNull
    public final EditText fileName;
    @NonNull
    public final View systemFileManager;
    @NonNull
    public final View createFolder;
    @NonNull
    public final View selectFolder;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fileList;

    public FileManagerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        layout = root.findViewById(R.id.layout);
        fileName = root.findViewById(R.id.file_name);
        systemFileManager = root.findViewById(R.id.system_file_manager);
        createFolder = root.findViewById(R.id.create_folder);
        selectFolder = root.findViewById(R.id.select_folder);
        fileList = root.findViewById(R.id.file_list);
    }
}
