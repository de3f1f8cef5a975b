/*
 * WorkManager worker that posts one notification for the channel named in its input Data and then
 * always reports success. The notification itself is built by NotificationHelper.
 */
package de.zalrerio.personenwaage.notification;

import app.handler.NotificationHelper;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import android.content.Context;
import android.util.Log;

public final class NotificationWorker
        extends Worker {
   public final String tag;

   public NotificationWorker(Context context, WorkerParameters workerParams) {
      super(context, workerParams);
      tag = "NotificationWorker";
   }

   @Override
   public final Result doWork() {
      Log.d(tag, "doWork: ");
      Context context = getApplicationContext();
      Data inputData = getInputData();
      // falls back to channel 1 when the value is missing or not an Integer
      Object channelValue = inputData.values.get("channel");
      // An Integer 2 gives channel 2, while a Long 2 or a String "2" falls back to channel 1.
      int channel = ((Number) (channelValue instanceof Integer ? channelValue : 1)).intValue();
      NotificationHelper notificationHelper = new NotificationHelper(context);
      notificationHelper.showNotification(channel);
      return Result.success();
   }
}
