/*
 * Stand-in for Material's NavigationView: inflates its app:menu into a menu and shows it as a
 * vertical list of clickable rows (submenus under their heading); a click goes to the item
 * selected listener, and a handled checkable item becomes the checked (highlighted) one.
 */
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import k.k_2;

public class NavigationView extends FrameLayout {
    private final k_2 menu;
    private final LinearLayout rows;
    private final float density;
    private final int textColor;
    private OnNavigationItemSelectedListener listener;

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        menu = new k_2(context);
        setClickable(true);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground, android.R.attr.textColorPrimary});
        if (getBackground() == null) {
            setBackgroundColor(a.getColor(0, 0xFFFFFFFF));
        }
        textColor = a.getColor(1, 0xFF000000);
        a.recycle();
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        addView(scroll);
        // Only app:menu is read here; Material's NavigationView also applies attributes such as
        // app:headerLayout and app:itemTextColor, which this stub ignores.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i)) && attrs.getAttributeResourceValue(i, 0) != 0) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        // The rows are built once, here, from the menu as inflated. Items added to getMenu() or
        // hidden later never appear or vanish, unlike Material's NavigationView, which redraws its
        // list when the menu changes.
        addRows(menu, false);
    }

    private void addRows(Menu items, boolean indented) {
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            if (item.hasSubMenu()) {
                TextView heading = row(item.getTitle(), indented);
                heading.setAlpha(0.6f);
                rows.addView(heading);
                addRows(item.getSubMenu(), true);
                continue;
            }
            TextView row = row(item.getTitle(), indented);
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon.setBounds(0, 0, dp(24), dp(24));
                row.setCompoundDrawables(icon, null, null, null);
                row.setCompoundDrawablePadding(dp(32));
            }
            row.setTag(item);
            row.setOnClickListener(v -> {
                if (listener != null && listener.onNavigationItemSelected(item) && item.isCheckable()) {
                    setCheckedItem(item.getItemId());
                }
            });
            rows.addView(row);
        }
    }

    private TextView row(CharSequence title, boolean indented) {
        TextView row = new TextView(getContext());
        row.setText(title);
        row.setTextColor(textColor);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinHeight(dp(48));
        row.setPadding(dp(indented ? 32 : 16), 0, dp(16), 0);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private int dp(int value) {
        return Math.round(value * density);
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCheckedItem(int id) {
        MenuItem item = menu.findItem(id);
        if (item == null) {
            return;
        }
        item.setChecked(true);
        for (int i = 0; i < rows.getChildCount(); i++) {
            Object tag = rows.getChildAt(i).getTag();
            boolean checked = tag instanceof MenuItem && ((MenuItem) tag).getItemId() == id;
            rows.getChildAt(i).setBackgroundColor(checked ? 0x33888888 : 0);
        }
    }

    /** As wide as the parent allows, at most 280dp. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = dp(280);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        switch (MeasureSpec.getMode(widthMeasureSpec)) {
            case MeasureSpec.AT_MOST:
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(size, maxWidth), MeasureSpec.EXACTLY);
                break;
            case MeasureSpec.UNSPECIFIED:
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
                break;
            default:
                break;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
