/*
 * Reacts to the boot-completed broadcast by posting one notification through NotificationHelper;
 * any other action is only logged and otherwise ignored.
 */
package de.zalrerio.personenwaage.notification;

import app.handler.NotificationHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class BootReceiver
        extends BroadcastReceiver {
   public final String tag = "BootReceiver";

   @Override
   public final void onReceive(Context context, Intent intent) {
      Log.d(tag, "onReceive: BootReceiver");

      if ("android.intent.action.BOOT_COMPLETED".equals(intent.getAction())) {
         Log.d(tag, "onReceive: Booting completed!");
         // Channel 3 is used whenever the intent carries no "channel" extra.
         int intExtra = intent.getIntExtra("channel", 3);
         NotificationHelper notificationHelper = new NotificationHelper(context);
         notificationHelper.showNotification(intExtra);
      }
   }
}
