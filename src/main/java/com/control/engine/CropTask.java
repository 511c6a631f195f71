/*
 * Crops off the main thread. start chooses between a single crop into destination and a batch over
 * dataSource. crop decodes the image, cuts a centred region, optionally scales it down, saves it
 * and returns the numbers as JSON. The task's success or failure reaches the fragment through
 * onActivityResult, and only while the fragment is still added.
 */
package com.control.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.DateUtils;
import com.yalantis.ucrop.UCrop;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Crops images in the app by the uCrop options (centre crop to the aspect ratio, result size cap,
 * output format and quality) and hands the result back to the selector fragment with the extras
 * the crop screen would return, under the request code the selector asked for.
 */
final class CropTask {

    /**
     * Keys read from the option bundle passed to start, each built on uCrop's extra prefix.
     */
    private static final String KEY_RATIO_X = UCrop.EXTRA_PREFIX + ".AspectRatioX";
    private static final String KEY_RATIO_Y = UCrop.EXTRA_PREFIX + ".AspectRatioY";
    private static final String KEY_MAX_X = UCrop.EXTRA_PREFIX + ".MaxSizeX";
    private static final String KEY_MAX_Y = UCrop.EXTRA_PREFIX + ".MaxSizeY";
    private static final String KEY_FORMAT = UCrop.EXTRA_PREFIX + ".CompressionFormatName";
    private static final String KEY_QUALITY = UCrop.EXTRA_PREFIX + ".CompressionQuality";
    private static final String KEY_OUTPUT_DIR = UCrop.EXTRA_PREFIX + ".CropOutputDir";
    private static final String KEY_SKIP_MIME = UCrop.EXTRA_PREFIX + ".SkipCropMimeType";

    private CropTask() {
    }

