package cc.pptshow.ppt.show;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for pptshow's slide (cc.pptshow, not served): its pictures and text
 * boxes, back to front, and the transition into it.
 */
public class PPTShowSide {
    private final List<Object> elements = new ArrayList<>();
    private PageSwitchingType pageSwitchingType;

    public static PPTShowSide build() { return new PPTShowSide(); }

    public void setPageSwitchingType(PageSwitchingType type) { this.pageSwitchingType = type; }
    public PageSwitchingType getPageSwitchingType() { return pageSwitchingType; }

    /** An cc.pptshow.ppt.element.impl.PPTImg or cc.pptshow.ppt.element.impl.PPTText, at the given depth (0: the back). */
    public void add(Object element, int index) { elements.add(index, element); }
    public void add(Object element) { elements.add(element); }
    public List<Object> getElements() { return elements; }
}
