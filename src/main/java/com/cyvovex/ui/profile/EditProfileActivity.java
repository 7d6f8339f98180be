/*
 * Fills the form from the AuthManager's stored user. A tap on the avatar starts a gallery picker,
 * and its answer returns through onActivityResult, which sets the avatar field. Save then turns
 * that field and the form text into a multipart request. The request runs on the io scheduler and
 * reports on the main thread. Its subscription lives in a CompositeDisposable that onDestroy
 * clears.
 */
package com.cyvovex.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvovex.R;
import com.cyvovex.data.model.auth.UserAuthInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.inject.Inject;

import app.imagepicker.ImagePickerBuilder;
import app.imagesource.ImageSource;
import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AuthManager;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import paging.FavoriteRepository;

/**
 * The screen that edits the signed-in account: its name and email (filled in from the stored
 * account), a new password (left empty it stays) and an avatar picked from the gallery. Save
 * sends them to the server; on success the screen closes.
 */
public final class EditProfileActivity extends AppCompatActivity {
    @Inject
    public FavoriteRepository authRepository;
    @Inject
    public AuthManager authManager;
    /** The picked avatar's file; null keeps the current avatar. */
    public File avatar;
    public ImageView avatarView;
    public EditText name;
    public EditText email;
    public EditText password;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        avatarView = findViewById(R.id.user_avatar);
        name = findViewById(R.id.edit_name);
        email = findViewById(R.id.edit_email);
        password = findViewById(R.id.edit_password);
        // getUser() is read with no null check, so this screen expects an account to be signed in.
        UserAuthInfo user = authManager.getUser();
        name.setText(user.getName());
        email.setText(user.getEmail());
        avatarView.setOnClickListener(view -> {
            ImagePickerBuilder picker = new ImagePickerBuilder(this);
            picker.source = ImageSource.GALLERY;
            // Only PNG and JPEG are offered. The picker's answer comes back in onActivityResult
            // under ImagePickerBuilder.REQUEST_CODE.
            picker.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
            picker.start();
        });
        findViewById(R.id.save_button).setOnClickListener(view -> save());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code, or a result with no data leaves avatar
        // unchanged, so an earlier pick still stands.
        if (requestCode == ImagePickerBuilder.REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // For a file URI the path is used directly as the upload file. Other schemes are only
            // a starting point for the name.
            avatar = new File(uri.getPath());
            // A content:// pick has no readable path: its bytes are copied into the cache first.
            if ("content".equals(uri.getScheme())) {
                // Reuses the last path segment as the cache file name. Picking a file with the
                // same name again overwrites the earlier copy through REPLACE_EXISTING.
                avatar = new File(getCacheDir(), avatar.getName());
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    Files.copy(in, avatar.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException | NullPointerException e) {
                    // A failed or null stream drops the pick, so save keeps the current avatar
                    // instead of sending an incomplete file.
                    avatar = null;
                }
            }
        }
    }

    /** Sends the form; the avatar goes as a file part only when one was picked. */
    public void save() {
        // Each text field goes as its own part with this type. The password is sent even when it
        // is empty.
        MediaType text = MediaType.parse("multipart/form-data");
        MultipartBody.Part picked = avatar == null ? null
                : MultipartBody.Part.createFormData("avatar", avatar.getName(), RequestBody.create(MediaType.parse("image/*"), avatar));
        // The fields are read at tap time. Repeated taps each start a separate request, and all of
        // them are held in disposables.
        disposables.add(authRepository.authApi.updateUser(picked, RequestBody.create(text, name.getText().toString()),
                        RequestBody.create(text, email.getText().toString()), RequestBody.create(text, password.getText().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    Toast.makeText(this, R.string.profile_updated, Toast.LENGTH_SHORT).show();
                    finish();
                }, error -> Toast.makeText(this, R.string.profile_update_error, Toast.LENGTH_SHORT).show()));
    }

    @Override
    protected void onDestroy() {
        // clear() disposes any pending request, so a late answer cannot toast or finish a
        // destroyed screen.
        disposables.clear();
        super.onDestroy();
    }
}
