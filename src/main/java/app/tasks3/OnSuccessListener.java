/*
 * Callback contract that receives a task's successful result as an untyped Object.
 */
package app.tasks3;

public interface OnSuccessListener
{
	void onSuccess(Object object);
}
