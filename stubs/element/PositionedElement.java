package element;

import animation.AnimationConfig;
import cc.pptshow.ppt.domain.j_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for pptshow's text box (cc.pptshow, not served; the app names it element.PositionedElement): its
 * lines, its frame and its entrance animation.
 */
public class PositionedElement {
    private final List<ElementWrapper> lines;
    private final j_2 frame;
    private AnimationConfig inAnimation;

    private PositionedElement(List<ElementWrapper> lines, j_2 frame) {
        this.lines = lines;
        this.frame = frame;
    }

    public static PositionedElement build(ElementWrapper line, j_2 frame) {
        return new PositionedElement(Collections.singletonList(line), frame);
    }

    public static PositionedElement build(List<ElementWrapper> lines, j_2 frame) {
        return new PositionedElement(new ArrayList<>(lines), frame);
    }

    public List<ElementWrapper> getLines() { return lines; }
    public j_2 getFrame() { return frame; }
    public AnimationConfig getInAnimation() { return inAnimation; }
    public void setInAnimation(AnimationConfig inAnimation) { this.inAnimation = inAnimation; }
}
