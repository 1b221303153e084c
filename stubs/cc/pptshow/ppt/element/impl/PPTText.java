package cc.pptshow.ppt.element.impl;

import cc.pptshow.ppt.domain.animation.InAnimation;
import cc.pptshow.ppt.domain.PPTTextCss;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for pptshow's text box (cc.pptshow, not served): its
 * lines, its frame and its entrance animation.
 */
public class PPTText {
    private final List<PPTInnerLine> lines;
    private final PPTTextCss frame;
    private InAnimation inAnimation;

    private PPTText(List<PPTInnerLine> lines, PPTTextCss frame) {
        this.lines = lines;
        this.frame = frame;
    }

    public static PPTText build(PPTInnerLine line, PPTTextCss frame) {
        return new PPTText(Collections.singletonList(line), frame);
    }

    public static PPTText build(List<PPTInnerLine> lines, PPTTextCss frame) {
        return new PPTText(new ArrayList<>(lines), frame);
    }

    public List<PPTInnerLine> getLines() { return lines; }
    public PPTTextCss getFrame() { return frame; }
    public InAnimation getInAnimation() { return inAnimation; }
    public void setInAnimation(InAnimation inAnimation) { this.inAnimation = inAnimation; }
}
