package bd.com.evaly.ebazar.util.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.navigation.NavDeepLinkBuilder;

import com.bumptech.glide.Glide;

import bd.com.evaly.ebazar.R;

/**
 * Background task for an image push message: loads the image with Glide, then posts a
 * notification with the picture expanded under the title and body. Tapping it opens pageUrl when
 * that is a web address, the home screen otherwise. Without an image the notification is posted as plain text.
 */
public class generatePictureStyleNotification extends AsyncTask<String, Void, Bitmap> {

    private static final String CHANNEL_ID = "picture_notifications";

    private final Context context;
    private final String title, message, imageUrl, pageUrl;

    public generatePictureStyleNotification(Context context, String title, String message, String imageUrl, String pageUrl) {
        super();
        // The application context, so the task, which can outlive its caller, holds no activity.
        this.context = context.getApplicationContext();
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
        this.pageUrl = pageUrl;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        if (imageUrl == null || imageUrl.isEmpty())
            return null;

        try {
            // submit().get() blocks until the bitmap is ready. That is possible only because this
            // runs off the main thread, where Glide refuses a blocking get.
            return Glide.with(context).asBitmap().load(imageUrl).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android 8.0. Creating an existing channel again keeps the
        // settings the user changed, so this runs on every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }

        PendingIntent pendingIntent;
        if (pageUrl != null && (pageUrl.startsWith("http://") || pageUrl.startsWith("https://"))) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            // Built through the task stack so the immutability flag newer Android requires is set.
            pendingIntent = new NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.main_navigation)
                    .setDestination(R.id.homeFragment)
                    .createTaskStackBuilder()
                    .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        // Sound and PRIORITY_MAX act only before Android 8.0; after that the channel's importance
        // decides.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_status_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent);

        // bigLargeIcon(null) hides the large icon when expanded, so the picture is not shown
        // twice. The cast selects the Bitmap overload.
        if (result != null)
            builder.setLargeIcon(result)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(result).bigLargeIcon((Bitmap) null));
        else
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));

        // Same id as the text notifications, so a new message replaces the one shown.
        notificationManager.notify(1, builder.build());
    }
}
