package cc.pptshow.ppt.show;

/**
 * Stands in for pptshow's slide transitions (cc.pptshow, not served): each is written as the PresentationML
 * transition element named here.
 */
public enum PageSwitchingType {
    PAGE_CURLING("pull"),
    BLIND("blinds"),
    BOX("zoom"),
    COMB("comb"),
    BOARD("checker"),
    CUBE("push"),
    DISSOLVE("dissolve"),
    ERASE("wipe"),
    FADE_OUT("fade"),
    INSERT("cover"),
    LAUNCH("circle"),
    LINE("randomBar"),
    NEWS_FLASH("newsflash"),
    PLAIN("cut");

    public final String element;

    PageSwitchingType(String element) {
        this.element = element;
    }
}
