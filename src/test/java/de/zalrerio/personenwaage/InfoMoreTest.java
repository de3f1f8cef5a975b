/*
 * Tests the info and more screens opened from the drawer: the info list rows, the first info block
 * that is hidden when empty, the buttons that start store, mail and share intents, what happens
 * when nothing can handle them, and the delete-all dialog. open clears intents started earlier, so
 * started() returns only what the next click launched. click idles the looper so that the click's
 * handlers have run before the assert.
 */
package de.zalrerio.personenwaage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import de.zalrerio.personenwaage.fragment.FragmentHome1;
import de.zalrerio.personenwaage.util.AutoFitButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class InfoMoreTest {
    /**
     * Prefix of the store's web pages, which the screen starts when no app accepts market: links.
     */
    private static final String STORE = "https://play.google.com/store/";
    private MainActivity activity;
    private View screen;

    private void start(int item) {
        activity = AppTestSupport.startApp().get();
        open(item);
    }

    private void open(int item) {
        AppTestSupport.openFromDrawer(activity, item);
        screen = AppTestSupport.currentScreen(activity).getView();
        // Clears intents queued by startup or navigation, so getNextStartedActivity sees only
        // those from the button.
        shadowOf(activity).clearNextStartedActivities();
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Mail and share go through a chooser, and the intent they carry is its EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void infoShowsEachArrayLineAsRowOfFullHeightListsAndGoesBack() {
        start(R.id.fragmentInfo);
        // Laid out on the phone's screen, the list shows all its rows.
        View decor = activity.getWindow().getDecorView();
        int width = decor.getResources().getDisplayMetrics().widthPixels, height = decor.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        assertEquals("Bedienung", ((TextView) screen.findViewById(R.id.textTitle1)).getText().toString());
        ListView list = screen.findViewById(R.id.infoList1);
        String[] lines = activity.getResources().getStringArray(R.array.info_lines1);
        // ListView makes child views only for rows it lays out, so the count equals the number of
        // lines only when the list is tall enough for all of them.
        assertEquals(lines.length, list.getChildCount());
        for (int row = 0; row < lines.length; row++) {
            assertEquals(lines[row], ((TextView) list.getChildAt(row)).getText().toString());
        }
        click(R.id.button_info);
        assertTrue(AppTestSupport.currentScreen(activity) instanceof FragmentHome1);
    }

    @Test
    public void firstInfoListHiddenOnlyWhenItsArrayIsEmptyOrOneEmptyLine() {
        activity = AppTestSupport.startApp().get();
        Resources real = activity.getResources();
        // null keeps the shipped array, {} is an empty array, and the third case has one real
        // line; only the last shows the title and the list.
        String[][] firstLines = {null, {}, {"Neu: Export"}};
        int[] shown = {View.GONE, View.GONE, View.VISIBLE};
        for (int i = 0; i < firstLines.length; i++) {
            String[] lines = firstLines[i];
            if (lines != null) {
                // The activity's resources with another first array (the shipped one is one empty line).
                ReflectionHelpers.setField(activity, "mResources",
                        new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
                            @Override
                            public String[] getStringArray(int id) {
                                return id == R.array.info_lines0 ? lines : super.getStringArray(id);
                            }
                        });
            }
            // Going to another screen first makes the info screen build again with the current
            // resources.
            open(R.id.nav_graph);
            open(R.id.fragmentInfo);
            assertEquals(shown[i], screen.findViewById(R.id.textTitle0).getVisibility());
            assertEquals(shown[i], screen.findViewById(R.id.infoList0).getVisibility());
        }
        // After the last case the title is visible and shows its fixed text.
        assertEquals("Neu in dieser Version", ((TextView) screen.findViewById(R.id.textTitle0)).getText().toString());
    }

    @Test
    public void moreButtonsStartTheirIntentsAndBackGoesBack() {
        start(R.id.fragmentMore);
        String id = activity.getPackageName();
        Spanned head = (Spanned) ((TextView) screen.findViewById(R.id.textHead)).getText();
        // The head text's first link is a mailto whose query sets the feedback subject.
        assertEquals("mailto:feedback@example.com?subject=Feedback: Personenwaage",
                head.getSpans(0, head.length(), URLSpan.class)[0].getURL());
        click(R.id.buttonRate);
        // Robolectric does not check here whether an intent resolves, so the market link is the
        // first one tried and is recorded as started.
        assertEquals("market://details?id=" + id, started().getDataString());
        click(R.id.buttonEmail);
        Intent mail = chosen(started());
        // The mail is message/rfc822 with a recipient, a subject and a body of Feedback: plus a
        // newline, joined into one string so it is compared at once.
        assertEquals(Intent.ACTION_SEND + " message/rfc822 feedback@example.com Feedback: Personenwaage Feedback:\n",
                mail.getAction() + " " + mail.getType() + " " + mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0] + " "
                        + mail.getStringExtra(Intent.EXTRA_SUBJECT) + " " + mail.getStringExtra(Intent.EXTRA_TEXT));
        click(R.id.buttonShare);
        Intent share = chosen(started());
        // The share text carries the app's store page for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + "apps/details?id=" + id));
        click(R.id.buttonPublisher);
        assertEquals("market://search?q=pub:Zalrerio", started().getDataString());
        click(R.id.buttonNavigateBack);
        assertTrue(AppTestSupport.currentScreen(activity) instanceof FragmentHome1);
    }

    @Test
    public void storeLinksFallBackToTheWebAndMailWithoutAppShowsToast() {
        start(R.id.fragmentMore);
        // A browser takes the store's web pages; nothing takes market: links, mail or a chooser.
        shadowOf(activity.getApplication()).checkActivities(true);
        String[] pages = {STORE + "apps/details?id=" + activity.getPackageName(), STORE + "search?q=pub:Zalrerio"};
        ResolveInfo browser = new ResolveInfo();
        // An empty ActivityInfo is enough for the intent to count as resolved.
        browser.activityInfo = new ActivityInfo();
        for (String page : pages) {
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        }
        click(R.id.buttonRate);
        // The market link fails and the web page for the same app is started instead.
        assertEquals(pages[0], started().getDataString());
        click(R.id.buttonPublisher);
        assertEquals(pages[1], started().getDataString());
        click(R.id.buttonEmail);
        // The mail chooser does not resolve either, so nothing starts and a toast reports that no
        // mail client is installed.
        assertNull(started());
        assertEquals("Kein Email-Client installiert!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAllAsksAndOnlyConfirmClearsTheAppData() {
        start(R.id.fragmentMore);
        ActivityManager manager = activity.getSystemService(ActivityManager.class);
        // The first pass cancels and the second confirms; the data must survive until the confirm
        // click.
        for (int button : new int[] {R.id.buttonDialogCancel, R.id.buttonDialogConfirm}) {
            click(R.id.buttonDeleteData);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Sicherheitsabfrage", shadowOf(dialog).getTitle().toString());
            // The dialog layout has a third button that stays gone.
            assertEquals(View.GONE, dialog.findViewById(R.id.buttonDialogHidden).getVisibility());
            AutoFitButton pressed = dialog.findViewById(button);
            assertTrue(pressed.isShown());
            // Checked before each click, so it also proves that the cancel pass cleared nothing.
            assertFalse(shadowOf(manager).isApplicationUserDataCleared());
            pressed.performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());
        }
        // Only the confirm pass clears the app's user data, as the ActivityManager shadow records
        // it.
        assertTrue(shadowOf(manager).isApplicationUserDataCleared());
    }
}
