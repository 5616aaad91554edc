/*
 * Reports screen-on, screen-off and unlock broadcasts to a single listener. start stores the
 * listener, registers the receiver for the three actions and at once reports the current on or off
 * state from PowerManager. stop unregisters the receiver.
 */
package com.valrerel.haoniucookingoilgov.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

public class ScreenStateMonitor {
  private Context context;
  private ScreenStateListener listener;
  private ScreenReceiver screenReceiver;

  public ScreenStateMonitor(Context context) {
    this.context = context;
    screenReceiver = new ScreenReceiver();
  }

  /**
   * Gives the listener a starting state, since the broadcasts arrive only on later changes.
   */
  private void notifyScreenState() {
    PowerManager manager = (PowerManager) context
        .getSystemService(Context.POWER_SERVICE);
    boolean isScreenOn = manager.isScreenOn();
    if (isScreenOn) {
      if (listener != null) {
        listener.onScreenOn();
      }
    } else {
      if (listener != null) {
        listener.onScreenOff();
      }
    }
  }

  private void registerReceiver() {
    IntentFilter filter = new IntentFilter();
    filter.addAction(Intent.ACTION_SCREEN_ON);
    filter.addAction(Intent.ACTION_SCREEN_OFF);
    filter.addAction(Intent.ACTION_USER_PRESENT);
    context.registerReceiver(screenReceiver, filter);
  }

  private class ScreenReceiver extends BroadcastReceiver {
    private String action = null;

    @Override
    public void onReceive(Context context, Intent intent) {
      action = intent.getAction();
      if (Intent.ACTION_SCREEN_ON.equals(action)) {
        listener.onScreenOn();
      } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
        listener.onScreenOff();
      } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
        listener.onUserPresent();
      }
    }

  }

  /**
   * The listener is stored before the receiver is registered, because a broadcast may arrive as
   * soon as the receiver is in place.
   */
  public void start(ScreenStateListener listener) {
    this.listener = listener;
    registerReceiver();
    notifyScreenState();
  }

  /**
   * Android throws IllegalArgumentException for a receiver that is not registered, so call this
   * once after each start.
   */
  public void stop() {
    context.unregisterReceiver(screenReceiver);
  }

  public interface ScreenStateListener {
    public void onScreenOn();

    public void onScreenOff();

    public void onUserPresent();
  }

}
