package com.project.cameralibrary.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.lang.ref.WeakReference;

/**
 * Asks for a new focus when the phone has been moved: the accelerometer's reading changing by more than a
 * small step. While locked (a capture or its review is on) no focus is asked for.
 */
public class FocusController implements SensorEventListener {
    private static final float MOVED = 1.4f;

    private WeakReference<Context> context;
    private FocusListener listener;
    private boolean locked;
    private float[] last;

    public interface FocusListener {
        void onFocus();
    }

    public void setContext(WeakReference<Context> context) {
        this.context = context;
    }

    public void setCameraFocusListener(FocusListener listener) {
        this.listener = listener;
    }

    /** Starts listening to the accelerometer (again: a listener already in place is replaced). */
    public void onStart() {
        onStop();
        SensorManager sensors = sensors();
        if (sensors != null) {
            sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        }
    }

    /** Stops listening to the accelerometer; onStart starts it again. */
    public void onStop() {
        SensorManager sensors = sensors();
        if (sensors != null) {
            sensors.unregisterListener(this);
            last = null;
        }
    }

    /** The sensor service, or null once the context is gone. */
    private SensorManager sensors() {
        Context ctx = context == null ? null : context.get();
        return ctx == null ? null : (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
    }

    public void lockFocus() {
        locked = true;
    }

    public void unlockFocus() {
        locked = false;
        last = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] now = event.values.clone();
        if (last != null && !locked && listener != null) {
            float moved = Math.abs(now[0] - last[0]) + Math.abs(now[1] - last[1]) + Math.abs(now[2] - last[2]);
            if (moved > MOVED) {
                listener.onFocus();
            }
        }
        last = now;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
