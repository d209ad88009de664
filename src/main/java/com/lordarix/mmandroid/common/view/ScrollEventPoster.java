/*
 * Runs as a singleton on BroadcastedScrollView's delayed post; each run posts a LevelValue with
 * the current scroll-up code to EventBus.
 */
package com.lordarix.mmandroid.common.view;

import unnamed.EventBus;
import unnamed.LevelValue;

final class ScrollEventPoster implements Runnable {
  public static final ScrollEventPoster INSTANCE = new ScrollEventPoster();

  public final void run() {
    EventBus.INSTANCE.post(new LevelValue(BroadcastedScrollView.Companion.getScrollUpCode()));
  }

  private ScrollEventPoster() {
  }
}
