/*
 * Formats chart values as text in one of two modes fixed at construction: the no-argument
 * constructor sets kind 0 with a German "dd.MM." date pattern, while the int constructor sets kind
 * 1 with a grouped decimal pattern built by setDecimalPlaces. formatValue casts the shared format
 * field according to kind.
 */
package app.core;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ChartValueFormatter extends ValueFormatter {
    public Format format;
    public final int kind;

    public ChartValueFormatter() {
        this.kind = 0;
        this.format = new SimpleDateFormat("dd.MM.", Locale.GERMAN);
    }

    public ChartValueFormatter(int decimals) {
        this.kind = 1;
        setDecimalPlaces(decimals);
    }

    @Override
    public final String formatValue(float value) {
        switch (this.kind) {
            case 0:
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) this.format;
                // Values are taken as seconds and multiplied by 1000 to give the epoch
                // milliseconds that SimpleDateFormat expects.
                Long millis = Long.valueOf((long) (value * 1000L));
                String formatted = simpleDateFormat.format(millis);
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                return formatted;
            default:
                return ((DecimalFormat) this.format).format((double) value);
        }
    }

    /**
     * Two places give "###,###,###,##0.00"; zero or a negative count adds no fraction part.
     */
    public void setDecimalPlaces(int decimalPlaces) {
        StringBuffer b = new StringBuffer();
        int i = 0;
        while (i < decimalPlaces) {
            if (i == 0) {
                b.append(".");
            }
            b.append("0");
            i++;
        }
        this.format = new DecimalFormat("###,###,###,##0" + b.toString());
    }
}
