/*
 * Loads an SDK implementation jar at run time through a DexClassLoader and hands its instances to
 * callers through listener callbacks. The singleton's constructor first works out the device ABI
 * and the app's files directory and stores both in static fields. On the first load request it
 * tries the version record saved under KEY_LATEST, then the one under KEY_STABLE, then a jar
 * bundled in assets. Whichever load succeeds fills the instance fields that later requests reuse,
 * and it sets the static currentVersion and dynamicSoEnabled values.
 */
package com.priderex.caesar.sdk.dload;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import dalvik.system.DexClassLoader;

import java.io.File;

import org.json.JSONObject;

public class PriderexDloadController {

    /**
     * ABI labels; the constructor stores exactly one of these four in mCurrentAbi.
     */
    public static final String ABI_X32 = "x32";
    public static final String ABI_X64 = "x64";
    public static final String ABI_ARM32 = "arm32";
    public static final String ABI_ARM64 = "arm64";

    /**
     * Preference keys whose values are JSON strings with dynamic_version, dex_version, dex_md5,
     * so_version and so_md5, parsed by tryLoadVersion; a missing key reads as "" and is skipped.
     */
    public static final String KEY_LATEST = "ver_latest";
    public static final String KEY_STABLE = "ver_stable";

    /**
     * Version of the jar bundled in assets, loaded by loadDexFromAssets when neither stored record
     * loads.
     */
    public static final String DEX_FIRST_VERSION = "6.0.5.4";

    public static final String PRIDEREX_DLOAD_PREF = "priderex_dload";
    public static final String SO_NAME = "libegis_security.so";
    public static final String DEX_FILE_REGEX = "^payegis-did-dex-v{1}(\\d{1})\\.{1}(\\d*)\\.{1}(\\d*)\\.jar$";

    private Context context;
    /**
     * Null until a load attempt; tryLoadVersion sets it once DloadUtils.checkVersion passes, and
     * the asset fallback sets DEX_FIRST_VERSION.
     */
    private static String currentVersion;
    /**
     * True only after a stored version loads with a non-empty so_version other than "5.5.3"; the
     * asset fallback sets it false.
     */
    private static boolean dynamicSoEnabled;
    public PriderexSdkInter priderexSdkInterInstance;

    public PriderexServiceInter serviceInstance;
    private SharedPreferences preferences;
    /**
     * App's internal files directory; it holds the jars and is also the DexClassLoader's
     * optimized-output directory.
     */
    public static String mSdkFloder;
    public static String mCurrentAbi;

    public static PriderexDloadController instance;

    private IPaegisMonitorService monitorService;
    private IPriderexJobService jobService;
    private final static String LOG_TAG = PriderexDloadController.class.getSimpleName();

    public interface SDKInitListener {
        void onLoadServiceSuccess(PriderexServiceInter priderexServiceInter);

        void onLoadSdkSuccess(PriderexSdkInter priderexSdkInter);

        void onLoadJobSuccess(IPriderexJobService iPriderexJobService);

        void onFail(String msg);
    }

