// Stand-in for AndroidFilePicker's file entry (me.rosuh.filepicker.bean.FileItemBeanImpl).
package me.rosuh.filepicker.bean;

public class FileItemBeanImpl {
    private final String filePath;

    public FileItemBeanImpl(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
