/*
 * Backup file access for MergeHostHelper. The backup directory lies on shared external storage,
 * so it survives a reinstall of the app. Text is written and read as UTF-8; readFileByLines keeps
 * empty lines (each line is one kind of host and any may be empty) and gives an empty list when
 * the file is missing or unreadable.
 */
package com.belvoria.extendlib.utils;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class FileHelper {

    public static String getBackupsDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/RwenBackups";
    }

    public static void saveText(String path, String text) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file, false), "UTF-8")) {
            w.write(text);
        }
    }

    public static List<String> readFileByLines(String path) {
        List<String> lines = new ArrayList<>();
        File file = new File(path);
        if (!file.isFile()) {
            return lines;
        }
        try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            String line;
            while ((line = r.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
        return lines;
    }
}
