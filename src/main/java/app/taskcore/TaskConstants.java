package app.taskcore;

import android.os.Handler;
import android.os.Looper;

import app.concurrent.ThreadExecutor;

/**
 * Pool sizes of the task executors, from the processor count, and the main-thread executor.
 */
public final class TaskConstants
{
	public static final TaskConstants DEFAULT = new TaskConstants();
	public final int CORE_POOL_SIZE;
	public final int MAX_POOL_SIZE;
	public final ThreadExecutor mainExecutor;

	private TaskConstants()
	{
		int processors = Runtime.getRuntime().availableProcessors();
		CORE_POOL_SIZE = processors + 1;
		MAX_POOL_SIZE = processors * 2 + 1;
		Handler handler = new Handler(Looper.getMainLooper());
		mainExecutor = new ThreadExecutor(handler::post);
	}
}
