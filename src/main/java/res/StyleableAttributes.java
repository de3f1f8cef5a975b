/*
 * Exposes the generated attribute arrays under fixed names, so preference and button code read
 * typed attributes by index, for example numberPickerPreference index 1 for the maximum.
 */
package res;

import de.zalrerio.personenwaage.R;

/**
 * The attribute arrays of res/values/attrs.xml. Their index order is the declaration order there:
 * number picker 0 default, 1 max, 2 min, 3 unit, 4 wrap; time picker 0 default; button 0 min text
 * size.
 */
public final class StyleableAttributes {
    public static final int[] numberPickerPreference = R.styleable.numberPickerPreference;
    public static final int[] timePickerPreference = R.styleable.timePickerPreference;
    public static final int[] autoFitButton = R.styleable.autoFitButton;

    private StyleableAttributes() {
    }
}
