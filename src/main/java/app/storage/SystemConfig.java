/*
 * Wraps FileConfig.read so that an I/O failure gives an empty string instead of an exception.
 */
package app.storage;

import java.io.IOException;

/**
 * 外部存储中按路径保存的备份配置；读取失败时为空串
 */
final class SystemConfig {

    static String read(String path) {
        try {
            return FileConfig.read(path);
        } catch (IOException e) {
            return "";
        }
    }
}
