package cc.pptshow.ppt.domain.animation;

/**
 * Stands in for pptshow's entrance animations (cc.pptshow, not served): each is the PowerPoint entrance effect
 * of that name, by its preset id and subtype, and the filter it plays (zoom grows the box instead).
 */
public enum InAnimationType {
    BLINDS(3, 10, "blinds(horizontal)"),
    WIPE(22, 4, "wipe(down)"),
    WHEEL(21, 1, "wheel(1)"),
    SPLITTING(16, 21, "barn(inVertical)"),
    BOARD(5, 10, "checkerboard(across)"),
    LINE(14, 10, "randombar(horizontal)"),
    ZOOM(53, 16, null);

    public final int presetId;
    public final int presetSubtype;
    public final String filter;

    InAnimationType(int presetId, int presetSubtype, String filter) {
        this.presetId = presetId;
        this.presetSubtype = presetSubtype;
        this.filter = filter;
    }
}
