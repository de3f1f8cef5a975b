/*
 * Stand-in for AndroidX Navigation's NavBackStackEntryState: a back stack entry as saved state
 * (destination id and arguments).
 */
package h0;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class h_2 implements Parcelable {
    public final int destinationId;
    public final Bundle args;

    public h_2(int destinationId, Bundle args) {
        this.destinationId = destinationId;
        this.args = args;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes only the destination id and arguments, while NavBackStackEntryState also saves
        // the entry id and its saved state.
        out.writeInt(destinationId);
        out.writeBundle(args);
    }

    public static final Creator<h_2> CREATOR = new Creator<h_2>() {
        @Override
        public h_2 createFromParcel(Parcel in) {
            return new h_2(in.readInt(), in.readBundle(h_2.class.getClassLoader()));
        }

        @Override
        public h_2[] newArray(int size) {
            return new h_2[size];
        }
    };
}
