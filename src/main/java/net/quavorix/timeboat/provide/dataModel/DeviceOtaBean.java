/*
 * Holds the answer to an update check in plain getter/setter fields and flattens it into a Parcel
 * so it can travel in an Intent extra. Android rebuilds it through CREATOR, which calls the Parcel
 * constructor. That constructor must read the fields in exactly the order writeToParcel writes
 * them: three ints, then four strings.
 */
package net.quavorix.timeboat.provide.dataModel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The backend's answer to an update check (device/ota): type 1 watch firmware, 3 or 5 app; newVersion 1 when
 * downloadUrl holds a newer release, forceUpgrade 1 when it must be installed; otaType names the watch's
 * update method ("ry", "lrw", "znsd", "zdy"). Parcelable, as it travels in the "otaVersion" extra.
 */
public class DeviceOtaBean implements Parcelable {
    private int type;
    private int newVersion;
    private int forceUpgrade;
    private String downloadUrl;
    private String versionName;
    private String versionDec;
    private String otaType;

    /**
     * Leaves every int at 0 and every string null until the setters fill them in.
     */
    public DeviceOtaBean() {
    }

    /**
     * The reads mirror writeToParcel one for one. A new field must be added at the same position
     * in both methods, or every later field is read from the wrong place. A string written as null
     * reads back as null.
     */
    protected DeviceOtaBean(Parcel in) {
        type = in.readInt();
        newVersion = in.readInt();
        forceUpgrade = in.readInt();
        downloadUrl = in.readString();
        versionName = in.readString();
        versionDec = in.readString();
        otaType = in.readString();
    }

    /**
     * The write order here is the contract the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(newVersion);
        dest.writeInt(forceUpgrade);
        dest.writeString(downloadUrl);
        dest.writeString(versionName);
        dest.writeString(versionDec);
        dest.writeString(otaType);
    }

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    public static final Creator<DeviceOtaBean> CREATOR = new Creator<DeviceOtaBean>() {
        @Override
        public DeviceOtaBean createFromParcel(Parcel in) {
            return new DeviceOtaBean(in);
        }

        @Override
        public DeviceOtaBean[] newArray(int size) {
            // Part of the Parcelable contract; it lets Android create arrays of this type when
            // unparcelling them.
            return new DeviceOtaBean[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(int newVersion) {
        this.newVersion = newVersion;
    }

    public int getForceUpgrade() {
        return forceUpgrade;
    }

    public void setForceUpgrade(int forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionDec() {
        return versionDec;
    }

    public void setVersionDec(String versionDec) {
        this.versionDec = versionDec;
    }

    public String getOtaType() {
        return otaType;
    }

    public void setOtaType(String otaType) {
        this.otaType = otaType;
    }

    @Override
    public String toString() {
        // versionDec is left out of this text; every other field is shown.
        return "DeviceOtaBean{type=" + type + ", newVersion=" + newVersion + ", forceUpgrade=" + forceUpgrade
                + ", versionName=" + versionName + ", otaType=" + otaType + ", downloadUrl=" + downloadUrl + "}";
    }
}
