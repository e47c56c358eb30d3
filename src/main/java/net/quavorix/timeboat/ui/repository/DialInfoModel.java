/*
 * Builds the byte stream for a custom watch dial from a user image and a set of digit images in
 * assets. The user picks and crops an image, setDialInfo fixes the size and shape,
 * createBytesArraysFromPath turns the image into swapped RGB_565 pixels, and createImageBytes then
 * adds one tinted pixel block per asset image and puts a 300-byte header in front. setDialInfo
 * must run before the pixel and header steps, because they read mDialInfo. createImageBytes needs
 * the background pixels to be ready first. Both create methods write shared fields from a new
 * thread and call their callback on that thread.
 */
package net.quavorix.timeboat.ui.repository;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.wellevo.library.common.utils.Byte2HexUtil;
import com.wellevo.library.common.utils.GlobalContext;
import com.wellevo.library.common.utils.LogUtils;
import com.imlaidian.utilslibrary.utils.FileUtils;
import com.imlaidian.utilslibrary.utils.MyAssetsUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;

import net.quavorix.timeboat.config.UIConfig;
import net.quavorix.timeboat.data.bean.DialCustomBean;
import net.quavorix.timeboat.util.BitMapUtil;
import net.quavorix.timeboat.util.ImageUtils;

public class DialInfoModel {

    private final String TAG = "DialInfoModel";

    /**
     * Replaced by setDialInfo, which sets it to true only for shape 2.
     */
    private boolean isRound = true;

    /**
     * Target pixel size for cropping and for the background block; setDialImageSize replaces these
     * defaults.
     */
    private int imgW = 320;
    private int imgH = 380;
    private int thumbW = 216;
    private int thumbH = 216;
    /**
     * Set only by cropImage and reused as the .bin file name, so it stays null until an image is
     * cropped.
     */
    private String dialImageName;

    /**
     * Whole output: the header followed by every pixel block.
     */
    private byte[] dialImageBytes;
    /**
     * Background pixels only, which become block 1 of the output.
     */
    private byte[] dialImageArrays;

    private String imgPath;
    private DialCustomBean mDialInfo;

    public DialInfoModel() {
    }

    /**
     * The name is "d_" followed by the current epoch milliseconds, so each crop gets a new name.
     */
    public void cropImage(Activity context, int code, Uri uri) {
        dialImageName = String.format("d_%s", System.currentTimeMillis());
        ImageUtils.cropImage(context, code,
                uri,
                imgW,
                imgH,
                dialImageName,
                isRound);
    }

