/*
 * Builds file paths under the app's external files directory for cache, temp, recording and image
 * subfolders. Each getter creates its subfolder on demand before returning a path into it. The
 * single instance is created eagerly when the class is first used, and its constructor reads the
 * root from the application context, so that context must be available by then. generatedKey
 * separately composes a key from parameters chosen by a digit template.
 */
package com.caldelor.data;

import com.caldelor.base.BankApplication;
import com.caldelor.common.util.FileUtils;

import java.io.File;

public class FileManager {

    public final static String FILEDIR = "caldelor-bank";
    public final static String FILECACHE = "cache";
    public final static String TEMP = "temp";
    public final static String REC = "rec";
    public final static String IMAGE = "image";

    /**
     * 根
     */
    private static String root;

    private static final FileManager manager = new FileManager();

    private FileManager() {
        root = BankApplication.getContext().getExternalFilesDir(null).getPath();
    }

    public static FileManager get() {
        return manager;
    }

    /**
     * Creates only the cache folder, and only when external storage is reported available; the
     * other folders are made by their getters.
     */
    public void init() {
        System.out.println("---初始化应用文件目录---");
        if (FileUtils.hasSdcard()) {
            FileUtils.createFolder(root + File.separator + FILECACHE);
        } else {
            System.out.println("---SD卡不可用---");
        }
    }

    /**
     * Unlike the other getters, this one does not create the folder.
     */
    public String getFileCacheDirectory() {
        return root + File.separator + FILECACHE;
    }

    public String getFileCachePath(String fileName) {
        //目录不存在，则创建
        if (!new File(root + File.separator + FILECACHE).exists()) {
            FileUtils.createFolder(root + File.separator + FILECACHE);
        }
        return new StringBuffer(root)
                .append(File.separator)
                .append(FILECACHE)
                .append(File.separator)
                .append(fileName)
                .toString();
    }

    public String getTemp() {
        //目录不存在，则创建
        if (!new File(root + File.separator + TEMP).exists()) {
            FileUtils.createFolder(root + File.separator + TEMP);
        }
        return new StringBuffer(root)
                .append(File.separator)
                .append(TEMP)
                .toString();
    }

    public String getTempPath(String fileName) {
        //目录不存在，则创建
        if (!new File(root + File.separator + TEMP).exists()) {
            FileUtils.createFolder(root + File.separator + TEMP);
        }
        return new StringBuffer(root)
                .append(File.separator)
                .append(TEMP)
                .append(File.separator)
                .append(fileName)
                .toString();
    }

    public String getRecPath() {
        //目录不存在，则创建
        if (!new File(root + File.separator + REC).exists()) {
            FileUtils.createFolder(root + File.separator + REC);
        }
        return new StringBuffer(root)
                .append(File.separator)
                .append(REC)
                .toString();
    }

    public String getRecPath(String fileName) {
        //目录不存在，则创建
        if (!new File(root + File.separator + REC).exists()) {
            FileUtils.createFolder(root + File.separator + REC);
        }
        return new StringBuffer(root)
                .append(File.separator)
                .append(REC)
                .append(File.separator)
                .append(fileName)
                .toString();
    }

    public String getImagePath(String fileName) {
        //目录不存在，则创建
        if (!new File(root + File.separator + IMAGE).exists()) {
            FileUtils.createFolder(root + File.separator + IMAGE);
        }
        return new StringBuffer(root)
                .append(File.separator)
                .append(IMAGE)
                .append(File.separator)
                .append(fileName)
                .toString();
    }

    public String getImagePath() {
        //目录不存在，则创建
        if (!new File(root + File.separator + IMAGE).exists()) {
            FileUtils.createFolder(root + File.separator + IMAGE);
        }
        return new StringBuffer(root)
                .append(File.separator)
                .append(IMAGE)
                .toString();
    }

    /**
     * 根据规则生成文件唯一识别码
     *
     * @param keys 文件唯一识别信息，格式为：
     *             第一个参数为生成规则{para1}字符串模板，如{12}表示该规则由第1和第2个参数组成
     *             其它为参与组成规则参数信息
     * @return 规则组成名称
     */
    public static String generatedKey(String... keys) {

        // Null or fewer than two arguments yields an empty string.
        if (keys == null || keys.length < 2) {
            return "";
        }
        // The braces are stripped by dropping the first and last character, so "{21}" gives the
        // template "21".
        String ruler = keys[0].substring(1, keys[0].length() - 1);
        String[] params = new String[keys.length - 1];
        System.arraycopy(keys, 1, params, 0, params.length);

        // The template must have exactly one digit per parameter, or an empty string is returned;
        // digits may repeat, so "{11}" with two parameters passes this check.
        if (ruler.length() != params.length)
            return "";

        StringBuffer result = new StringBuffer();
        for (int i = 0; i < ruler.length(); i++) {
            // Subtracting 48 turns the digit character into its number, which is 1-based: for keys
            // "{21}", "a", "b" this appends params[1] then params[0], giving "ba". A digit of 0 or
            // above the parameter count throws ArrayIndexOutOfBoundsException.
            result.append(params[(ruler.charAt(i)- 48) - 1]);
        }
        return result.toString();
    }
}
