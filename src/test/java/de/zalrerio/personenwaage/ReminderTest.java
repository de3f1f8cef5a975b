/*
 * Tests the daily weighing reminder. MainActivity queues it when it stops, following the alarm
 * preferences, and the posted notification's id and channel depend on how it was triggered. stop
 * writes pref_Alarm, pref_AlarmTime and pref_AlarmTon to the default preference file, then pauses
 * and stops the activity. The looper is then idled across simulated hours until the reminder
 * fires. queued collects the ENQUEUED work entries. assertDelayUntil compares the single queued
 * entry with the delay the current clock predicts, then cancels it so later steps start from
 * nothing queued.
 */
package de.zalrerio.personenwaage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import app.handler.MultiHandler;
import app.weight.WeightDatabaseHelper;
import de.zalrerio.personenwaage.notification.BootReceiver;
import de.zalrerio.personenwaage.notification.DismissReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);
    /**
     * The shadow records posted notifications by id; the tests read ids 1, 2 and 3.
     */
    private final ShadowNotificationManager notifications = shadowOf(manager);

    @Before
    public void phoneClockShowsNow() {
        // Robolectric's framework clock (DateUtils, the Looper) starts at 1970; the app's own code
        // reads the real clock. A phone has one clock: set the framework's to now.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    @Test
    public void stoppingTheAppQueuesTheReminderWhichPostsAtItsTime() {
        ActivityController<MainActivity> app = AppTestSupport.startApp();
        // The format drops the seconds, so the due time is between 60 and 120 seconds away.
        String soon = LocalTime.now().plusMinutes(2).format(DateTimeFormatter.ofPattern("HH:mm"));
        stop(app, true, soon, true);
        // After 59 s the reminder is still at least a second ahead. After 59 + 61 = 120 s it has
        // passed, whatever second of the minute the test started in.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertEquals(0, notifications.size());
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        Notification posted = notifications.getNotification(1);
        assertEquals("Ch1_v2", posted.getChannelId());
        assertEquals("Personenwaage", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(context.getString(R.string.notification_text_1), posted.extras.getString(Notification.EXTRA_TEXT));
        Intent delete = shadowOf(posted.deleteIntent).getSavedIntent();
        assertEquals(new ComponentName(context, DismissReceiver.class), delete.getComponent());
        // The delete intent goes to DismissReceiver with dismiss = 1;
        // theReminderWaitsForTheNextAlarmTime shows that an intent without this extra queues
        // nothing.
        assertEquals(1, delete.getIntExtra("dismiss", -1));

        // without sound the reminder comes on channel 2
        app.restart().resume();
        stop(app, true, soon, false);
        // Twenty-five simulated hours pass any due time within the next day.
        ShadowLooper.idleMainLooper(25, TimeUnit.HOURS);
        assertEquals("Ch2_v2", notifications.getNotification(2).getChannelId());

        // turned off, the queued reminder is cancelled and nothing comes
        app.restart().resume();
        stop(app, true, soon, true);
        app.restart().resume();
        // The first stop queued a reminder with the alarm on; stopping again with pref_Alarm false
        // must cancel it.
        stop(app, false, soon, true);
        // Clears notifications from earlier steps so the count below sees only new posts.
        manager.cancelAll();
        ShadowLooper.idleMainLooper(25, TimeUnit.HOURS);
        assertEquals(0, notifications.size());
    }

    @Test
    public void dismissingTheReminderQueuesTheNextOrCancelsItWhenOff() throws Exception {
        ActivityController<MainActivity> app = AppTestSupport.startApp();
        stop(app, true, "06:00", false);
        ShadowLooper.idleMainLooper(25, TimeUnit.HOURS);
        PendingIntent dismiss = notifications.getNotification(2).deleteIntent;
        // the app is closed: Robolectric would also hand the delete intent to the receiver that
        // MainActivity registers, which a phone does not
        app.destroy();
        // Empties the shadow so the post checked below can only come from the dismissal.
        manager.cancelAll();
        dismiss.send();
        ShadowLooper.idleMainLooper();
        // One dismissal queues exactly one next reminder.
        assertEquals(1, queued().size());
        ShadowLooper.idleMainLooper(25, TimeUnit.HOURS);
        assertEquals("Ch2_v2", notifications.getNotification(2).getChannelId());

        manager.cancelAll();
        dismiss.send();
        ShadowLooper.idleMainLooper();
        // The first send has queued a reminder; with the alarm now off, the second send must
        // cancel it, so nothing is posted over the next 25 hours.
        prefs().edit().putBoolean("pref_Alarm", false).commit();
        dismiss.send();
        ShadowLooper.idleMainLooper(25, TimeUnit.HOURS);
        assertEquals(0, notifications.size());
    }

    @Test
    public void bootPostsAReminderOnChannel3() throws Exception {
        // getReceiverInfo throws NameNotFoundException if DismissReceiver is not declared, which
        // is one reason the test declares throws Exception.
        context.getPackageManager().getReceiverInfo(new ComponentName(context, DismissReceiver.class), 0);
        assertEquals(BootReceiver.class.getName(), context.getPackageManager()
                .queryBroadcastReceivers(new Intent(Intent.ACTION_BOOT_COMPLETED), 0).get(0).activityInfo.name);
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        // A boot-triggered reminder uses id 3 as well as channel 3.
        assertEquals("Ch3_v2", notifications.getNotification(3).getChannelId());
    }

    @Test
    public void theReminderWaitsForTheNextAlarmTime() {
        // HHMM 930 is 09:30, today if still ahead, else tomorrow
        MultiHandler.startAlarm(context, 1, 930, false);
        // false lets the helper choose today or tomorrow, depending on whether 09:30 is still
        // ahead.
        assertDelayUntil(LocalTime.of(9, 30), false);
        // a time already past today moves to tomorrow
        LocalTime now = LocalTime.now().withSecond(0).withNano(0);
        MultiHandler.startAlarm(context, 1, now.getHour() * 100 + now.getMinute(), false);
        assertDelayUntil(now, true);
        // DismissReceiver reads "HH:mm" and queues tomorrow's
        prefs().edit().putString("pref_AlarmTime", "07:05").commit();
        new DismissReceiver().onReceive(context, new Intent().putExtra("dismiss", 2));
        assertDelayUntil(LocalTime.of(7, 5), true);
        // An intent without the dismiss extra queues nothing.
        new DismissReceiver().onReceive(context, new Intent());
        assertEquals(0, queued().size());
    }

    @Test
    public void aWeighingTodayMovesTheReminderToTomorrow() {
        WeightDatabaseHelper db = new WeightDatabaseHelper(context);
        db.openWritableDatabase();
        // The timestamp is in seconds and is taken now, so the weighing counts as today's.
        db.insertWeight(System.currentTimeMillis() / 1000, 80f);
        db.close();
        ActivityController<MainActivity> app = AppTestSupport.startApp();
        LocalTime soon = LocalTime.now().plusMinutes(2).withSecond(0).withNano(0);
        stop(app, true, soon.format(DateTimeFormatter.ofPattern("HH:mm")), true);
        // The reminder is only two minutes away, yet the expected delay is a day plus two minutes
        // because today's weighing is already done.
        assertDelayUntil(soon, true);
    }

    private SharedPreferences prefs() {
        // The same file as the app's default preferences: the package name plus "_preferences".
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    private void stop(ActivityController<MainActivity> app, boolean alarm, String time, boolean sound) {
        prefs().edit().putBoolean("pref_Alarm", alarm).putString("pref_AlarmTime", time)
                .putBoolean("pref_AlarmTon", sound).commit();
        // Pausing and stopping is what queues the reminder, so the preferences are committed
        // before this line.
        app.pause().stop();
    }

    /** The reminders WorkManager holds queued (as getWorkInfos with state ENQUEUED). */
    private List<V0.p_2> queued() {
        List<V0.p_2> queued = new ArrayList<>();
        for (V0.p_2 spec : N0.t_2.U(context).t.specs.values()) {
            // Entries in any other state are skipped, so a reminder that has already run or was
            // cancelled is not counted.
            if (spec.state == M0.D_2.ENQUEUED) {
                queued.add(spec);
            }
        }
        return queued;
    }

    /** The one queued reminder waits until the time (tomorrow, or when it next comes); then it is cancelled. */
    private void assertDelayUntil(LocalTime time, boolean tomorrow) {
        ZonedDateTime now = ZonedDateTime.now();
        // with(time) keeps today's date and zone and replaces only the time of day; at 10:00 with
        // 09:30 this gives 09:30 today, which is before now and so moves to tomorrow, 23.5 hours
        // ahead.
        ZonedDateTime at = now.with(time);
        if (tomorrow || at.isBefore(now)) {
            at = at.plusDays(1);
        }
        List<V0.p_2> queued = queued();
        assertEquals(1, queued.size());
        long expected = at.toInstant().toEpochMilli() - now.toInstant().toEpochMilli();
        // The queued entry's value must lie within 5000 ms of expected, which allows for the time
        // between scheduling and now; the message prints both numbers if it fails.
        assertTrue(queued.get(0).g + " vs " + expected, Math.abs(queued.get(0).g - expected) < 5000);
        // Cancels the entry so the next check in the same test finds exactly one queued again.
        new MultiHandler(0, false).cancelAlarm(context);
    }
}
