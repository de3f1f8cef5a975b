/*
 * Writes text into row 0 at the given column; text comes first, unlike in jxl's Label.
 */
package app.xlscell;

/**
 * A text cell in the header row (row 0).
 */
public final class TextCell extends jxl.write.Label {
    public TextCell(String text, int column) {
        super(column, 0, text);
    }
}
