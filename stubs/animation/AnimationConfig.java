package animation;

import cc.pptshow.ppt.domain.animation.InAnimationType;

/**
 * Stands in for pptshow's animation settings (cc.pptshow, not served; the app names it
 * animation.AnimationConfig): the entrance effect of a text box, played on a click.
 */
public class AnimationConfig {
    private InAnimationType inAnimationType;

    public InAnimationType getInAnimationType() { return inAnimationType; }
    public void setInAnimationType(InAnimationType inAnimationType) { this.inAnimationType = inAnimationType; }
}
