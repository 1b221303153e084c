package cc.pptshow.ppt.domain.animation;

/**
 * Stands in for pptshow's animation settings (cc.pptshow, not served): the
 * entrance effect of a text box, played on a click.
 */
public class InAnimation {
    private InAnimationType inAnimationType;

    public InAnimationType getInAnimationType() { return inAnimationType; }
    public void setInAnimationType(InAnimationType inAnimationType) { this.inAnimationType = inAnimationType; }
}
