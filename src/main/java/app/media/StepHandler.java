/*
 * Contract over an Object step: a String description, a boolean acceptance test, and execute,
 * which takes a Continuation last.
 */
package app.media;

import address.AddressCreator;
import execution.ExecutionContext;
import app.io.interruptible.InterruptHandle;
import kotlin.coroutines.Continuation;

public interface StepHandler {
    String describe(Object step);

    boolean accepts(Object step);

    Object execute(AddressCreator service, Object step, ExecutionContext context,
                   InterruptHandle interrupt, Continuation continuation);
}
