// Stand-in for AndroidFilePicker's entry point (me.rosuh.filepicker.config.FilePickerManager). No one can pick
// files here: the "picked" files are the paths in system property "stub.filepicker.files" (comma-separated).
// forResult starts nothing, it records the request; the caller's onActivityResult is then driven by the run
// (e.g. a test calls it with the recorded request code and RESULT_OK). obtainData returns those paths, passed
// through the request's filter; it is empty when no request was recorded.
package me.rosuh.filepicker.config;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.bean.FileItemBeanImpl;

public class FilePickerManager {
    public static final FilePickerManager INSTANCE = new FilePickerManager();
    public static final int REQUEST_CODE = 10401;

    FilePickerConfig lastRequest;

    public FilePickerConfig from(Activity activity) {
        return new FilePickerConfig(activity);
    }

    public List<String> obtainData() {
        List<String> paths = new ArrayList<>();
        if (lastRequest == null) {
            return paths;
        }
        ArrayList<FileItemBeanImpl> items = new ArrayList<>();
        for (String path : System.getProperty("stub.filepicker.files", "").split(",")) {
            if (!path.trim().isEmpty()) {
                items.add(new FileItemBeanImpl(path.trim()));
            }
        }
        if (lastRequest.filter != null) {
            items = lastRequest.filter.doFilter(items);
        }
        for (FileItemBeanImpl item : items) {
            paths.add(item.getFilePath());
        }
        return paths;
    }
}
