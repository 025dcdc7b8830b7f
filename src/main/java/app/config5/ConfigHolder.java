package app.config5;

import app.dispatch8.ProfileState;

import app.input.TaggedHandler;

/**
 * Pairs a ProfileState source with the TaggedHandler it feeds; neither field can be reassigned.
 */
public final class ConfigHolder {
    public final ProfileState source;
    public final TaggedHandler sink;

    public ConfigHolder(ProfileState source, TaggedHandler sink) {
        this.source = source;
        this.sink = sink;
    }
}
