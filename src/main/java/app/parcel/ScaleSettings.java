/*
 * Holds a set of plain settings values and flattens them into an Android Parcel in a fixed order:
 * five date ints, the label string, seven more ints, then the reminder flag as an int.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.SharedCreator;

public final class ScaleSettings implements Parcelable {
    public static final Parcelable.Creator<ScaleSettings> CREATOR = new SharedCreator(3);
    public int startYear;
    public int startMonth;
    public int startDay;
    public int endYear;
    public int endMonth;
    public String label;
    public int startValue;
    public int targetValue;
    public int unit;
    public int hours;
    public int minutes;
    public int seconds;
    public int flags;
    public boolean reminder;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.startYear);
        dest.writeInt(this.startMonth);
        dest.writeInt(this.startDay);
        dest.writeInt(this.endYear);
        dest.writeInt(this.endMonth);
        // label must be non-null here, because toString() is called on it before writing.
        dest.writeString(this.label.toString());
        dest.writeInt(this.startValue);
        dest.writeInt(this.targetValue);
        dest.writeInt(this.unit);
        dest.writeInt(this.hours);
        dest.writeInt(this.minutes);
        dest.writeInt(this.seconds);
        dest.writeInt(this.flags);
        // The boolean goes out as an int, 1 for true and 0 for false, so any reader of this parcel
        // must read the fields in this exact order and turn a nonzero int back into true.
        dest.writeInt(this.reminder ? 1 : 0);
    }
}
