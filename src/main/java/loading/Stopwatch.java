package loading;

/**
 * Times load stages: start marks a stage's beginning, stop gives the time since then.
 */
public interface Stopwatch {
    void start(LoadStage stage);

    Ek.a_2 stop(LoadStage stage);
}
