/*
 * Returns the trimmed UTF-8 text of a file under the external storage root. A missing file or a
 * directory gives "", while read errors throw IOException.
 */
package app.storage;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 外部存储根目录下的配置文件，文件内容即配置值
 */
final class FileConfig {

    static String read(String name) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim() : "";
    }
}
