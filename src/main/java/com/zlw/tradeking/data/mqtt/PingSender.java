package com.zlw.tradeking.data.mqtt;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttPingSender;
import org.eclipse.paho.client.mqttv3.internal.ClientComms;

/**
 * Sends the MQTT keep-alive pings of one client from AlarmManager alarms, so they go out while the
 * device sleeps. The alarm broadcast action is PING_SENDER plus the client id; a partial wake lock
 * (PING_WAKELOCK plus the client id) holds the CPU until the ping completes.
 */
final class PingSender implements MqttPingSender {
    private final Context context;
    private ClientComms comms;
    private BroadcastReceiver alarmReceiver;
    private PendingIntent pendingIntent;
    /**
     * volatile so that stop() sees the value start() wrote, whichever thread each runs on.
     */
    private volatile boolean started;

    PingSender(Context context) {
        this.context = context;
    }

    @Override
    public void init(ClientComms comms) {
        this.comms = comms;
    }

    @Override
    public void start() {
        // The client id in the action means one client's alarms reach only its own receiver.
        String action = RxMqttClient.PING_SENDER + comms.getClient().getClientId();
        alarmReceiver = new AlarmReceiver();
        // From API 33 the receiver is registered as not exported, so only broadcasts from this app
        // reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(alarmReceiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(alarmReceiver, new IntentFilter(action));
        }
        // setPackage keeps the broadcast inside this app. FLAG_IMMUTABLE is required from API 31.
        // With request code 0 and FLAG_UPDATE_CURRENT, a restart reuses the same pending intent.
        pendingIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(action).setPackage(context.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        schedule(comms.getKeepAlive());
        // stop() unregisters only while this is true, so the receiver is unregistered at most
        // once.
        started = true;
    }

    @Override
    public void stop() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        if (started) {
            started = false;
            try {
                context.unregisterReceiver(alarmReceiver);
            } catch (IllegalArgumentException e) {
                // The receiver went with its context (a test's application is torn down while the
                // client's threads still run); there is nothing left to unregister.
            }
        }
    }

    @Override
    public void schedule(long delayInMilliseconds) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME_WAKEUP counts time asleep and wakes the device. set() is inexact from
        // API 19, so a ping may go out later than the keep-alive.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + delayInMilliseconds, pendingIntent);
    }

    private final class AlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            final PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    RxMqttClient.PING_WAKELOCK + comms.getClient().getClientId());
            // Not reference counted, so releasing both in the callback and after isComplete() does
            // not throw.
            wakeLock.setReferenceCounted(false);
            // There is no timeout: the lock is held until one of the release paths below runs.
            wakeLock.acquire();
            // checkForActivity sends a ping when one is due and schedules the next alarm; the
            // wake lock is released when the ping completes, or at once when none was sent.
            IMqttToken token = comms.checkForActivity();
            if (token == null) {
                wakeLock.release();
                return;
            }
            token.setActionCallback(new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    wakeLock.release();
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    wakeLock.release();
                }
            });
            // The token may complete before the callback is attached. Releasing here as well
            // covers that case.
            if (token.isComplete()) {
                wakeLock.release();
            }
        }
    }
}
