package imageutil;

import com.hn.library.utils.FileUtils;

/**
 * 保存图片到本地：即 {@link FileUtils#saveBitmap}。
 */
public class BitmapUtils extends FileUtils {
}
