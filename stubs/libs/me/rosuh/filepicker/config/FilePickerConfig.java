// Stand-in for AndroidFilePicker's request builder (me.rosuh.filepicker.config.FilePickerConfig). There is no
// picker screen: forResult only records the request (code and filter) in FilePickerManager; the look settings
// (check box, theme, texts, storage, root path) change nothing.
package me.rosuh.filepicker.config;

import android.app.Activity;

public class FilePickerConfig {
    final Activity activity;
    AbstractFileFilter filter;
    int requestCode;

    FilePickerConfig(Activity activity) {
        this.activity = activity;
    }

    public FilePickerConfig showCheckBox(boolean isShow) {
        return this;
    }

    public FilePickerConfig setTheme(int themeId) {
        return this;
    }

    public FilePickerConfig setText(String selectAllText, String unSelectAllText, int hadSelectedText,
            String confirmText, int maxSelectCountTips, String emptyListTips) {
        return this;
    }

    public FilePickerConfig storageType(String storageName, String storageType) {
        return this;
    }

    public FilePickerConfig setCustomRootPath(String path) {
        return this;
    }

    public FilePickerConfig filter(AbstractFileFilter fileFilter) {
        this.filter = fileFilter;
        return this;
    }

    public void forResult(int requestCode) {
        this.requestCode = requestCode;
        FilePickerManager.INSTANCE.lastRequest = this;
    }
}
