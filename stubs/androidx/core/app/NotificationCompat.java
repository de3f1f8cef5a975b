/*
 * Stand-in for AndroidX Core's NotificationCompat: its Builder hands every setting on to the
 * platform Notification.Builder, and build() returns the platform's Notification.
 */
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public final class NotificationCompat {
    public static final class Builder {
        private final Notification.Builder platform;

        public Builder(Context context, String channelId) {
            // Needs the channel constructor of API 26; NotificationCompat also builds on older
            // platforms, where it ignores the channel.
            platform = new Notification.Builder(context, channelId);
        }

        public Builder setContentIntent(PendingIntent intent) {
            platform.setContentIntent(intent);
            return this;
        }

        public Builder setDeleteIntent(PendingIntent intent) {
            platform.setDeleteIntent(intent);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            platform.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            platform.setContentText(text);
            return this;
        }

        public Builder setCategory(String category) {
            platform.setCategory(category);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setPriority(int priority) {
            platform.setPriority(priority);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            platform.setSmallIcon(icon);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            platform.setLargeIcon(icon);
            return this;
        }

        public Builder setColor(int argb) {
            platform.setColor(argb);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setSound(Uri sound) {
            platform.setSound(sound);
            return this;
        }

        public Builder setShowWhen(boolean show) {
            platform.setShowWhen(show);
            return this;
        }

        public Builder setWhen(long when) {
            platform.setWhen(when);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            platform.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            platform.setOngoing(ongoing);
            return this;
        }

        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            platform.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        public Notification build() {
            return platform.build();
        }
    }
}
