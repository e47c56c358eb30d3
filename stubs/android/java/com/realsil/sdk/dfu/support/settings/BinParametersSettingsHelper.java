// Stand-in for the Realtek DFU support SDK (not served): the firmware-file settings of a DFU run.
package com.realsil.sdk.dfu.support.settings;

public final class BinParametersSettingsHelper {
    private static final BinParametersSettingsHelper INSTANCE = new BinParametersSettingsHelper();

    private boolean fileType;

    private BinParametersSettingsHelper() {
    }

    public static BinParametersSettingsHelper getInstance() {
        return INSTANCE;
    }

    /** true: the DFU file path names an app asset; false: a file on storage. */
    public void setFileType(boolean fromAssets) {
        this.fileType = fromAssets;
    }

    public boolean isFileType() {
        return fileType;
    }
}
