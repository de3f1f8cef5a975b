// Stand-in for a library Parcelable.Creator shared by several classes; kind 3 makes ScaleSettings.
package parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ScaleSettings;

public final class SharedCreator<T> implements Parcelable.Creator<T> {
    private final int kind;

    public SharedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel source) {
        if (kind != 3) {
            throw new IllegalStateException("unknown creator kind " + kind);
        }
        // Same order as ScaleSettings.writeToParcel.
        ScaleSettings settings = new ScaleSettings();
        settings.startYear = source.readInt();
        settings.startMonth = source.readInt();
        settings.startDay = source.readInt();
        settings.endYear = source.readInt();
        settings.endMonth = source.readInt();
        settings.label = source.readString();
        settings.startValue = source.readInt();
        settings.targetValue = source.readInt();
        settings.unit = source.readInt();
        settings.hours = source.readInt();
        settings.minutes = source.readInt();
        settings.seconds = source.readInt();
        settings.flags = source.readInt();
        settings.reminder = source.readInt() != 0;
        return (T) settings;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        if (kind != 3) {
            throw new IllegalStateException("unknown creator kind " + kind);
        }
        return (T[]) new ScaleSettings[size];
    }
}
