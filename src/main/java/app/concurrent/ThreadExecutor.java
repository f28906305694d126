package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * An executor over a fixed pool of the given number of threads, or over another executor (the
 * main thread's).
 */
public final class ThreadExecutor implements Executor
{
	private final Executor pool;

	public ThreadExecutor(int threads)
	{
		this.pool = Executors.newFixedThreadPool(threads);
	}

	public ThreadExecutor(Executor delegate)
	{
		this.pool = delegate;
	}

	@Override
	public void execute(Runnable command)
	{
		pool.execute(command);
	}
}
