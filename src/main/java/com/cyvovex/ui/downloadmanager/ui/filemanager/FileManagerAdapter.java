package com.cyvovex.ui.downloadmanager.ui.filemanager;

/** The file manager's folder list; a row's click goes to its ClickListener (the file manager, ActionClickListener3). */
public final class FileManagerAdapter {
    public static final class ViewHolder {
        /** Takes a row's clicks. */
        public interface ClickListener {
        }
    }
}
