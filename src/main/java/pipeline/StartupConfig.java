package pipeline;

public interface StartupConfig {
    int startValue = computeStartValue();

    static int computeStartValue() {
        return 0;
    }

    /**
     * Set after startValue, since interface fields initialize in declaration order.
     */
    boolean startEnabled = computeStartEnabled();

    static boolean computeStartEnabled() {
        // Reading the field makes sure PipelineHolder is initialized first.
        Object holder = PipelineHolder.instance;
        return true;
    }
}
