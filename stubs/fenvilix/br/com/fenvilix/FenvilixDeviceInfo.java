// Part of the Fenvilix push SDK stand-in (see Fenvilix.java): what the registration broadcast carries.
package br.com.fenvilix;

import android.os.Parcel;
import android.os.Parcelable;

public final class FenvilixDeviceInfo implements Parcelable {
    private final String alias;

    public FenvilixDeviceInfo(String alias) {
        this.alias = alias;
    }

    /** The id the push service knows this device by. */
    public String getAlias() {
        return alias;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(alias);
    }

    public static final Creator<FenvilixDeviceInfo> CREATOR = new Creator<FenvilixDeviceInfo>() {
        @Override
        public FenvilixDeviceInfo createFromParcel(Parcel in) {
            return new FenvilixDeviceInfo(in.readString());
        }

        @Override
        public FenvilixDeviceInfo[] newArray(int size) {
            return new FenvilixDeviceInfo[size];
        }
    };
}
