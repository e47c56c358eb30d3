package net.quavorix.timeboat.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.imlaidian.utilslibrary.utils.FileUtils;

import java.io.File;

/**
 * Starts the camera, the gallery and the crop screen for the custom dial's background. Their
 * results come back to the activity's onActivityResult under the request codes below; the camera
 * photo and the crop output are written to the files behind imageUriFromCamera and cropImageUri.
 */
public class ImageUtils {
    public static final int REQUEST_CAMERA = 5001;
    public static final int REQUEST_GALLERY = 5002;
    public static final int REQUEST_CROP = 5003;

    private static final String AUTHORITY = "net.quavorix.timeboat.fileprovider";
    private static final String DIR = "dialImage";

    /** Where the last camera photo is written. */
    public static Uri imageUriFromCamera;
    /** Where the last crop result is written. */
    public static Uri cropImageUri;

    public static void openCameraImage(Activity activity) {
        imageUriFromCamera = fileUri(activity, "camera_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public static void openLocalImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * Crops uri to width x height (aspect width:height) into name.jpg; the result arrives under
     * REQUEST_CROP whichever request (code) the image came from.
     */
    public static void cropImage(Activity activity, int code, Uri uri, int width, int height, String name,
                                 boolean round) {
        cropImageUri = fileUri(activity, name + ".jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("circleCrop", round);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);
        intent.setClipData(ClipData.newRawUri("", cropImageUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    private static Uri fileUri(Context context, String name) {
        File file = FileUtils.getSaveCacheFile(DIR, name);
        return FileProvider.getUriForFile(context, AUTHORITY, file);
    }
}
