/*
 * Gate that blocks acquirers until one release: acquiring succeeds only once state is nonzero, and
 * releasing sets it to 1 for good, waking every waiter.
 */
package arrow.fx.internal

import java.util.concurrent.locks.AbstractQueuedSynchronizer

/**
 * Latch that opens once, on the first release. arrow-fx keeps its own private to the file that
 * Platform.kt replaces, so the patched Platform needs this one beside it.
 */
internal class OneShotLatch : AbstractQueuedSynchronizer() {
  override fun tryAcquireShared(ignored: Int): Int =
    if (state != 0) 1 else -1

  override fun tryReleaseShared(ignore: Int): Boolean {
    state = 1
    return true
  }
}
