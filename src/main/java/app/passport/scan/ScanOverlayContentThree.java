package app.passport.scan;

public abstract class ScanOverlayContentThree {
    /**
     * Built once when the class loads and then shared. Wraps OVERLAY_THREE content.
     */
    public static final J0.a_2 ScanStatusCard;

    static {
        PassportHintComposable content = PassportHintComposable.OVERLAY_THREE;
        ScanStatusCard = new J0.a_2(1360731343, false, content);
    }
}
