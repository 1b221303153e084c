package slide;

import cc.pptshow.ppt.show.PageSwitchingType;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for pptshow's slide (cc.pptshow, not served; the app names it slide.Page): its pictures and text
 * boxes, back to front, and the transition into it.
 */
public class Page {
    private final List<Object> elements = new ArrayList<>();
    private PageSwitchingType pageSwitchingType;

    public static Page build() { return new Page(); }

    public void setPageSwitchingType(PageSwitchingType type) { this.pageSwitchingType = type; }
    public PageSwitchingType getPageSwitchingType() { return pageSwitchingType; }

    /** An element.ImageElement or element.PositionedElement, at the given depth (0: the back). */
    public void add(Object element, int index) { elements.add(index, element); }
    public void add(Object element) { elements.add(element); }
    public List<Object> getElements() { return elements; }
}
