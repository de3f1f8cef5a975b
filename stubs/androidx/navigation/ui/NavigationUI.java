/*
 * Stand-in for AndroidX Navigation UI's NavigationUI: up (opens the drawer on top-level
 * destinations, else goes back), the action bar following the destination (title = label, drawer
 * icon on top-level destinations, up arrow elsewhere) and a NavigationView wired to the
 * NavController.
 */
package androidx.navigation.ui;

import android.app.ActionBar;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationView;

import app.core.UiActionHandler;

public final class NavigationUI {
    public static boolean navigateUp(NavController navController, AppBarConfiguration configuration) {
        NavDestination current = navController.g();
        if (configuration.openableLayout != null && current != null && configuration.isTopLevelDestination(current)) {
            configuration.openableLayout.open();
            return true;
        }
        return navController.navigateUp();
    }

    public static void setupActionBarWithNavController(AppCompatActivity activity, NavController navController,
                                                       AppBarConfiguration configuration) {
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            // The library uses the AppCompat support action bar, but this reads the framework one,
            // so a bar set only through setSupportActionBar is not found.
            ActionBar actionBar = activity.getActionBar();
            if (actionBar == null) {
                throw new IllegalStateException("Activity " + activity + " does not have an ActionBar set via setSupportActionBar()");
            }
            // The library skips dialog (FloatingWindow) destinations and fills {argument}
            // placeholders in the label, but this sets the raw label for every destination.
            if (destination.label != null) {
                actionBar.setTitle(destination.label);
            }
            boolean topLevel = configuration.isTopLevelDestination(destination);
            if (configuration.openableLayout == null && topLevel) {
                actionBar.setDisplayHomeAsUpEnabled(false);
                return;
            }
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The library shows a DrawerArrowDrawable that animates between bars and arrow, but
            // this swaps a static bar icon with the theme's default up arrow.
            actionBar.setHomeAsUpIndicator(topLevel ? new DrawerIcon(activity) : null);
        });
    }

    /** Item selection goes through the library's rule (UiActionHandler kind 3); the item of the shown destination is checked. */
    public static void setupWithNavController(NavigationView navigationView, NavController navController) {
        navigationView.setNavigationItemSelectedListener(new UiActionHandler(navController, 3, navigationView));
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            Menu menu = navigationView.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (a.a_2.p(menu.getItem(i).getItemId(), destination)) {
                    navigationView.setCheckedItem(menu.getItem(i).getItemId());
                }
            }
        });
    }

    /** The drawer ("hamburger") icon: three bars in the given tint, else the theme's text colour. */
    private static final class DrawerIcon extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        DrawerIcon(Context context) {
            size = Math.round(24 * context.getResources().getDisplayMetrics().density);
            TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
            paint.setColor(a.getColor(0, Color.BLACK));
            a.recycle();
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float unit = b.height() / 24f;
            for (int i = 0; i < 3; i++) {
                float y = b.top + (6 + 6 * i) * unit;
                canvas.drawRect(b.left + 3 * unit, y - unit, b.right - 3 * unit, y + unit, paint);
            }
        }

        @Override
        public void setTintList(ColorStateList tint) {
            if (tint != null) {
                paint.setColor(tint.getDefaultColor());
                invalidateSelf();
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
