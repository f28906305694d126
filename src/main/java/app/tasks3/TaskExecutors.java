/*
 * Holds the shared executors: a thread pool sized from TaskConstants.DEFAULT, a ThreadExecutor
 * built with 3, and the main executor reused from those same defaults.
 */
package app.tasks3;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.concurrent.ThreadExecutor;
import app.taskcore.TaskConstants;

public final class TaskExecutors
{
	public static final TaskExecutors INSTANCE = new TaskExecutors();
	public final ThreadPoolExecutor executor;
	public final ThreadExecutor ioExecutor;
	public final ThreadExecutor mainExecutor;
	
	public TaskExecutors()
	{
		TaskConstants constants = TaskConstants.DEFAULT;
		ThreadPoolExecutor executor = new ThreadPoolExecutor(constants.CORE_POOL_SIZE, constants.MAX_POOL_SIZE, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
		// Idle threads, core ones included, end after the one-second keep-alive, so an unused pool
		// can shrink to zero threads.
		executor.allowCoreThreadTimeOut(true);
		this.executor = executor;
		this.ioExecutor = new ThreadExecutor(3);
		this.mainExecutor = TaskConstants.DEFAULT.mainExecutor;
	}
}
