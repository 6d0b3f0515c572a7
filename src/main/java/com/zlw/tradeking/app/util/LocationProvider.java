/*
 * Wraps a one-shot last-known-location lookup in an Observable that does its work anew each time
 * it is subscribed.
 */
package com.zlw.tradeking.app.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import rx.Observable;
import rx.Subscriber;

/**
 * The device's last known position, from GPS or else the network; null when there is none or the
 * app may not read it.
 */
public final class LocationProvider {
    private LocationProvider() {
    }

    public static Observable<Location> getLocation(final Context context) {
        return Observable.create(new Observable.OnSubscribe<Location>() {
            @Override
            public void call(Subscriber<? super Location> subscriber) {
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                Location location = null;
                try {
                    if (manager != null) {
                        // GPS is asked first; the network provider is asked only when GPS has no
                        // last fix.
                        location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (location == null) {
                            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        }
                    }
                } catch (SecurityException | IllegalArgumentException e) {
                    location = null;
                }
                // One item, possibly null, then completion; the lookup runs on whatever thread
                // subscribes.
                subscriber.onNext(location);
                subscriber.onCompleted();
            }
        });
    }
}
