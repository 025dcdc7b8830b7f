/*
 * Immutable pairing of a FirebaseRemoteConfig instance with a TaggedHandler, both set once in the
 * constructor and exposed as public fields.
 */
package app.config5;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.input.TaggedHandler;

public final class ConfigHolder {
    public final FirebaseRemoteConfig source;
    public final TaggedHandler sink;

    public ConfigHolder(FirebaseRemoteConfig source, TaggedHandler sink) {
        this.source = source;
        this.sink = sink;
    }
}
