package cc.pptshow.ppt.show;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import cc.pptshow.ppt.domain.animation.InAnimation;
import cc.pptshow.ppt.domain.LocationCss;
import cc.pptshow.ppt.domain.PPTInnerTextCss;
import cc.pptshow.ppt.domain.animation.InAnimationType;
import cc.pptshow.ppt.element.impl.PPTInnerLine;
import cc.pptshow.ppt.element.impl.PPTImg;
import cc.pptshow.ppt.element.impl.PPTText;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.poi.sl.usermodel.PictureData;
import org.apache.poi.sl.usermodel.TextParagraph;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFTextBox;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xslf.usermodel.XSLFTextRun;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * Stands in for pptshow's presentation (cc.pptshow, not served): it collects
 * slides and writes them as a 16:9 .pptx through Apache POI's XSLF (pictures, text boxes, their lines and
 * styles). Slide transitions and entrance animations, for which XSLF has no calls, go into each slide's XML.
 */
public class PPTShow {
    private static final String P = "http://schemas.openxmlformats.org/presentationml/2006/main";
    private static final double POINTS_PER_CM = 72 / 2.54;

    private final List<PPTShowSide> pages = new ArrayList<>();
    /** Pictures read so far, as PNG, by file: the same background serves every slide. */
    private final Map<String, byte[]> pictures = new HashMap<>();

    public static PPTShow build() { return new PPTShow(); }

    public void add(PPTShowSide page) { pages.add(page); }

    /** Lets go of the pictures read so far. */
    public void close() { pictures.clear(); }

    public void toFile(String path) throws IOException, XmlException {
        try (XMLSlideShow show = new XMLSlideShow(); OutputStream out = new FileOutputStream(path)) {
            show.setPageSize(new Dimension(960, 540));
            for (PPTShowSide page : pages) {
                XSLFSlide slide = show.createSlide();
                StringBuilder effects = new StringBuilder();
                int[] nextId = {3};
                for (Object element : page.getElements()) {
                    if (element instanceof PPTImg) {
                        addPicture(show, slide, (PPTImg) element);
                    } else {
                        PPTText box = (PPTText) element;
                        int shapeId = addTextBox(slide, box).getShapeId();
                        InAnimation animation = box.getInAnimation();
                        if (animation != null && animation.getInAnimationType() != null) {
                            effects.append(entrance(animation.getInAnimationType(), shapeId, nextId));
                        }
                    }
                }
                StringBuilder xml = new StringBuilder();
                if (page.getPageSwitchingType() != null) {
                    xml.append("<p:transition><p:").append(page.getPageSwitchingType().element).append("/></p:transition>");
                }
                if (effects.length() > 0) {
                    xml.append("<p:timing><p:tnLst><p:par><p:cTn id=\"1\" dur=\"indefinite\" restart=\"never\" nodeType=\"tmRoot\">")
                            .append("<p:childTnLst><p:seq concurrent=\"1\" nextAc=\"seek\"><p:cTn id=\"2\" dur=\"indefinite\" nodeType=\"mainSeq\">")
                            .append("<p:childTnLst>").append(effects).append("</p:childTnLst></p:cTn></p:seq>")
                            .append("</p:childTnLst></p:cTn></p:par></p:tnLst></p:timing>");
                }
                appendXml(slide, xml.toString());
            }
            show.write(out);
        }
    }

    private void addPicture(XMLSlideShow show, XSLFSlide slide, PPTImg image) throws IOException {
        byte[] png = pictures.get(image.getPath());
        if (png == null) {
            Bitmap bitmap = BitmapFactory.decodeFile(image.getPath());
            if (bitmap == null) throw new IOException("not a picture: " + image.getPath());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            png = bytes.toByteArray();
            pictures.put(image.getPath(), png);
        }
        slide.createPicture(show.addPicture(png, PictureData.PictureType.PNG)).setAnchor(anchor(image.getCss()));
    }

