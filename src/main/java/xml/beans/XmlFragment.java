/*
 * Marker type for XMLBeans fragments; it declares nothing beyond XmlObject.
 */
package xml.beans;

import org.apache.xmlbeans.XmlObject;

public interface XmlFragment extends XmlObject {
}
