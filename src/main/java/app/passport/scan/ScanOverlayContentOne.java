package app.passport.scan;

public abstract class ScanOverlayContentOne {
    /**
     * Built once when the class loads and then shared. Wraps OVERLAY_ONE content.
     */
    public static final J0.a_2 ScanStatusCard;

    static {
        PassportHintComposable content = PassportHintComposable.OVERLAY_ONE;
        ScanStatusCard = new J0.a_2(886675177, false, content);
    }
}
