package app.passport.scan;

public abstract class ScanOverlayContentTwo {
    /**
     * Built once when the class loads and then shared. Wraps OVERLAY_TWO content.
     */
    public static final J0.a_2 ScanStatusCard;

    static {
        PassportHintComposable content = PassportHintComposable.OVERLAY_TWO;
        ScanStatusCard = new J0.a_2(545302262, false, content);
    }
}
