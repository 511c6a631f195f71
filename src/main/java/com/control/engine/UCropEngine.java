package com.control.engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

/**
 * Crop engine of the selector: crops the picked images by the given uCrop options.
 */
public class UCropEngine implements CropFileEngine {

    private final UCrop.Options options;

    public UCropEngine(UCrop.Options options) {
        this.options = options;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        CropTask.start(fragment, options.getOptionBundle(), srcUri, destinationUri, dataSource, requestCode);
    }
}
