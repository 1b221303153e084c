/*
 * Marker type for XMLBeans document fragments; it adds no members to XmlObject.
 */
package xml.beans;

import org.apache.xmlbeans.XmlObject;

public interface XmlDocumentFragment extends XmlObject {
}
