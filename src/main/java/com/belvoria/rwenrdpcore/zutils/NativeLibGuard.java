/*
 * Walks a set of app directories breadth-first, looking for files whose names end in .so, and
 * tightens their permission bits. Write access is removed for everyone, and read and execute
 * access are granted to everyone when missing. collectRoots supplies the directories, and harden
 * traverses them under a depth cap and a file cap with one shared visited set. makeReadOnly
 * adjusts each file and reports whether anything changed.
 */
package com.belvoria.rwenrdpcore.zutils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * NativeLibGuard - 收敛 .so 文件权限
 *
 * 扫描 nativeLibraryDir 及应用数据目录(files/cache/...)下的 .so 文件：
 *   - 取消可写位
 *   - 补齐可读位与可执行位
 */
public final class NativeLibGuard {
    private static final String TAG = "NativeLibGuard";

    /** 扫描的最大文件数 */
    private static final int MAX_FILES = 500;
    /** 扫描的最大目录深度 */
    private static final int MAX_DEPTH = 3;

    private NativeLibGuard() {}

    /**
     * 收敛应用目录中 native 库的权限。
     */
    public static void harden(Context context) {
        if (context == null) return;
        long start = System.currentTimeMillis();
        int fixed = 0;
        int scanned = 0;
        // Shared by all roots, so a library reachable from two overlapping roots, such as files
        // and files/libs, is counted and adjusted only once.
        Set<String> visited = new HashSet<>();
        try {
            List<File> roots = collectRoots(context);
            for (File root : roots) {
                if (root == null || !root.isDirectory()) continue;
                // Both deques are filled with add and read with poll, so they act as FIFO queues
                // and the walk is breadth-first; they must stay in lockstep so each polled
                // directory gets its own depth.
                ArrayDeque<File> queue = new ArrayDeque<>();
                ArrayDeque<Integer> depths = new ArrayDeque<>();
                queue.add(root);
                depths.add(0);
                while (!queue.isEmpty() && scanned < MAX_FILES) {
                    File dir = queue.poll();
                    int d = depths.poll();
                    File[] children = dir.listFiles();
                    // listFiles returns null for an unreadable or vanished directory; that
                    // directory is skipped instead of aborting the walk.
                    if (children == null) continue;
                    for (File child : children) {
                        if (scanned >= MAX_FILES) break;
                        if (child.isDirectory()) {
                            if (d < MAX_DEPTH) {
                                queue.add(child);
                                depths.add(d + 1);
                            }
                        } else {
                            if (isNativeLib(child) && visited.add(child.getAbsolutePath())) {
                                scanned++;
                                if (makeReadOnly(child)) fixed++;
                            }
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Any failure ends the whole pass without the summary log, and permissions already
            // changed stay changed.
            Log.w(TAG, "harden native libs failed", t);
            return;
        }
        long cost = System.currentTimeMillis() - start;
        Log.i(TAG, "scanned " + scanned + " so, made " + fixed + " read-only in " + cost + "ms");
    }

    /** 待扫描的可能存放 so 的目录 */
    private static List<File> collectRoots(Context context) {
        List<File> roots = new ArrayList<>();
        try {
            // Wrapped on its own so a failure here still lets the app-data roots be collected.
            String nativeLibraryDir = context.getApplicationInfo().nativeLibraryDir;
            if (nativeLibraryDir != null) {
                roots.add(new File(nativeLibraryDir));
            }
        } catch (Throwable ignored) {
        }
        // Entries may be null or not yet exist; harden filters them with its null and isDirectory
        // check rather than here.
        roots.add(context.getFilesDir());
        roots.add(context.getCacheDir());
        roots.add(context.getCodeCacheDir());
        roots.add(context.getNoBackupFilesDir());
        File filesDir = context.getFilesDir();
        if (filesDir != null) {
            roots.add(new File(filesDir, "libs"));
            roots.add(new File(filesDir, "native"));
            roots.add(new File(filesDir, "so"));
        }
        try {
            // getExternalFilesDir can return null when external storage is unavailable; the null
            // is kept and skipped later.
            roots.add(context.getExternalFilesDir(null));
        } catch (Throwable ignored) {
        }
        return roots;
    }

    private static boolean isNativeLib(File file) {
        // Only the name suffix is checked, which is enough because harden calls this only for
        // entries that are not directories.
        return file.getName().endsWith(".so");
    }

    /**
     * 收敛 so 权限：去掉可写位，缺少时补上可读位与可执行位。
     * 返回是否做了修改。
     */
    private static boolean makeReadOnly(File file) {
        boolean changed = false;
        try {
            if (file.canWrite()) {
                // ownerOnly false clears the write bit for owner, group and others alike; the same
                // flag on the next two calls grants read and execute to everyone.
                changed |= file.setWritable(false, false);
            }
            if (!file.canRead()) {
                changed |= file.setReadable(true, false);
            }
            if (!file.canExecute()) {
                changed |= file.setExecutable(true, false);
            }
        } catch (Throwable t) {
            Log.w(TAG, "adjust permission failed: " + file.getAbsolutePath(), t);
        }
        // True if at least one set call reported success; a file that is already read-only,
        // readable and executable yields false and is not counted as fixed.
        return changed;
    }
}
