/*
 * A coroutine body that sets two Compose states from one LocalDateTime: dayLabel gets it formatted
 * with "d MMM" and timeLabel with "h:mm a", both through AppUtils.formatLocalDateTime. A null
 * dateTime sets both labels to an empty string instead. create builds a new instance holding the
 * same three captured values, and invoke runs that new instance at once with Unit, so each launch
 * starts fresh. The body has no suspension point and returns Unit directly.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import app.checkout.models.AppUtils;

import app.util3.AppHelpers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.time.LocalDateTime;

public final class DateLabelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalDateTime dateTime;
    public final MutableState dayLabel;
    public final MutableState timeLabel;

    public DateLabelUpdater(LocalDateTime dateTime, MutableState dayLabel, MutableState timeLabel, Continuation continuation) {
        super(2, continuation);
        this.dateTime = dateTime;
        this.dayLabel = dayLabel;
        this.timeLabel = timeLabel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DateLabelUpdater(this.dateTime, this.dayLabel, this.timeLabel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DateLabelUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletonsCOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(result);
        LocalDateTime localDateTime = this.dateTime;
        // Both labels test the same local copy of dateTime, so both are filled together or both
        // cleared together.
        this.dayLabel.setValue(localDateTime != null ? AppUtils.formatLocalDateTime("d MMM", localDateTime) : "");
        this.timeLabel.setValue(localDateTime != null ? AppUtils.formatLocalDateTime("h:mm a", localDateTime) : "");
        return Unit.INSTANCE;
    }
}
