/*
 * Finds the app's launcher activity through the package manager, drives it through Robolectric's
 * lifecycle and drains the main looper, then renders its decor view off screen. The view is
 * measured and laid out at exactly 1080 by 1920 pixels, whatever display Robolectric reports. It
 * is drawn into an ARGB bitmap that is saved as PNG, then walked depth first for its visible
 * texts, which are written one per line. The target folder is relative to the working directory
 * the test runs in.
 */
package de.zalrerio.personenwaage;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app's start under Robolectric, its host here: launches the activity the launcher would,
 * then writes what the screen shows to target/screen.png and target/screen.txt.
 * Run it with the README's start command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The host's clock at today, and its shared storage, where a phone keeps the app's media folder.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity that answers the launcher intent is taken. If none is declared,
        // get(0) throws IndexOutOfBoundsException and the run fails here.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // setup() runs create, start, post-create and resume and makes the activity visible, so
        // the content view exists before the decor view is read.
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
        // Runs the tasks queued on the main looper during startup, so posted work is done before
        // anything is measured.
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 1920;
        // Measure must come before layout, and layout before draw. The EXACTLY specs force the
        // root to the full bitmap size.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Because the class uses NATIVE graphics mode, the canvas paints real pixels into the
        // bitmap.
        root.draw(new Canvas(bitmap));
        File out = new File("target");
        out.mkdirs();
        try (OutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        Files.write(new File(out, "screen.txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("Screen written to target/screen.png and target/screen.txt");
    }

    /**
     * Walks the tree in pre-order. A view that is not VISIBLE is skipped together with all its
     * children, and an empty text adds no line.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