    /**
     * Writes dialImageBytes to <cache>/customDial/<dialImageName>.bin. force(true) pushes the data
     * to storage before the file closes. Exceptions are printed and swallowed, so the caller is
     * not told whether the write worked.
     */
    private void createImageBin() {
        if (dialImageBytes == null || dialImageBytes.length == 0) {
            return;
        }
        try {
            final String rootPath = FileUtils.saveAppCacheFolder("customDial").getAbsolutePath();
            final String binPath = String.format("%s%s%s.bin", rootPath, File.separator, dialImageName);
            try (FileOutputStream fos = new FileOutputStream(binPath)) {
                FileChannel fc = fos.getChannel();
                ByteBuffer bb = ByteBuffer.wrap(dialImageBytes);
                fc.write(bb);
                fc.force(true);
                fc.close();
            }
            LogUtils.i(TAG, "binPath = " + binPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty path reports false at once on the caller's thread. Otherwise the callback runs on a
     * worker thread, and it gets false when the conversion returned an empty array.
     */
    public void createBytesArraysFromPath(Callback<Boolean> callback) {
        if (TextUtils.isEmpty(imgPath)) {
            if (callback != null) {
                callback.onEvent(false);
            }
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                dialImageArrays = getImageByteArray(imgPath);
                if (callback != null) {
                    if (dialImageArrays != null && dialImageArrays.length > 0) {
                        callback.onEvent(true);
                    } else {
                        callback.onEvent(false);
                    }
                }
            }
        }).start();
    }

    public void createImageBytes(Callback<byte[]> callback) {
        createImageBytes(false, callback);
    }

    /**
     * The callback must not be null here. Both branches pass dialImageBytes, so the callback
     * receives null when there were no background pixels.
     */
    public void createImageBytes(final boolean createBin, final Callback<byte[]> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                dialImageBytes = getImageBytes();
                if (dialImageBytes != null && dialImageBytes.length > 0) {
                    if (createBin) {
                        createImageBin();
                    }
                    callback.onEvent(dialImageBytes);
                } else {
                    callback.onEvent(dialImageBytes);
                }
            }
        }).start();
    }

    /**
     * Returns null until the background pixels exist. The output blocks are data[0] for the
     * header, data[1] for the background and data[2..] for one digit image per asset file, in the
     * order the assets are listed. With 11 asset files, data has 13 blocks.
     */
    private byte[] getImageBytes() {
        if (dialImageArrays == null || dialImageArrays.length == 0) {
            return null;
        }
        String typefacePath = "dial/typeface" + mDialInfo.getTypeface();
        InputStream is;
        ArrayList<String> nameArray = MyAssetsUtil.getInstance().listNameOfAssets(GlobalContext.getInstance().getContext(), typefacePath);
        // An entry whose asset throws IOException on opening stays {0, 0}.
        int[][] clockSize = new int[nameArray.size()][2];
        Bitmap bitmap;
        for (int i = 0; i < nameArray.size(); i++) {
            try {
                is = GlobalContext.getInstance().getContext().getAssets().open(typefacePath + "/" + nameArray.get(i));
                bitmap = BitmapFactory.decodeStream(is);
                clockSize[i] = new int[]{bitmap.getWidth(), bitmap.getHeight()};
                LogUtils.i(TAG, "clockSize[" + i + "] = " + Arrays.toString(clockSize[i]));
                is.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        byte[][] data = new byte[nameArray.size() + 2][];

        data[1] = dialImageArrays;
        for (int i = 0; i < nameArray.size(); i++) {
            byte[] fileData = MyAssetsUtil.getInstance()
                    .readArrayFromAssets(GlobalContext.getInstance().getContext(),
                            typefacePath,
                            nameArray.get(i));
            // Digit images are never rounded, and each is scaled to its own decoded size. The tint
            // comes from the UIConfig color table at index clockColor, and a color value of 0
            // skips the tint.
            data[i + 2] = imagePixels(fileData,
                    false,
                    clockSize[i][0],
                    clockSize[i][1],
                    UIConfig.DialCustomColors.colors[mDialInfo.getClockColor()]);
        }
        // The header is built last because each entry's offset depends on the lengths of all
        // earlier blocks.
        data[0] = getImageHead(data, clockSize);
        return Byte2HexUtil.twoArray2OneArray(data);
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks, then scales it to imgW x imgH and
     * rounds it when isRound is set. Returns an empty array if anything throws.
     */
    private byte[] getImageByteArray(String imgPath) {
        byte[] result = new byte[0];
        try {
            LogUtils.i(TAG, "read : imgW = " + imgW + "，imgH = " + imgH + "；thumbW = " + thumbW + "，thumbH = " + thumbH);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try (FileInputStream fis = new FileInputStream(imgPath)) {
                byte[] b = new byte[1024];
                int l;
                while ((l = fis.read(b)) != -1) {
                    bos.write(b, 0, l);
                }
            }
            result = imagePixels(bos.toByteArray(), isRound, imgW, imgH, 0);
            bos.close();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Decodes to RGB_565, which is 2 bytes per pixel, so a 320x380 result is 243,200 bytes.
     * Returns an empty array on any exception, for example when the bytes fail to decode.
     */
    public byte[] imagePixels(byte[] data, boolean isRound, int w, int h, int clockColor) {
        byte hexValue;
        byte[] result = new byte[0];
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inDither = false;
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            // A clockColor of 0 means no recolor, so this step is skipped for the background.
            if (clockColor != 0) {
                bitmap = BitMapUtil.changeBitmapColor(bitmap, clockColor);
            }
            int radius = 0;
            if (isRound) {
                // The radius is half the larger side: 320x380 gives 190. Without rounding it is 0,
                // so only scaling takes place.
                radius = w > h ? w / 2 : h / 2;
            }
            bitmap = BitMapUtil.getRoundBitmapByShader(bitmap, Bitmap.Config.RGB_565, w, h, radius, 0);
            LogUtils.i(TAG, "dialBitmap RGB_565 length " + bitmap.getRowBytes() * bitmap.getHeight());
            ByteBuffer imgBuf = ByteBuffer.allocate(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(imgBuf);
            result = imgBuf.array();
            // swap the two bytes of every RGB_565 pixel
            for (int i = 0; i < result.length; i += 2) {
                hexValue = result[i];
                result[i] = result[i + 1];
                result[i + 1] = hexValue;
            }
            imgBuf.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Builds a fixed 300-byte header. Bytes 0–3 are 0xff, 4–5 hold the width, 6–7 the height, 8
     * holds the shape code, 9–12 hold intToBytes(1) and 13 holds 0x02. A 19-byte entry for each
     * block follows from byte 14. Only 15 entries fit, so data may hold at most 16 blocks.
     */
    private byte[] getImageHead(byte[][] data, int[][] clockSize) {
        byte[] head = new byte[300];
        byte[] headTmp = new byte[19];
        head[0] = (byte) 0xff;
        head[1] = (byte) 0xff;
        head[2] = (byte) 0xff;
        head[3] = (byte) 0xff;
        //dial width
        byte[] dWidth = Byte2HexUtil.intToBytes(mDialInfo.getWidth());
        head[4] = dWidth[0];
        head[5] = dWidth[1];
        //dial height
        byte[] dHeight = Byte2HexUtil.intToBytes(mDialInfo.getHeight());
        head[6] = dHeight[0];
        head[7] = dHeight[1];
        //dial shape
        if (mDialInfo.getShape() == 2) {
            head[8] = 2;    //round
        } else {
            // A shape other than 2 with equal sides is coded as square.
            if (mDialInfo.getWidth() == mDialInfo.getHeight()) {
                head[8] = 3;    //square
            } else {
                head[8] = 1;    //rectangle
            }
        }

        byte size[] = Byte2HexUtil.intToBytes(1);
        head[9] = size[0];
        head[10] = size[1];
        head[11] = size[2];
        head[12] = size[3];
        head[13] = 0x02;

        int offset = 300;
        // Every digit entry shares this x and y; they are worked out from the first and last digit
        // sizes only.
        int[] xw = getPixelXY(clockSize[0], clockSize[clockSize.length - 1]);
        byte[] itemX = Byte2HexUtil.intToBytes(xw[0]);
        byte[] itemY = Byte2HexUtil.intToBytes(xw[1]);

        int headSet = 14;
        for (int i = 1; i < data.length; i++) {
            if (i == 1) {
                headTmp[0] = 0x00;
                headTmp[1] = 0x00;
                headTmp[2] = 0x00;
                headTmp[3] = 0x00;

                headTmp[4] = dWidth[0];
                headTmp[5] = dWidth[1];

                headTmp[6] = dHeight[0];
                headTmp[7] = dHeight[1];

                headTmp[8] = 0x00;
                headTmp[9] = 0x00;

                headTmp[10] = 0x00;

                // The background starts right after the 300-byte header, and its byte 10 is 0
                // while digit entries use 0x04.
                offset = 300;
                byte[] itemOffsets = Byte2HexUtil.intToBytes(offset);
                headTmp[11] = itemOffsets[0];
                headTmp[12] = itemOffsets[1];
                headTmp[13] = itemOffsets[2];
                headTmp[14] = itemOffsets[3];

                headTmp[15] = 0x00;

                headTmp[16] = 0x00;
                headTmp[17] = 0x00;
                headTmp[18] = 0x00;

            } else {
                headTmp[0] = itemX[0];
                headTmp[1] = itemX[1];

                headTmp[2] = itemY[0];
                headTmp[3] = itemY[1];

                // Block i holds asset i-2, because blocks 0 and 1 are the header and the
                // background.
                byte[] tempW = Byte2HexUtil.intToBytes(clockSize[i - 2][0]);
                headTmp[4] = tempW[0];
                headTmp[5] = tempW[1];

                byte[] tempH = Byte2HexUtil.intToBytes(clockSize[i - 2][1]);
                headTmp[6] = tempH[0];
                headTmp[7] = tempH[1];

                headTmp[8] = 0x00;
                headTmp[9] = 0x00;

                headTmp[10] = 0x04;

                byte[] item = Byte2HexUtil.intToBytes(offset);
                headTmp[11] = item[0];
                headTmp[12] = item[1];
                headTmp[13] = item[2];
                headTmp[14] = item[3];

                headTmp[15] = 0x00;

                headTmp[16] = 0x00;
                headTmp[17] = 0x00;
                headTmp[18] = 0x00;
            }

            //copy the entry into the header
            for (int j = 0; j < headTmp.length; j++) {
                head[headSet] = headTmp[j];
                headSet++;
            }
            // Running offset: with a 320x380 background, the first digit's entry gets 300 +
            // 243,200 = 243,500.
            offset += data[i].length;
        }
        LogUtils.i(TAG, "文件头:" + Byte2HexUtil.byte2Hex(head));
        return head;
    }

    /**
     * totalW is four first-digit widths plus one last-digit width: widths 30 and 10 give 130, so a
     * 320-wide dial centers it at x = 95. Positions 0–6 are top center, center, bottom center,
     * top-left, top-right, bottom-left and bottom-right, with 20-pixel margins. Any other value
     * leaves {0, 0}.
     */
    private int[] getPixelXY(int[] firstSize, int[] lastSize) {
        int[] xy = new int[2];
        int totalW = firstSize[0] * 4 + lastSize[0];
        int clockH = firstSize[1];
        switch (mDialInfo.getClockPosition()) {
            case 0:
                xy[0] = (mDialInfo.getWidth() - totalW) / 2;
                xy[1] = 20;
                break;
            case 1:
                xy[0] = (mDialInfo.getWidth() - totalW) / 2;
                xy[1] = (mDialInfo.getHeight() - clockH) / 2;
                break;
            case 2:
                xy[0] = (mDialInfo.getWidth() - totalW) / 2;
                // With height 380 and a digit height of 50, y = 310.
                xy[1] = mDialInfo.getHeight() - 20 - clockH;
                break;
            case 3:
                xy[0] = 20;
                xy[1] = 20;
                break;
            case 4:
                xy[0] = mDialInfo.getWidth() - 20 - totalW;
                xy[1] = 20;
                break;
            case 5:
                xy[0] = 20;
                xy[1] = mDialInfo.getHeight() - 20 - clockH;
                break;
            case 6:
                xy[0] = mDialInfo.getWidth() - 20 - totalW;
                xy[1] = mDialInfo.getHeight() - 20 - clockH;
                break;
        }
        return xy;
    }

    /**
     * A null argument is replaced by a default 320x380 rectangle with clock position 2 and
     * typeface 1. Then the image path, the rounding and the sizes are taken from the bean.
     */
    public void setDialInfo(DialCustomBean dialInfo) {
        this.mDialInfo = dialInfo;
        if (mDialInfo == null) {
            mDialInfo = new DialCustomBean();
            mDialInfo.setShape(1);
            mDialInfo.setWidth(320);
            mDialInfo.setHeight(380);
            mDialInfo.setCropType(0);
            mDialInfo.setClockColor(0);
            mDialInfo.setClockPosition(2);
            mDialInfo.setTypeface(1);
        }
        this.imgPath = mDialInfo.getImgUrl();
        this.isRound = (mDialInfo.getShape() == 2);
        setDialImageSize(mDialInfo.getWidth(), mDialInfo.getHeight());
    }

    /**
     * Thumbnail sizes are matched only on exact width and height pairs; any other size gets
     * 240x240. If a side is zero, the image size itself falls back to 360x360.
     */
    private void setDialImageSize(int w, int h) {
        imgW = w;
        imgH = h;
        if (w == 80 && h == 160) {
            thumbW = 50;
            thumbH = 100;
        } else if (w == 240 && h == 240) {
            thumbW = 136;
            thumbH = 136;
        } else if (w == 240 && h == 280) {
            thumbW = 144;
            thumbH = 168;
        } else if (w == 240 && h == 360) {
            thumbW = 136;
            thumbH = 196;
        } else if (w == 320 && h == 385) {
            thumbW = 196;
            thumbH = 216;
        } else if (w == 360 && h == 360) {
            thumbW = 240;
            thumbH = 240;
        } else if (w == 420 && h == 485) {
            thumbW = 224;
            thumbH = 256;
        } else if (w == 454 && h == 454) {
            thumbW = 240;
            thumbH = 240;
        } else {
            if (w == 0 || h == 0) {
                imgW = 360;
                imgH = 360;
            }
            thumbW = 240;
            thumbH = 240;
        }
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    /**
     * Keeps mDialInfo and dialImageName, so a new crop or path can reuse the same settings.
     */
    public void resetData() {
        imgPath = "";
        dialImageBytes = null;
        dialImageArrays = null;
    }

    /**
     * Needs setDialInfo first. It writes the current path back into the bean only when the path
     * differs.
     */
    public void insertData() {
        if (!TextUtils.equals(imgPath, mDialInfo.getImgUrl())) {
            mDialInfo.setImgUrl(imgPath);
        }
    }

    /**
     * The one-method listener the two create methods use to return their results.
     */
    public static abstract class Callback<T> {

        public abstract void onEvent(T t);
    }

}
