/*
 * Coroutine body that turns the ETA of a VisaEtaResult into an EtaTime and writes it into the
 * output state. It formats the ETA with the pattern "MMM,dd,hh,mm,a", splits the text on commas,
 * parses day, hour and minute as integers and passes all five parts to EtaTime. If the source, its
 * ETA or any part is null, the state receives null.
 */
package app.visa.flow;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.checkout.models.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.time.LocalDateTime;
import kotlin.jvm.functions.Function2;
import app.chatsdk.VisaEtaResult;

import java.util.List;

public final class ParseDateRangeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VisaEtaResult source;
    public final MutableState output;

    public ParseDateRangeLambda(VisaEtaResult visaEtaResult, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.source = visaEtaResult;
        this.output = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParseDateRangeLambda(this.source, this.output, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParseDateRangeLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.util3.M_2.c0(obj);
        VisaEtaResult visaEtaResult = this.source;
        LocalDateTime localDateTime;
        String formatLocalDateTime = (visaEtaResult != null && (localDateTime = visaEtaResult.getVisaEta()) != null) ? AppUtils.formatLocalDateTime("MMM,dd,hh,mm,a", localDateTime) : null;
        // With no formatted text the split is skipped and Zi.v_2.a is used as the parts list.
        List parts = formatLocalDateTime != null ? Dk.n_2.b1(formatLocalDateTime, new char[]{','}) : Zi.v_2.a;
        String str = (String) Zi.n_2.X0(0, parts);
        String dayText = (String) Zi.n_2.X0(1, parts);
        // Integer.parseInt throws NumberFormatException on a part that is not digits, which ends
        // the coroutine with that exception.
        Integer num = dayText != null ? new Integer(Integer.parseInt(dayText)) : null;
        String hourText = (String) Zi.n_2.X0(2, parts);
        Integer num2 = hourText != null ? new Integer(Integer.parseInt(hourText)) : null;
        String minuteText = (String) Zi.n_2.X0(3, parts);
        Integer num3 = minuteText != null ? new Integer(Integer.parseInt(minuteText)) : null;
        String str2 = (String) Zi.n_2.X0(4, parts);
        // Example: "Mar,03,02,05,PM" gives month Mar, day 3, hour 2, minute 5 and marker PM,
        // passed in the order day, month, marker, hour, minute.
        EtaTime etaTime = (str == null || num == null || num2 == null || num3 == null || str2 == null) ? null : new EtaTime(num.intValue(), str, str2, num2.intValue(), num3.intValue());
        this.output.setValue(etaTime);
        return Unit.INSTANCE;
    }
}
