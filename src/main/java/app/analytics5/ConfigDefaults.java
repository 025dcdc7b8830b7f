package app.analytics5;

public abstract class ConfigDefaults {
    public static final Jm.a_2 defaultConfig;

    static {
        // Builds the configuration by applying the declaration to a fresh instance.
        ConfigDeclaration declaration = ConfigDeclaration.INSTANCE;
        // Built once at class initialisation. Every reader shares this one instance.
        Jm.a_2 config = new Jm.a_2(false);
        declaration.invoke(config);
        defaultConfig = config;
    }
}
