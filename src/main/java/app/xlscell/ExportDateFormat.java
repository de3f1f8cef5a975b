/*
 * Passes the pattern unchanged to jxl's writable DateFormat.
 */
package app.xlscell;

/**
 * A date or time display pattern such as "dd.MM.yyyy" or "HH:mm:ss".
 */
public final class ExportDateFormat extends jxl.write.DateFormat {
    public ExportDateFormat(String pattern) {
        super(pattern);
    }
}
