/*
 * Turns incoming push data messages into local notifications. onMessageReceived reads the data map
 * and picks a handler by whether a pageUrl key exists and by the type value. It then either builds
 * the notification through sendNotification or hands an image message to
 * generatePictureStyleNotification. sendNotification maps the type to a navigation destination,
 * wraps it in a pending intent and posts it on one shared channel under one fixed notification ID.
 */
package bd.com.evaly.ebazar.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.navigation.NavDeepLinkBuilder;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.util.firebase.generatePictureStyleNotification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);


        Logger.d(new Gson().toJson(remoteMessage.getData()));

        // Each field stays null unless read from the data map, and get() returns null for a
        // missing key.
        String title = null, body = null, type = null, pageUrl = null, imageUrl = null, resource_id = null;

        // Any exception here is caught and printed, and that message posts no notification. For
        // example, a message with a pageUrl key but no type key fails on type.equals.
        try {
            if (remoteMessage.getData().size() > 0) {

                if (remoteMessage.getData().containsKey("pageUrl")) {
                    title = remoteMessage.getData().get("title");
                    body = remoteMessage.getData().get("body");
                    type = remoteMessage.getData().get("type");
                    pageUrl = remoteMessage.getData().get("pageUrl");
                    resource_id = remoteMessage.getData().get("resource_id");

                    // Text messages pass the pageUrl value as the target argument, while issue
                    // messages pass resource_id instead. Any other type in this branch posts
                    // nothing.
                    if (type.equals("text"))
                        sendNotification(body, title, pageUrl, type);
                    else if (type.equals("image")) {
                        imageUrl = remoteMessage.getData().get("image_url");
                        // Image messages are built asynchronously from the image URL, title, body
                        // and pageUrl, outside sendNotification.
                        new generatePictureStyleNotification(this, title, body, imageUrl, pageUrl).execute();
                    } else if (type.equalsIgnoreCase("issue")) {
                        sendNotification(body, title, resource_id, type);
                    }

                } else {
                    title = remoteMessage.getData().get("title");
                    body = remoteMessage.getData().get("body");
                    type = remoteMessage.getData().get("type");

                    // The resource_id, or null when it is absent, goes into the pageUrl parameter.
                    // For example, type order_details_customer with resource_id abc opens the
                    // order details sheet with invoice abc.
                    if (remoteMessage.getData().containsKey("resource_id")) {
                        resource_id = remoteMessage.getData().get("resource_id");
                    } else {
                        resource_id = null;
                    }

                    sendNotification(body, title, resource_id, type);
                }


            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        // A notification payload is only logged here; the data map alone drives the posted
        // notification.
        if (remoteMessage.getNotification() != null) {
            Log.d("firebase", "Message Notification Body: " + remoteMessage.getNotification().getBody());

        }

    }


    /**
     * pageUrl carries whichever identifier the caller chose, and only the order_details_customer
     * branch uses it.
     */
    private void sendNotification(String body, String title, String pageUrl, String type) {


        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // From Android 8 on, a notification is shown only through a channel, so the channel with
        // the ID the builder uses below is registered before posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel("evaly_ebazar_notification_ch_1", "eBazar Notifications", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Get important notifications from eBazar App");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            // The pattern alternates off and on durations in milliseconds: wait 0, vibrate 500,
            // pause 250.
            notificationChannel.setVibrationPattern(new long[]{0, 500, 250});
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);

        }

        PendingIntent pendingIntent = null;

        // A missing or unknown type opens the home fragment.
        if ("order_details_customer".equalsIgnoreCase(type)) {

            Bundle b = new Bundle();
            // The destination receives the identifier under the argument key invoice.
            b.putString("invoice", pageUrl);

            pendingIntent = new NavDeepLinkBuilder(getApplicationContext())
                    .setGraph(R.navigation.main_navigation)
                    .setDestination(R.id.orderDetailsBottomSheet)
                    .setArguments(b)
                    .createPendingIntent();
        } else if ("order_list".equalsIgnoreCase(type)) {
            Bundle b = new Bundle();

            pendingIntent = new NavDeepLinkBuilder(getApplicationContext())
                    .setGraph(R.navigation.main_navigation)
                    .setDestination(R.id.ordersFragment)
                    .setArguments(b)
                    .createPendingIntent();
        } else if ("order_details_seller".equalsIgnoreCase(type)) {
            pendingIntent = new NavDeepLinkBuilder(getApplicationContext())
                    .setGraph(R.navigation.main_navigation)
                    .setDestination(R.id.salesRequestFragment)
                    .createPendingIntent();
        } else if ("sales_list".equalsIgnoreCase(type)) {
            pendingIntent = new NavDeepLinkBuilder(getApplicationContext())
                    .setGraph(R.navigation.main_navigation)
                    .setDestination(R.id.salesFragment)
                    .createPendingIntent();
        } else {
            pendingIntent = new NavDeepLinkBuilder(getApplicationContext())
                    .setGraph(R.navigation.main_navigation)
                    .setDestination(R.id.homeFragment)
                    .createPendingIntent();
        }


        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder;
        // PRIORITY_MAX sets importance on devices below Android 8, where channels do not exist and
        // the channel's IMPORTANCE_HIGH does not apply.
        notificationBuilder = new NotificationCompat.Builder(this, "evaly_ebazar_notification_ch_1")
                .setSmallIcon(R.drawable.ic_status_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(body))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent);


        // The fixed ID 1 makes each new notification replace the one still shown from this service
        // rather than stack beside it.
        notificationManager.notify(1, notificationBuilder.build());
    }


}
