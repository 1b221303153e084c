package element;

import cc.pptshow.ppt.domain.e_2;

/**
 * Stands in for pptshow's picture (cc.pptshow, not served; the app names it element.ImageElement): an image
 * file and where it sits.
 */
public class ImageElement {
    private final String path;
    private e_2 css = new e_2();

    private ImageElement(String path) { this.path = path; }

    public static ImageElement build(String path) { return new ImageElement(path); }

    public String getPath() { return path; }
    public e_2 getCss() { return css; }
    public void setCss(e_2 css) { this.css = css; }
}
