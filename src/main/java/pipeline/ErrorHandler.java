/*
 * Coroutine exception handler tied to a PipelineRunner. handleException ignores both the context
 * and the exception; it only calls getClass() on owner, which throws if owner is null.
 */
package pipeline;

import Fk.C_2;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final PipelineRunner owner;

    public ErrorHandler(PipelineRunner owner) {
        super(C_2.a);
        this.owner = owner;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        owner.getClass();
    }
}
