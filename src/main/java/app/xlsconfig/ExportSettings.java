/*
 * Holds only the locale; null keeps jxl's default locale.
 */
package app.xlsconfig;

import java.util.Locale;

/**
 * Settings of a new export workbook; ExportFiles hands them on to jxl's WorkbookSettings.
 */
public final class ExportSettings {
    public Locale locale;
}
