/*
 * Throttles a byte stream by making callers sleep once more than one 1024-byte bucket is pending,
 * spacing buckets interval nanoseconds apart.
 */
package app.util;

public class RateLimiter {
	private static Long unitBytes = 1024L;
	private static Long bucketSize = unitBytes;

	private long lastTime = System.nanoTime();
	private long interval;
	private int pendingBytes = 0;
	private int maxRate = 1024;

	public synchronized void limitNextBytes() {
		limitNextBytes(1);
	}

	public synchronized void limitNextBytes(int bytes) {
		pendingBytes += bytes;
		// Each pass drains one bucket, sleeping until interval has passed since the previous one;
		// an interrupt sets the flag again, which ends the loop.
		while (!Thread.currentThread().isInterrupted() && pendingBytes > bucketSize) {
			final long now = System.nanoTime();
			final long duration = now - lastTime;
			final long wait = interval - duration;
			if(wait > 0) {
				try{
					Thread.currentThread().sleep(wait/1000000, (int) (wait%1000000));
				}catch(InterruptedException e1){
					e1.printStackTrace();
					Thread.currentThread().interrupt();
				}
			}
			pendingBytes -= bucketSize;
			lastTime = now + (wait > 0 ? wait : 0);
		}
	}

	public RateLimiter(int totalRate,int nrLimiters) {
        if(nrLimiters > 1){
            // The total is split evenly, e.g. 1000 KB/s over 4 limiters gives 250 each.
            totalRate = totalRate/nrLimiters;
        }
        setMaxRate(totalRate);
	}

	/**
	 Set the maximum transfer rate in kilobytes per second.
	 A value of 0 means that the transfer rate is unlimited.
	 */
	public synchronized void setMaxRate(int rateInKilobytes) throws IllegalArgumentException{

		if(rateInKilobytes < 0) {
			throw new IllegalArgumentException("maxRate can not less than 0");
		}
		this.maxRate = rateInKilobytes;
		if(rateInKilobytes == 0){
			interval = 0;
		}else{
			// Nanoseconds per bucket: at 1024 KB/s this is 1024e9 / (1024 * 1024) = 976562 ns.
			interval  = (bucketSize * 1000000000L) / (maxRate * unitBytes);
		}
	}
}
