/*
 * Appends a sport-specific score row to the filter view model's adapter items. Sports are checked
 * in a fixed order: tennis, American football, baseball, basketball, ice hockey. The first whose
 * match data qualifies adds two items: a score item holding the match, then a default-constructed
 * item. The result is addAll's return value, or Unit when nothing applies. The body never returns
 * the suspended marker.
 */
package app.viewmodel;

import com.taltanix.bw.data.models.api.main.Match;
import com.taltanix.bw.root.data.enums.Sport;
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MatchScoreItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Sport sport;
    public final Match match;
    public final FilterViewModel filterViewModel;

    /**
     * Arity 2 fits invoke's (scope, continuation) pair; create passes the three captured values to
     * each new instance.
     */
    public MatchScoreItemsCoroutine(Sport sport, Match match, FilterViewModel filterViewModel, Continuation continuation) {
        super(2, continuation);
        this.sport = sport;
        this.match = match;
        this.filterViewModel = filterViewModel;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs it at once with Unit as the resume
        // value; the first argument must be a CoroutineScope or the cast fails.
        return ((MatchScoreItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MatchScoreItemsCoroutine(this.sport, this.match, this.filterViewModel, continuation);

    }



    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume value that carries a failure is rethrown here, before the item list is touched.
        ResultKt.throwOnFailure(obj);
        // Tennis needs sets or a game score, and showScore() must also be true. For example, sets
        // present with showScore() false adds nothing, and the later checks cannot match tennis,
        // so Unit is returned.
        if (this.sport == Sport.TENNIS && (this.match.getSets() != null || this.match.getGameScore() != null) && this.match.showScore()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new MatchInfoAdapter.AdapterItem(MatchInfoAdapter.AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_TENNIS, this.match));
            arrayList.add(new MatchInfoAdapter.AdapterItem());
            return this.filterViewModel.filters.adapterItems.addAll(arrayList);
        }
        // A null or empty score list falls through to checks for other sports, so an American
        // football match then returns Unit.
        if (this.sport == Sport.AMERICAN_FOOTBALL) {
            Collection score = this.match.getScore();
            if (score != null && !score.isEmpty()) {
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(new MatchInfoAdapter.AdapterItem(MatchInfoAdapter.AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_AMERICAN_FOOTBALL, this.match));
                arrayList2.add(new MatchInfoAdapter.AdapterItem());
                return this.filterViewModel.filters.adapterItems.addAll(arrayList2);
            }
        }
        // As with American football, a null or empty inning score list adds nothing for baseball.
        if (this.sport == Sport.BASEBALL) {
            Collection scoreInning = this.match.getScoreInning();
            if (scoreInning != null && !scoreInning.isEmpty()) {
                ArrayList arrayList3 = new ArrayList();
                arrayList3.add(new MatchInfoAdapter.AdapterItem(MatchInfoAdapter.AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_BASEBALL, this.match));
                arrayList3.add(new MatchInfoAdapter.AdapterItem());
                return this.filterViewModel.filters.adapterItems.addAll(arrayList3);
            }
        }
        // Basketball qualifies when getSafeScoreQ1(0) or getSafeScoreP1(0) is non-null; either one
        // is enough.
        if (this.sport == Sport.BASKETBALL && (this.match.getSafeScoreQ1(0) != null || this.match.getSafeScoreP1(0) != null)) {
            ArrayList arrayList4 = new ArrayList();
            arrayList4.add(new MatchInfoAdapter.AdapterItem(MatchInfoAdapter.AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_BASKETBALL, this.match));
            arrayList4.add(new MatchInfoAdapter.AdapterItem());
            return this.filterViewModel.filters.adapterItems.addAll(arrayList4);
        }
        // Ice hockey uses match state rather than score data: the row is added only for live or
        // finished matches.
        if (this.sport == Sport.ICE_HOCKEY && (this.match.isLive() || this.match.isFinished())) {
            ArrayList arrayList5 = new ArrayList();
            arrayList5.add(new MatchInfoAdapter.AdapterItem(MatchInfoAdapter.AdapterItem.Type.VIEW_TYPE_CONTENT_SCORE_HOCKEY, this.match));
            arrayList5.add(new MatchInfoAdapter.AdapterItem());
            return this.filterViewModel.filters.adapterItems.addAll(arrayList5);
        }
        // Reached for any other sport, and for a listed sport whose data failed its check.
        return Unit.INSTANCE;
    }
}