    private PriderexDloadController(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PRIDEREX_DLOAD_PREF, Context.MODE_PRIVATE);
        mSdkFloder = context.getFilesDir().getAbsolutePath();
        boolean is64Bit = false;
        // Only the primary ABI is tested, by substring, so a first ABI of "x86_64" enters this
        // branch and then also matches "x86_64", giving ABI_X64.
        if (isAbiSupported("x86")) {
            is64Bit = isAbiSupported("x86_64");
            mCurrentAbi = is64Bit ? ABI_X64 : ABI_X32;
        } else {
            // On ARM, API 23 and later asks the process directly, API 21–22 uses the reflection
            // probe, and anything older stays ABI_ARM32.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    is64Bit = android.os.Process.is64Bit();
                } else {
                    is64Bit = is64BitRuntime(context);
                }
            }
            mCurrentAbi = is64Bit ? ABI_ARM64 : ABI_ARM32;
        }
        Log.e("payegislog", "current abi is " + mCurrentAbi);
    }

    /**
     * Synchronized so concurrent first calls build one instance; the context passed on any later
     * call is ignored.
     */
    public static synchronized PriderexDloadController getInstance(Context context) {
        if (instance == null) {
            instance = new PriderexDloadController(context);
        }
        return instance;
    }

    public static boolean getLoadDynamicSo() {
        return dynamicSoEnabled;
    }

    private static boolean is64BitRuntime(Context context) {
        ClassLoader cl = context.getClassLoader();
        try {
            // Calls findLibrary("art") on the app's class loader by reflection and treats a
            // resolved path containing "lib64" as a 64-bit process; a null path gives false.
            String result = (String) ClassLoader.class
                    .getDeclaredMethod("findLibrary", String.class)
                    .invoke(cl, "art");
            if (result != null) {
                return result.contains("lib64");
            }
            return false;
        } catch (Exception e) {
            // Any failure to find or invoke the method falls back to checking whether the primary
            // ABI contains "arm64".
            return isAbiSupported("arm64");
        }
    }

    private static boolean isAbiSupported(String abi) {
        String currentAbi = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // SUPPORTED_ABIS is ordered by preference, so index 0 is the primary ABI; an empty
            // array leaves currentAbi null and returns false.
            String supportedAbis[] = Build.SUPPORTED_ABIS;
            if (supportedAbis.length > 0) {
                currentAbi = supportedAbis[0];
            }
        } else {
            currentAbi = Build.CPU_ABI;
        }
        if (currentAbi != null) {
            return currentAbi.contains(abi);
        }
        return false;
    }

    public static String getDexFileName(String version) {
        return "priderex-did-dex-v" + version + ".jar";
    }

    public static String getSoFileName(String version) {
        return "priderex-did-v" + version + ".so";
    }

    public static void markVersion(String version, boolean force) {
    }

    //加载模块本体
    private boolean loadDynamicModules(Context context) {
        // getString returns "" when a key is absent, and tryLoadVersion rejects that at once, so
        // the next source is tried.
        String latestVersion = preferences.getString(KEY_LATEST, "");
        boolean result = tryLoadVersion(latestVersion, mSdkFloder, mCurrentAbi);
        if (!result) {
            String stableVersion = preferences.getString(KEY_STABLE, "");
            result = tryLoadVersion(stableVersion, mSdkFloder, mCurrentAbi);
        }
        if (!result) {
            result = loadDexFromAssets(context, mSdkFloder);
        }
        return result;
    }

    //从asset中加载模块本体
    private boolean loadDexFromAssets(Context context, String destDir) {
        String fileName = getDexFileName(DEX_FIRST_VERSION);
        String filePath = destDir + File.separator + fileName;
        File file = new File(filePath);
        boolean result;
        // The asset is copied only when the file is absent; an existing file is loaded as it is.
        if (!file.exists()) {
            result = DloadUtils.copyAssetsFile(context, fileName, filePath);
            if (!result) {
                // A copy that failed midway leaves part of the file, which the next start would load.
                file.delete();
                return false;
            }
        }
        dynamicSoEnabled = false;
        currentVersion = DEX_FIRST_VERSION;
        return loadDexClasses(destDir, fileName);
    }

    //加载模块本体
    private boolean loadDexClasses(String destDir, String fileName) {
        boolean result = false;
        try {
            // The app's loader is the parent, so the interface types resolve to the caller's
            // classes and the casts below succeed; no native library path is given.
            DexClassLoader jarLoader = new DexClassLoader(destDir + File.separator + fileName, destDir, null, context.getClassLoader());
            serviceInstance = (PriderexServiceInter) createInstance(jarLoader, "com.priderex.caesar.sdk.impl.PriderexServiceInterImpl");
            priderexSdkInterInstance = (PriderexSdkInter) createInstance(jarLoader, "com.priderex.caesar.sdk.impl.PriderexSdkInterImpl");
            // Success depends only on the two core instances; the monitor and job instances are
            // optional and may stay null.
            if (priderexSdkInterInstance != null && serviceInstance != null) {
                result = true;
            }
            monitorService = (IPaegisMonitorService) createInstance(jarLoader, "com.priderex.caesar.sdk.monitor.MonitorService");
            jobService = (IPriderexJobService) createInstance(jarLoader, "com.priderex.caesar.sdk.monitor.AttackJob");

            if (monitorService!= null){
                Log.d(LOG_TAG,"monitorService not null");
            }
            if (jobService!= null){
                Log.d(LOG_TAG,"jobService not null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Needs a public no-argument constructor; the three checked failures below yield null, while
     * exceptions thrown by the constructor itself reach the caller's catch.
     */
    private static Object createInstance(DexClassLoader jarLoader, String entry) {
        try {
            Class<?> clazz = jarLoader.loadClass(entry);
            Object service = clazz.newInstance();
            return service;
        } catch (ClassNotFoundException e) {
            // missing class: no instance
        } catch (InstantiationException e) {
            // not instantiable: no instance
        } catch (IllegalAccessException e) {
            // constructor not accessible: no instance
        }
        return null;
    }

    private boolean tryLoadVersion(String moduleContent, String storePath, String abi) {
        if (TextUtils.isEmpty(moduleContent)) {
            return false;
        }
        try {
            // Malformed JSON throws JSONException, which is caught below and returns false;
            // optString gives "" for any missing field.
            JSONObject jsonObject = new JSONObject(moduleContent);
            String dynamicVer = jsonObject.optString("dynamic_version");
            String dexVersion = jsonObject.optString("dex_version");
            String dexMd5 = jsonObject.optString("dex_md5");
            String libVersion = jsonObject.optString("so_version");
            String libMd5 = jsonObject.optString("so_md5");
            // The jar is loaded only when DloadUtils.checkVersion accepts the stored files for
            // this directory, ABI, versions and hashes.
            boolean result = DloadUtils.checkVersion(storePath, abi, dexVersion, dexMd5, libVersion, libMd5);
            if (!result) {
                return false;
            }
            String fileName = getDexFileName(dexVersion);
            result = loadDexClasses(storePath, fileName);
            if (result && !TextUtils.isEmpty(libVersion) && !"5.5.3".equals(libVersion)) {
                dynamicSoEnabled = true;
            }
            currentVersion = dynamicVer;
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getCurrentVersion() {
        return currentVersion;
    }

    public void loadAttackJobInstance(SDKInitListener sdkInitListener){
        if (sdkInitListener == null) {
            return;
        }
        // Loading runs only while priderexSdkInterInstance is null, so after one successful load
        // every later request reuses the stored fields without touching disk.
        if (priderexSdkInterInstance == null) {
            if (!loadDynamicModules(context) || jobService == null) {
                sdkInitListener.onFail("SDK加载失败");
                return;
            }
        }
        sdkInitListener.onLoadJobSuccess(jobService);
    }
    public void loadSdkInstance(SDKInitListener sdkInitListener) {
        if (sdkInitListener == null) {
            return;
        }
        if (priderexSdkInterInstance == null) {
            // The second check catches a load that reported success through another path but left
            // this field null.
            if (!loadDynamicModules(context) || priderexSdkInterInstance == null) {
                sdkInitListener.onFail("SDK加载失败");
                return;
            }
        }
        sdkInitListener.onLoadSdkSuccess(priderexSdkInterInstance);
    }

    public void loadServiceInstance(SDKInitListener sdkInitListener) {
        if (sdkInitListener == null) {
            return;
        }
        if (priderexSdkInterInstance == null) {
            // Same pattern as loadSdkInstance, except the listener receives serviceInstance.
            if (!loadDynamicModules(context) || serviceInstance == null) {
                sdkInitListener.onFail("SDK加载失败");
                return;
            }
        }
        sdkInitListener.onLoadServiceSuccess(serviceInstance);
    }
    /**
     * Null until loadDexClasses has run and found the monitor class.
     */
    public IPaegisMonitorService getMonitorService(){
        return monitorService;
    }
}
