/*
 * Holds twenty-nine fixed AppointmentState constants, built once in the static initializer when
 * the class loads. Each constant takes three arguments. The first is either the shared Set
 * Zi.x_2.a or a result of Dm.a_2.g0 given the DefaultStrategy or EmptyStrategy singleton. The
 * second is one of those same values or null, and the third is Boolean.TRUE, Boolean.FALSE or
 * null. Each constant is made with new, so two presets built from equal arguments are still
 * separate objects and identity checks between them are false.
 */
package app.config2;

/**
 * Abstract and made of static members only; the presets are read as fields.
 */
public abstract class PicassoPresets {
    public static final AppointmentState presetOne;
    public static final AppointmentState presetTwo;
    public static final AppointmentState presetThree;
    public static final AppointmentState presetFour;
    public static final AppointmentState presetFive;
    public static final AppointmentState presetSix;
    public static final AppointmentState presetSeven;
    public static final AppointmentState presetEight;
    public static final AppointmentState presetNine;
    public static final AppointmentState presetTen;
    public static final AppointmentState presetEleven;
    public static final AppointmentState presetTwelve;
    public static final AppointmentState presetThirteen;
    public static final AppointmentState presetFourteen;
    public static final AppointmentState presetFifteen;
    public static final AppointmentState presetSixteen;
    public static final AppointmentState presetSeventeen;
    public static final AppointmentState presetEighteen;
    public static final AppointmentState presetNineteen;
    public static final AppointmentState presetTwenty;
    public static final AppointmentState presetTwentyOne;
    public static final AppointmentState presetTwentyTwo;
    public static final AppointmentState presetTwentyThree;
    public static final AppointmentState presetTwentyFour;
    public static final AppointmentState presetTwentyFive;
    public static final AppointmentState presetTwentySix;
    public static final AppointmentState presetTwentySeven;
    public static final AppointmentState presetTwentyEight;
    public static final AppointmentState presetTwentyNine;

    static {
        // A single Set object is reused by every preset that takes it rather than each getting its
        // own.
        java.util.Set empty = Zi.x_2.a;
        // Every preset whose second argument is non-null takes TRUE.
        Boolean bool = Boolean.TRUE;
        presetOne = new AppointmentState(empty, empty, bool);
        DefaultStrategy defaultStrategy = DefaultStrategy.INSTANCE;
        // Dm.a_2.g0 is called separately for each argument, so presetThree makes two g0 calls with
        // the same singleton.
        presetTwo = new AppointmentState(empty, Dm.a_2.g0(defaultStrategy), bool);
        presetThree = new AppointmentState(Dm.a_2.g0(defaultStrategy), Dm.a_2.g0(defaultStrategy), bool);
        presetFour = new AppointmentState(empty, Dm.a_2.g0(defaultStrategy), bool);
        presetFive = new AppointmentState(Dm.a_2.g0(defaultStrategy), Dm.a_2.g0(defaultStrategy), bool);
        // presetSix, Seven, Eight, Ten, Fourteen, Fifteen, Sixteen, Eighteen, Twenty and TwentyOne
        // all take the form (empty, null, null).
        presetSix = new AppointmentState(empty, null, null);
        presetSeven = new AppointmentState(empty, null, null);
        presetEight = new AppointmentState(empty, null, null);
        EmptyStrategy emptyStrategy = EmptyStrategy.INSTANCE;
        // presetNine and presetTwelve are the only presets built from EmptyStrategy, each with
        // null second and third arguments.
        presetNine = new AppointmentState(Dm.a_2.g0(emptyStrategy), null, null);
        presetTen = new AppointmentState(empty, null, null);
        presetEleven = new AppointmentState(empty, empty, bool);
        presetTwelve = new AppointmentState(Dm.a_2.g0(emptyStrategy), null, null);
        presetThirteen = new AppointmentState(empty, empty, bool);
        presetFourteen = new AppointmentState(empty, null, null);
        presetFifteen = new AppointmentState(empty, null, null);
        presetSixteen = new AppointmentState(empty, null, null);
        presetSeventeen = new AppointmentState(Dm.a_2.g0(defaultStrategy), Dm.a_2.g0(defaultStrategy), bool);
        presetEighteen = new AppointmentState(empty, null, null);
        presetNineteen = new AppointmentState(Dm.a_2.g0(defaultStrategy), Dm.a_2.g0(defaultStrategy), bool);
        presetTwenty = new AppointmentState(empty, null, null);
        presetTwentyOne = new AppointmentState(empty, null, null);
        presetTwentyTwo = new AppointmentState(empty, empty, bool);
        Boolean falseValue = Boolean.FALSE;
        // FALSE appears only with a null second argument: presetTwentyThree to TwentySix and
        // presetTwentyNine.
        presetTwentyThree = new AppointmentState(empty, null, falseValue);
        presetTwentyFour = new AppointmentState(empty, null, falseValue);
        presetTwentyFive = new AppointmentState(empty, null, falseValue);
        presetTwentySix = new AppointmentState(Dm.a_2.g0(defaultStrategy), null, falseValue);
        // Same form as presetThree, Five, Seventeen and Nineteen: DefaultStrategy in both of the
        // first two arguments, plus TRUE.
        presetTwentySeven = new AppointmentState(Dm.a_2.g0(defaultStrategy), Dm.a_2.g0(defaultStrategy), bool);
        presetTwentyEight = new AppointmentState(Dm.a_2.g0(defaultStrategy), null, null);
        presetTwentyNine = new AppointmentState(empty, null, falseValue);
    }
}
