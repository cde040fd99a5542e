/*
 * Started by the repeating alarm, this service fetches the blog feed on an I/O thread. It compares
 * the first post's published date with the date stored in PrefsManager and shows a notification
 * when they differ. The stored date is updated before notifying, so each new date notifies once.
 * Both onError and onNext end by stopping the service, and onDestroy cancels any subscription
 * still running.
 */
package info.renbedex.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import shared.core.data.ApiClient;
import shared.core.data.PrefsManager;

import info.renbedex.models.Post;
import info.renbedex.ui.activity.MainActivity;
import info.birdsforalldzs.R;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotificationService extends Service {

    /**
     * Kept so onDestroy can cancel a fetch still in flight; each start overwrites it, so only the
     * latest subscription is cancelled.
     */
    private Subscription disposable;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isUnsubscribed())
            disposable.unsubscribe();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PrefsManager prefs = new PrefsManager(getApplicationContext());
        // Read once per start, before the request; the observer below compares the feed against
        // this value.
        final String lastDate = prefs.getLastPostDate();

        // subscribeOn runs the network call on an I/O thread and observeOn delivers the result on
        // the main thread, where prefs and the notification are handled.
        disposable = ApiClient.getInstance().getService().getFeed().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Post.BlogFeed>>() {
                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        stopSelf();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(Response<Post.BlogFeed> response) {
                        try {
                            // A null body, feed or post list throws here and lands in the catch,
                            // which still stops the service.
                            if (!response.body().getFeed().getPost().isEmpty()) {
                                //get the first post from the feed
                                final Post post = response.body().getFeed().getPost().get(0);
                                // Plain string equality, so any change counts as new, including a
                                // null stored date on the first run (a non-null date never equals
                                // null).
                                if (!post.getPublishedDate().getDate().equals(lastDate)) {
                                    prefs.setLastPostDate(
                                            post.getPublishedDate().getDate()
                                    );
                                    showNotification(
                                            getString(R.string.title_notification),
                                            getString(R.string.msg_notification) + " " + getString(R.string.app_name));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Runs after a notification, a no-op or an exception alike, so each
                            // start makes one fetch and then stops.
                            stopSelf();
                        }
                    }
                });

        return super.onStartCommand(intent, flags, startId);
    }


    public void showNotification(String title,String msg){
        // Request code 0 with flags 0 reuses any existing PendingIntent that opens MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this,
                MainActivity.class), 0);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(),
                getString(R.string.notification_channel_id));
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentTitle(title);
        builder.setContentText(msg);
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(false);
        Notification info = builder.build();

        // Overrides setAutoCancel(false) above by setting FLAG_AUTO_CANCEL on the built
        // notification, so tapping it dismisses it.
        info.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (nm != null) {
            // The fixed id 2020 makes a newer notification replace the previous one instead of
            // stacking.
            nm.notify(2020, info);
        }
    }
}