    private static XSLFTextBox addTextBox(XSLFSlide slide, PPTText element) {
        XSLFTextBox box = slide.createTextBox();
        box.setAnchor(anchor(element.getFrame()));
        box.clearText();
        for (PPTInnerLine line : element.getLines()) {
            XSLFTextParagraph paragraph = box.addNewTextParagraph();
            String align = line.getCss().getAlign();
            paragraph.setTextAlign("ctr".equals(align) ? TextParagraph.TextAlign.CENTER
                    : "r".equals(align) ? TextParagraph.TextAlign.RIGHT : TextParagraph.TextAlign.LEFT);
            PPTInnerTextCss css = line.getText().getCss();
            String[] parts = line.getText().getText().split("\n", -1);
            for (int i = 0; i < parts.length; i++) {
                if (i > 0) paragraph.addLineBreak();
                XSLFTextRun run = paragraph.addNewTextRun();
                run.setText(parts[i]);
                run.setFontColor(new Color(Integer.parseInt(css.getColor(), 16)));
                run.setBold(css.isBold());
                run.setFontSize((double) css.getFontSize());
                run.setCharacterSpacing(css.getSpacing() / 100);
            }
        }
        return box;
    }

    private static Rectangle2D anchor(LocationCss place) {
        return new Rectangle2D.Double(place.getLeft() * POINTS_PER_CM, place.getTop() * POINTS_PER_CM,
                place.getWidth() * POINTS_PER_CM, place.getHeight() * POINTS_PER_CM);
    }

    /** One click's entrance of a shape: shown, then played in by the effect's filter, or grown from nothing. */
    private static String entrance(InAnimationType type, int shapeId, int[] nextId) {
        String target = "<p:tgtEl><p:spTgt spid=\"" + shapeId + "\"/></p:tgtEl>";
        StringBuilder play = new StringBuilder();
        if (type.filter != null) {
            play.append("<p:animEffect transition=\"in\" filter=\"").append(type.filter).append("\"><p:cBhvr><p:cTn id=\"")
                    .append(nextId[0] + 4).append("\" dur=\"500\"/>").append(target).append("</p:cBhvr></p:animEffect>");
        } else {
            String[] sizes = {"ppt_w", "ppt_h"};
            for (int i = 0; i < sizes.length; i++) {
                play.append("<p:anim calcmode=\"lin\" valueType=\"num\"><p:cBhvr><p:cTn id=\"").append(nextId[0] + 4 + i)
                        .append("\" dur=\"500\" fill=\"hold\"/>").append(target).append("<p:attrNameLst><p:attrName>").append(sizes[i])
                        .append("</p:attrName></p:attrNameLst></p:cBhvr><p:tavLst><p:tav tm=\"0\"><p:val><p:fltVal val=\"0\"/></p:val></p:tav>")
                        .append("<p:tav tm=\"100000\"><p:val><p:strVal val=\"#").append(sizes[i]).append("\"/></p:val></p:tav></p:tavLst></p:anim>");
            }
        }
        int id = nextId[0];
        nextId[0] += 6;
        return "<p:par><p:cTn id=\"" + id + "\" fill=\"hold\"><p:stCondLst><p:cond delay=\"indefinite\"/></p:stCondLst><p:childTnLst>"
                + "<p:par><p:cTn id=\"" + (id + 1) + "\" fill=\"hold\"><p:stCondLst><p:cond delay=\"0\"/></p:stCondLst><p:childTnLst>"
                + "<p:par><p:cTn id=\"" + (id + 2) + "\" presetID=\"" + type.presetId + "\" presetClass=\"entr\" presetSubtype=\""
                + type.presetSubtype + "\" fill=\"hold\" nodeType=\"clickEffect\"><p:stCondLst><p:cond delay=\"0\"/></p:stCondLst><p:childTnLst>"
                + "<p:set><p:cBhvr><p:cTn id=\"" + (id + 3) + "\" dur=\"1\" fill=\"hold\"><p:stCondLst><p:cond delay=\"0\"/></p:stCondLst></p:cTn>"
                + target + "<p:attrNameLst><p:attrName>style.visibility</p:attrName></p:attrNameLst></p:cBhvr><p:to><p:strVal val=\"visible\"/></p:to></p:set>"
                + play + "</p:childTnLst></p:cTn></p:par></p:childTnLst></p:cTn></p:par></p:childTnLst></p:cTn></p:par>";
    }

    /** Puts elements of the presentation namespace at the end of the slide's XML. */
    private static void appendXml(XSLFSlide slide, String xml) throws XmlException {
        if (xml.isEmpty()) return;
        XmlCursor from = XmlObject.Factory.parse("<p:x xmlns:p=\"" + P + "\">" + xml + "</p:x>").newCursor();
        XmlCursor to = slide.getXmlObject().newCursor();
        to.toEndToken();
        from.toFirstChild();
        from.toFirstChild();
        do {
            from.copyXml(to);
        } while (from.toNextSibling());
        from.dispose();
        to.dispose();
    }
}
