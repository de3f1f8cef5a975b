/*
 * Pins the behaviour of helper classes bundled with the app: a priority mapping, a
 * swipe-to-dismiss drag callback, a callback dispatcher, a multi-purpose handler, an event store
 * on SQLite, chart formatters and a parcelable settings object. Each test builds its subject
 * directly and often sets fields with short names. It then feeds in fixed inputs and compares the
 * outcome with exact expected values, so any change in clamping, thresholds, order or formatting
 * shows up at once.
 */
package de.zalrerio.personenwaage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;

import app.core.CallbackDispatcher;
import app.core.ChartValueFormatter;
import app.core.StringAxisFormatter;
import app.core.UiActionHandler;
import app.handler.MultiHandler;
import app.parcel.ScaleSettings;
import app.priority.PriorityMapping;
import app.ui.SwipeDismissDragCallback;

import com.google.android.material.behavior.SwipeDismissBehavior;

import model.Priority;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The rules that the app's library-like classes hold. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRulesTest {

    @Test
    public void priorityMappingBothWaysAndItsErrors() {
        for (Priority priority : Priority.values()) {
            // Every enum value survives the round trip, so toValue and fromValue are inverse over
            // all priorities.
            assertSame(priority, PriorityMapping.fromValue(PriorityMapping.toValue(priority)));
        }
        // HIGHEST maps to 2; null is rejected with IllegalStateException, and the unused value 3
        // with IllegalArgumentException and this message.
        assertEquals(2, PriorityMapping.toValue(Priority.HIGHEST));
        assertThrows(IllegalStateException.class, () -> PriorityMapping.toValue(null));
        assertEquals("Unknown Priority for value 3",
                assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(3)).getMessage());
    }

    /** A view that reports the layout direction the test sets. */
    static final class SwipedView extends View {
        boolean rtl;
        SwipedView(Context context) { super(context); }
        @Override public int getLayoutDirection() { return rtl ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR; }
    }

    /**
     * A 200 px wide view at left 0 in a frame, so the swipe numbers below are offsets from 0 and
     * the dismissed positions are ±200.
     */
    private static SwipedView swipedView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        SwipedView view = new SwipedView(activity);
        frame.addView(view, new FrameLayout.LayoutParams(200, 50));
        ShadowLooper.idleMainLooper(); // laid out at left 0, 200 px wide
        return view;
    }

    private static SwipeDismissDragCallback capture(SwipeDismissBehavior behavior, View view, int left) {
        // Moves the view so its left edge is at the given left before the drag starts, since the
        // expected ranges are measured from that captured left.
        view.offsetLeftAndRight(left - view.getLeft());
        behavior.a.c(view, 0);
        return (SwipeDismissDragCallback) behavior.a.callback;
    }

    @Test
    public void swipeClampsPerDirectionAndFadesFromTheCapturedLeft() {
        SwipedView view = swipedView();
        StringBuilder ranges = new StringBuilder();
        // Records, for each layout direction and each direction value 0, 1 and 2, the horizontal
        // clamp range of a view captured at left 10.
        for (boolean rtl : new boolean[]{false, true}) {
            view.rtl = rtl;
            for (int direction = 0; direction <= 2; direction++) {
                SwipeDismissBehavior behavior = new SwipeDismissBehavior();
                behavior.c = direction;
                SwipeDismissDragCallback callback = capture(behavior, view, 10);
                ranges.append(callback.clampViewPositionHorizontal(view, -1000)).append("..")
                        .append(callback.clampViewPositionHorizontal(view, 1000)).append(' ');
                // The view never moves vertically: the clamp returns its top whatever is asked.
                assertEquals(view.getTop(), callback.clampViewPositionVertical(view, 99));
            }
        }
        // With width 200 and capture at 10, the ranges are 10..210 (right only), -190..10 (left
        // only) and -190..210 (both ways). In RTL the ranges of 0 and 1 swap, while 2 allows both
        // ways.
        assertEquals("10..210 -190..10 -190..210 -190..10 10..210 -190..210 ", ranges.toString());

        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.d_2 = 0.1f;
        behavior.e = 0.6f;
        SwipeDismissDragCallback callback = capture(behavior, view, 50);
        // Fade from 50 + 20 to 50 + 120.
        float[] alphas = new float[4];
        int[] lefts = {60, 120, 170, 200};
        for (int i = 0; i < lefts.length; i++) {
            callback.onViewPositionChanged(view, lefts[i], 0);
            alphas[i] = view.getAlpha();
        }
        // 20 and 120 are 0.1 and 0.6 of the 200 px width. Alpha stays 1 up to left 70 and falls
        // linearly to 0 at 170, so 120, halfway, gives 0.5, and 170 or more stays 0.
        assertEquals("[1.0, 0.5, 0.0, 0.0]", Arrays.toString(alphas));
    }

    /** Drags the view captured at left 0 by dx, lets go at velocity vx; where it settles. */
    private static String release(SwipedView view, boolean rtl, int direction, int dx, float vx) {
        view.rtl = rtl;
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.c = direction;
        String[] dismissed = {""};
        behavior.b = dismissedView -> dismissed[0] = " dismissed";
        SwipeDismissDragCallback callback = capture(behavior, view, 0);
        view.offsetLeftAndRight(dx);
        callback.onViewReleased(view, vx, 0f);
        // Runs the settle animation posted on the main looper for one second before reading the
        // position.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return view.getLeft() + dismissed[0];
    }

    @Test
    public void swipeReleaseFlingsBySwipeDirectionOrNeedsHalfTheWidth() {
        SwipedView view = swipedView();
        // The first eight cases fling along and against the allowed side for direction 0 and 1 in
        // LTR and RTL. Then come direction 2 and 3 with a fling, and slow releases of 99 and 100
        // px.
        List<String> settled = Arrays.asList(
                release(view, false, 0, 30, 500f), release(view, false, 0, 30, -500f),
                release(view, true, 0, -30, -500f), release(view, true, 0, -30, 500f),
                release(view, false, 1, -30, -500f), release(view, false, 1, -30, 500f),
                release(view, true, 1, 30, 500f), release(view, true, 1, 30, -500f),
                release(view, false, 2, -30, 500f), release(view, false, 3, 30, 500f),
                release(view, false, 2, 99, 0f), release(view, false, 2, 100, 0f),
                release(view, true, 2, -100, 0f));
        // A fling toward an allowed side dismisses to ±200, and against it the view returns to 0.
        // Direction 2 dismisses toward the dragged side even against the velocity (-30 goes to
        // -200), and direction 3 does not dismiss. Without velocity, 100 px, half of 200,
        // dismisses and 99 does not.
        assertEquals(Arrays.asList(
                "200 dismissed", "0", "-200 dismissed", "0",
                "-200 dismissed", "0", "200 dismissed", "0",
                "-200 dismissed", "0",
                "0", "200 dismissed", "-200 dismissed"), settled);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void callbackDispatcherForwardsAndRefusesChangesDuringDispatch() {
        List<String> calls = new ArrayList<>();
        CallbackDispatcher all = new CallbackDispatcher();
        ArrayList<J0.i_2> callbacks = (ArrayList<J0.i_2>) all.target;
        for (String name : new String[]{"x", "y"}) {
            callbacks.add(new J0.i_2() {
                @Override public void a(int state) { calls.add(name + "a" + state); }
                @Override public void b(int position, float offset, int pixels) { calls.add(name + "b" + position + "/" + offset + "/" + pixels); }
                @Override public void c(int position) { calls.add(name + "c" + position); }
            });
        }
        all.a(1);
        all.b(2, 0.5f, 7);
        all.c(3);
        // Each call reaches x before y, in list order, with its arguments unchanged.
        assertEquals(Arrays.asList("xa1", "ya1", "xb2/0.5/7", "yb2/0.5/7", "xc3", "yc3"), calls);

        // A callback that adds to the list while it is being called makes the dispatcher throw an
        // IllegalStateException caused by ConcurrentModificationException.
        callbacks.add(new J0.i_2() {
            @Override public void c(int position) { callbacks.add(new J0.i_2() { }); }
        });
        assertTrue(assertThrows(IllegalStateException.class, () -> all.c(0)).getCause()
                instanceof ConcurrentModificationException);

        List<Boolean> updates = new ArrayList<>();
        CallbackDispatcher toAdapter = new CallbackDispatcher(new androidx.viewpager2.adapter.b_2(null) {
            @Override public void b(boolean dataSetChanged) { updates.add(dataSetChanged); }
        }, 2);
        toAdapter.a(1);
        toAdapter.b(1, 0.5f, 100);
        toAdapter.c(1);
        // Three calls give exactly two reports, both false, so one of the three calls forwards
        // nothing to the wrapped object.
        assertEquals(Arrays.asList(false, false), updates);
    }

    @Test
    public void multiHandlerTrackersAndOneShotLatch() {
        MultiHandler trackers = new MultiHandler(6);
        V0.j_2 a0 = new V0.j_2("a", 0);
        V0.j_2 b0 = new V0.j_2("b", 0);
        N0.k_2 trackerA0 = trackers.getOrCreateTracker(a0);
        // A key built from the same string and number returns the same tracker, so lookup goes by
        // value and not by identity.
        assertSame(trackerA0, trackers.getOrCreateTracker(new V0.j_2("a", 0)));
        N0.k_2 trackerB0 = trackers.getOrCreateTracker(b0);
        N0.k_2 trackerA1 = trackers.getOrCreateTracker(new V0.j_2("a", 1));
        // Removing a key returns its tracker once; a second removal finds nothing and returns
        // null.
        assertSame(trackerB0, trackers.removeWorkSpecEntry(b0));
        assertNull(trackers.removeWorkSpecEntry(b0));
        // Removing by the string part returns both "a" trackers in creation order and leaves none
        // behind, so the next get creates a new tracker.
        assertEquals(Arrays.asList(trackerA0, trackerA1), trackers.removeAllByWorkSpecId("a"));
        assertEquals(Collections.emptyList(), trackers.removeAllByWorkSpecId("a"));
        assertNotSame(trackerA0, trackers.getOrCreateTracker(a0));

        // Built with 24, the handler exposes a latch that a, c and e each bring down to 0; the
        // later c leaves it at 0, and a fresh one starts at 1.
        MultiHandler[] latches = {new MultiHandler(24), new MultiHandler(24), new MultiHandler(24)};
        latches[0].a();
        latches[1].c("result");
        latches[2].e(new Exception("failed"));
        latches[0].c("late");
        for (MultiHandler latch : latches) {
            assertEquals(0, ((CountDownLatch) latch.getDelegate()).getCount());
        }
        assertEquals(1, ((CountDownLatch) new MultiHandler(24).getDelegate()).getCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eventStoreLoadsEventsWithTheirMetadataAndDeletes() {
        // SQLiteDatabase.create(null) gives an in-memory database that lives until close.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        w1.i_2 store = new w1.i_2(database, 3);
        // Contexts "cct" with priority 0, 1 and 2; only three events fit the load limit.
        database.execSQL("INSERT INTO transport_contexts VALUES (1,'cct',0,NULL),(2,'cct',1,NULL),(3,'cct',2,NULL)");
        // Events 4 and 7 have one context each, while 9 and 11 share context 3; metadata rows
        // attach to events by event id.
        database.execSQL("INSERT INTO events VALUES (4,1,'t',0,0,x'00',NULL),(7,2,'t',0,0,x'00',NULL),"
                + "(9,3,'t',0,0,x'00',NULL),(11,3,'t',0,0,x'00',NULL)");
        database.execSQL("INSERT INTO event_metadata (event_id, name, value) VALUES (4,'k','v'),(4,'n','m'),"
                + "(9,'k','w'),(11,'k','z')");
        p1.i_2.Builder context = p1.i_2.a();
        context.v("cct");

        // Only three of the four events load, each with its own metadata, and event 7 without any
        // shows as {}.
        List<w1.b_2> events = (List<w1.b_2>) new UiActionHandler(store, 0, context.e()).apply(database);
        List<String> loaded = new ArrayList<>();
        for (w1.b_2 event : events) {
            // TreeMap sorts the metadata keys, so the string compare does not depend on map order.
            loaded.add(event.a + "=" + new TreeMap<>(event.c.metadata));
        }
        assertEquals(Arrays.asList("4={k=v, n=m}", "7={}", "9={k=w}"), loaded);

        v1.i_2 uploader = new v1.i_2(store, store);
        // Deleting ids 4 and 9 leaves 7 and 11, and the empty list deletes nothing.
        new UiActionHandler(uploader, 5, Arrays.asList(4L, 9L)).d();
        new UiActionHandler(uploader, 5, Collections.emptyList()).d();
        List<Long> left = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT _id FROM events ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                left.add(cursor.getLong(0));
            }
        }
        assertEquals(Arrays.asList(7L, 11L), left);
        database.close();
    }

    @Test
    public void formattersShowDatesNumbersAndLabels() {
        // 5 March 2024, noon on this machine, in epoch seconds.
        long noon = new GregorianCalendar(2024, Calendar.MARCH, 5, 12, 0).getTimeInMillis() / 1000;
        // The no-argument formatter reads the value as epoch seconds and shows day and month.
        assertEquals("05.03.", new ChartValueFormatter().formatValue(noon));
        ChartValueFormatter number = new ChartValueFormatter(2);
        // Grouping and decimal marks follow the default locale, here a comma and a point; with 0
        // places 1234.56 rounds to 1,235.
        assertEquals("1,234.56", number.formatValue(1234.56f));
        number.setDecimalPlaces(0);
        assertEquals("1,235", number.formatValue(1234.56f));

        String[] labels = {"a", "b", "c"};
        // For every kind 0 to 3 the label index is the value cut to an int: 2.7 gives index 2, c,
        // and 3 is past the end and throws.
        for (int kind = 0; kind <= 3; kind++) {
            StringAxisFormatter formatter = new StringAxisFormatter(labels, kind);
            assertEquals("a", formatter.formatValue(0f));
            assertEquals("c", formatter.formatValue(2.7f));
            assertThrows(ArrayIndexOutOfBoundsException.class, () -> formatter.formatValue(3f));
        }
    }

    @Test
    public void scaleSettingsComeBackThroughTheirCreator() {
        ScaleSettings settings = new ScaleSettings();
        settings.startYear = 2024; settings.startMonth = 3; settings.startDay = 5; settings.endYear = 2025;
        settings.endMonth = 6; settings.label = "Waage"; settings.startValue = 80; settings.targetValue = 72;
        settings.unit = 1;
        settings.hours = 7; settings.minutes = 30; settings.seconds = 15; settings.flags = 9; settings.reminder = true;
        Parcel parcel = Parcel.obtain();
        settings.writeToParcel(parcel, 0);
        // Rewinds before reading, or createFromParcel would start at the end of the data.
        parcel.setDataPosition(0);
        ScaleSettings read = ScaleSettings.CREATOR.createFromParcel(parcel);
        // The read position equals the written size, so the creator consumes exactly the bytes
        // that writeToParcel wrote, in the same order.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertEquals("2024 3 5 2025 6 Waage 80 72 1 7 30 15 9 true", read.startYear + " " + read.startMonth + " "
                + read.startDay + " " + read.endYear + " " + read.endMonth + " " + read.label + " " + read.startValue
                + " " + read.targetValue + " " + read.unit + " " + read.hours + " " + read.minutes + " " + read.seconds + " " + read.flags
                + " " + read.reminder);
        parcel.recycle();
    }
}
