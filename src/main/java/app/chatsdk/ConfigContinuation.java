/*
 * Holds the resume state for the static ConfigRepository.loadConfig: the repository it was built
 * for, plus the value and label of each resume.
 */
package app.chatsdk;

import config.ConfigRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public final ConfigRepository repository;
    public Object result;
    public int label;

    public ConfigContinuation(ConfigRepository configRepository, Continuation continuation) {
        super(continuation);
        this.repository = configRepository;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Re-enters loadConfig with the stored repository, three null arguments, false and this
        // object, and returns whatever loadConfig returns, suspended or not.
        return ConfigRepository.loadConfig(this.repository, null, null, null, false, this);
    }
}
