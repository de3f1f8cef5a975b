/*
 * Stand-in for AppCompat's Toolbar: the platform Toolbar (so setSupportActionBar can make it the
 * action bar) with the fields the project's menu code reads: a0 the menu host helper and c0 the
 * item click listener set on it. Its navigation icon takes the title colour.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.view.MenuHostHelper;

public class Toolbar extends android.widget.Toolbar {
    /** menu host helper */
    public final MenuHostHelper a0 = new MenuHostHelper();
    /** menu item click listener */
    public Object c0;
    private int titleColor; // set from the super constructor too, so it has no initializer

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTitleTextColor(int color) {
        super.setTitleTextColor(color);
        titleColor = color;
    }

    @Override
    public void setNavigationIcon(Drawable icon) {
        // Tinting with the title colour is this stub's own; AppCompat's Toolbar leaves the icon as
        // given.
        if (icon != null && titleColor != 0) {
            icon = icon.mutate();
            icon.setTint(titleColor);
        }
        super.setNavigationIcon(icon);
    }
}