    /**
     * One source crops to destination; with more than one entry in dataSource, each entry is
     * cropped into the options' output folder (or the destination's folder) and the result is the
     * JSON list the selector reads for a multiple crop.
     */
    static void start(Fragment fragment, Bundle options, Uri source, Uri destination, ArrayList<String> dataSource, int requestCode) {
        Context context = fragment.requireContext().getApplicationContext();
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<Intent>() {

            @Override
            public Intent doInBackground() throws Throwable {
                Intent data = new Intent();
                // Zero or one entry in dataSource takes the single path, which uses only source
                // and destination.
                if (dataSource == null || dataSource.size() <= 1) {
                    // destination must be a file uri, because only its path is used as the output
                    // file.
                    JSONObject result = crop(context, source, new File(destination.getPath()), options);
                    // The single result is an output file uri plus width, height, offset and
                    // aspect ratio as separate extras.
                    data.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(result.getString("outPutPath"))));
                    data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, result.getInt("imageWidth"));
                    data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, result.getInt("imageHeight"));
                    data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, result.getInt("offsetX"));
                    data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, result.getInt("offsetY"));
                    data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) result.getDouble("aspectRatio"));
                    return data;
                }
                String dir = options.getString(KEY_OUTPUT_DIR);
                // With no output-dir option, batch files are written next to destination.
                File outputDir = dir == null || dir.isEmpty() ? new File(destination.getPath()).getParentFile() : new File(dir);
                String[] skip = options.getStringArray(KEY_SKIP_MIME);
                JSONArray results = new JSONArray();
                for (String path : dataSource) {
                    Uri uri = EngineBitmaps.toUri(path);
                    String mimeType = mimeType(context, uri);
                    // Entries with an unknown MIME type, a non-image type or a skipped type get an
                    // empty outPutPath, so the array keeps one element per dataSource entry in the
                    // same order.
                    if (mimeType == null || !mimeType.startsWith("image") || (skip != null && Arrays.asList(skip).contains(mimeType))) {
                        results.put(new JSONObject().put("outPutPath", ""));
                    } else {
                        results.put(crop(context, uri, new File(outputDir, DateUtils.getCreateFileName("CROP_") + ".jpg"), options));
                    }
                }
                // For a batch, EXTRA_OUTPUT holds the JSON array as text, not a uri.
                data.putExtra(MediaStore.EXTRA_OUTPUT, results.toString());
                return data;
            }

            @Override
            public void onSuccess(Intent data) {
                // If the fragment was detached while the crop ran, the result is dropped.
                if (fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (fragment.isAdded()) {
                    // Any exception thrown in doInBackground, such as a decode or write failure,
                    // arrives here and is passed back as the error extra with the crop-error
                    // result code.
                    fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, new Intent().putExtra(Crop.EXTRA_ERROR, t));
                }
            }
        });
    }

    /**
     * Uses the larger of the two max-size options as the decode limit (0 when unset means no
     * limit), cuts the largest centred region with the requested aspect ratio, fits it inside maxX
     * by maxY, and saves it in the option format and quality, which default to JPEG and 90.
     */
    private static JSONObject crop(Context context, Uri source, File output, Bundle options) throws IOException {
        int maxX = options.getInt(KEY_MAX_X, 0);
        int maxY = options.getInt(KEY_MAX_Y, 0);
        // A one-element array so decode can report the sample size it used; the offsets below are
        // scaled by it.
        int[] sample = {1};
        Bitmap bitmap = EngineBitmaps.decode(context, source, Math.max(maxX, maxY), sample);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        float ratioX = options.getFloat(KEY_RATIO_X, 0);
        float ratioY = options.getFloat(KEY_RATIO_Y, 0);
        if (ratioX > 0 && ratioY > 0) {
            // Example: a 1000x800 image with ratio 1:1 gives 1000 > 800, so the image is wider
            // than the ratio; cropWidth = round(800 * 1 / 1) = 800, left = (1000 - 800) / 2 = 100,
            // top = 0.
            if (width * ratioY > height * ratioX) {
                cropWidth = Math.max(1, Math.round(height * ratioX / ratioY));
            } else {
                // An image too tall for the ratio keeps its full width and loses height evenly at
                // the top and bottom.
                cropHeight = Math.max(1, Math.round(width * ratioY / ratioX));
            }
        }
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, cropWidth, cropHeight);
        // Scales only when both limits are set and one is exceeded: 800x800 with a 600x400 limit
        // gives scale min(0.75, 0.5) = 0.5 and a result of 400x400.
        if (maxX > 0 && maxY > 0 && (cropWidth > maxX || cropHeight > maxY)) {
            float scale = Math.min((float) maxX / cropWidth, (float) maxY / cropHeight);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropWidth * scale)), Math.max(1, Math.round(cropHeight * scale)), true);
        }
        // valueOf throws for a name that is not a Bitmap.CompressFormat constant, and that fails
        // the whole task.
        Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(options.getString(KEY_FORMAT, Bitmap.CompressFormat.JPEG.name()));
        EngineBitmaps.save(cropped, format, options.getInt(KEY_QUALITY, 90), output);
        try {
            // Offsets are scaled back by the sample size, so left 100 at sample 2 is reported as
            // 200; width and height stay in output pixels.
            return new JSONObject()
                    .put("outPutPath", output.getAbsolutePath())
                    .put("imageWidth", cropped.getWidth())
                    .put("imageHeight", cropped.getHeight())
                    .put("offsetX", left * sample[0])
                    .put("offsetY", top * sample[0])
                    .put("aspectRatio", (double) cropped.getWidth() / cropped.getHeight());
        } catch (org.json.JSONException e) {
            // JSON errors are wrapped to fit the method's IOException contract.
            throw new IOException(e);
        }
    }

    private static String mimeType(Context context, Uri uri) {
        // Content uris ask the resolver; every other uri is judged by its file extension.
        if ("content".equals(uri.getScheme())) {
            return context.getContentResolver().getType(uri);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        // An unknown extension gives a null type, which the batch loop treats as not an image.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }
}
