/*
 * Handles a dismiss broadcast. For a positive channel from the "dismiss" extra, it reads the alarm
 * switch and the "HH:mm" alarm time from the default shared preferences. It then either
 * reschedules the alarm through MultiHandler or cancels it. An intent without the extra (-1), or
 * with a channel of 0 or less, changes nothing.
 */
package de.zalrerio.personenwaage.notification;

import app.handler.MultiHandler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import androidx.preference.PreferenceManager;

public final class DismissReceiver
        extends BroadcastReceiver {
   public final String tag = "DismissReceiver";

   @Override
   public final void onReceive(Context context, Intent intent) {
      Log.d(tag, "onReceive: DismissReceiver");

      int channel = intent.getIntExtra("dismiss", -1);
      if (channel > 0) {
         Log.d(tag, "onReceive: dismiss channel " + channel + " and restart");

         SharedPreferences prefs = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
         boolean alarm = prefs.getBoolean("pref_Alarm", true);
         String sharedPrefsAlarmTime = prefs.getString("pref_AlarmTime", "06:00");
         // A stored time not in HH:mm form makes parse throw DateTimeParseException, which ends
         // onReceive. With the default "06:00" the encoded value is 600, and "21:45" gives 2145.
         LocalTime time = LocalTime.parse(sharedPrefsAlarmTime, DateTimeFormatter.ofPattern("HH:mm"));
         int alarmHour = time.getHour();
         int alarmMinute = time.getMinute();
         // time encoded as HHMM
         int alarmTime = 100 * alarmHour + alarmMinute;
         // Only the else branch uses this instance, because startAlarm is called on the class.
         MultiHandler multiHandler = new MultiHandler(0, false);
         if (alarm) {
            MultiHandler.startAlarm(context, channel, alarmTime, true);
         } else {
            multiHandler.cancelAlarm(context);
         }
      }
   }
}
