package com.example.shanfeng.services;

import android.app.IntentService;
import android.content.Intent;

public class LocationIntentService extends IntentService {

  /**
   * An IntentService must always have a constructor that calls the super constructor. The
   * string supplied to the super call is an internal name used by the system to
   * identify the worker thread
   */

  public LocationIntentService() {
    super("LocationIntentService");
  }

  /**
   * This runs on the service's worker thread, one intent at a time, in arrival order.
   */
  @Override
  protected void onHandleIntent(Intent intent) {

  }
}
