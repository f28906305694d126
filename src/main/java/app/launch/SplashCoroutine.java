/*
 * A two-argument suspend block that starts a remote-config fetch for SplashActivity, with one of
 * two callback objects chosen by state. invoke builds a fresh copy through create and runs
 * invokeSuspend with Unit. invokeSuspend starts the fetch and returns Unit at once without
 * suspending.
 */
package app.launch;

import com.taltanix.bw.ui.activity.SplashActivity;

import app.remoteconfig.RemoteConfigValues;
import app.notify.MultiTypeWrapper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SplashCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State 0 selects the ActionBarDelegate callback; any other value behaves as 1 and selects the
     * MultiTypeWrapper callback.
     */
    public final int state;
    public final SplashActivity splashActivity;

    public SplashCoroutine(SplashActivity splashActivity, Continuation continuation, int state) {
        super(2, continuation);

        this.state = state;
        this.splashActivity = splashActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        // Copies keep state 0 as 0 and turn every other value into 1, which invokeSuspend treats
        // the same way.
        switch (this.state) {
            case 0:
                return new SplashCoroutine(this.splashActivity, completion, 0);
        }

        return new SplashCoroutine(this.splashActivity, completion, 1);
    }

    @Override
    public final Object invoke(Object o, Object completion) {
        switch (this.state) {
            case 0:
                // The first argument must be a CoroutineScope and the second a Continuation, or
                // the casts throw ClassCastException.
                return ((SplashCoroutine) this.create((CoroutineScope) o, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        return ((SplashCoroutine) this.create((CoroutineScope) o, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.state) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                // Rethrows if the incoming result is a failure, before any fetch starts.
                ResultKt.throwOnFailure(result);
                int flag = RemoteConfigValues.FLAG_NONE;
                // The fetch only receives the callback here and nothing is awaited, so the block
                // completes in this single call.
                RemoteConfigValues.fetchRemoteConfig(new ActionBarDelegate(10, this.splashActivity));
                return Unit.INSTANCE;
        }

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);
        int flag = RemoteConfigValues.FLAG_NONE;
        RemoteConfigValues.fetchRemoteConfig(new MultiTypeWrapper(7, this.splashActivity));
        return Unit.INSTANCE;
    }
}
