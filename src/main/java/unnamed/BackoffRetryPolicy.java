/*
 * Volley retry policy that makes the timeout longer after each failed attempt and gives up after a
 * fixed number of retries. Volley reads getCurrentTimeout() for each attempt and calls retry()
 * after a failure. The retry count and the timeout both build up across calls, so a reused
 * instance keeps its earlier growth.
 */
package unnamed;


import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public class BackoffRetryPolicy implements RetryPolicy {
   private final int maxNumRetries;
   private final float backoffMultiplier;
   private int currentTimeoutMs;
   private int currentRetryCount;

   public BackoffRetryPolicy() {
      // Defaults are 2500 ms, one retry and multiplier 1, so the timeout doubles on each retry.
      this(2500, 1, 1f);
   }

   public BackoffRetryPolicy(final int initialTimeout, final int numRetries, final float backoffMultiplier) {
      currentTimeoutMs = initialTimeout;
      maxNumRetries = numRetries;
      this.backoffMultiplier = backoffMultiplier;
   }

   // current timeout in milliseconds
   @Override
   public int getCurrentTimeout() {
      return currentTimeoutMs;
   }

   // number of retries made so far
   @Override
   public int getCurrentRetryCount() {
      return currentRetryCount;
   }

   // counts a retry, grows the timeout and rethrows once no attempt is left
   @Override
   public void retry(final VolleyError error) throws VolleyError {
      currentRetryCount++;
      // Adds timeout × multiplier and truncates the float sum back to int; with multiplier 1, 2500
      // becomes 5000.
      currentTimeoutMs += (currentTimeoutMs * backoffMultiplier);
      if (!hasAttemptRemaining()) {
         throw error;
      }
   }

   protected boolean hasAttemptRemaining() {
      // The count is raised before this check, so with maxNumRetries 1 the first retry passes (1
      // <= 1) and the second throws (2 > 1).
      return currentRetryCount <= maxNumRetries;
   }
}
