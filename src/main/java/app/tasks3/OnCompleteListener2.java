/*
 * Callback contract that receives the finished Task2 once it completes.
 */
package app.tasks3;

public interface OnCompleteListener2
{
	void onComplete(Task2 task);
}
