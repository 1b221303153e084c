/*
 * Declares an XMLBeans-bound XML type and a factory that creates and parses instances of it
 * through Apache POI's type loader. The static type field resolves a schema type by handle from a
 * compiled type system found on this interface's class loader. Every Factory method passes that
 * same type to POIXMLTypeLoader, so each result is bound to it. Each overload pair differs only in
 * whether the caller's options are passed or null is sent for the defaults.
 */
package app.ooxml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.poi.POIXMLTypeLoader;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface GroupType extends XmlObject {
	/**
	 * Shared by every Factory method. The lookup runs once, when the interface is initialised.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			GroupType.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2")
			.resolveHandle("ctgroup2b13type");

	/**
	 * Static entry points only. Each one casts the loader's XmlObject result to GroupType, which
	 * relies on the loader returning an instance of the type it was given.
	 */
	abstract class Factory {
		/**
		 * Creates an empty instance with default options.
		 */
		public static GroupType newInstance() {
			return (GroupType) POIXMLTypeLoader.newInstance(GroupType.type, (XmlOptions) null);
		}

		/**
		 * Wraps an XMLInputStream so that the events read through it are validated against this
		 * type.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return POIXMLTypeLoader.newValidatingXMLInputStream(xis, GroupType.type, (XmlOptions) null);
		}

		/**
		 * Parses a whole file: read failures raise IOException and malformed XML raises
		 * XmlException.
		 */
		public static GroupType parse(File file) throws XmlException, IOException {
			return (GroupType) POIXMLTypeLoader.parse(file, GroupType.type, (XmlOptions) null);
		}

		public static GroupType newInstance(XmlOptions options) {
			return (GroupType) POIXMLTypeLoader.newInstance(GroupType.type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return POIXMLTypeLoader.newValidatingXMLInputStream(xis, GroupType.type, options);
		}

		public static GroupType parse(File file, XmlOptions options) throws XmlException, IOException {
			return (GroupType) POIXMLTypeLoader.parse(file, GroupType.type, options);
		}

		public static GroupType parse(InputStream is) throws XmlException, IOException {
			return (GroupType) POIXMLTypeLoader.parse(is, GroupType.type, (XmlOptions) null);
		}

		public static GroupType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (GroupType) POIXMLTypeLoader.parse(is, GroupType.type, options);
		}

		public static GroupType parse(Reader r) throws XmlException, IOException {
			return (GroupType) POIXMLTypeLoader.parse(r, GroupType.type, (XmlOptions) null);
		}

		public static GroupType parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (GroupType) POIXMLTypeLoader.parse(r, GroupType.type, options);
		}

		/**
		 * The String overloads take the XML text itself, not a path, so they declare no
		 * IOException.
		 */
		public static GroupType parse(String xmlAsString) throws XmlException {
			return (GroupType) POIXMLTypeLoader.parse(xmlAsString, GroupType.type, (XmlOptions) null);
		}

		public static GroupType parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (GroupType) POIXMLTypeLoader.parse(xmlAsString, GroupType.type, options);
		}

		/**
		 * Reads the content behind the URL, and access failures surface as IOException.
		 */
		public static GroupType parse(URL u) throws XmlException, IOException {
			return (GroupType) POIXMLTypeLoader.parse(u, GroupType.type, (XmlOptions) null);
		}

		public static GroupType parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (GroupType) POIXMLTypeLoader.parse(u, GroupType.type, options);
		}

		public static GroupType parse(XMLStreamReader sr) throws XmlException {
			return (GroupType) POIXMLTypeLoader.parse(sr, GroupType.type, (XmlOptions) null);
		}

		public static GroupType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (GroupType) POIXMLTypeLoader.parse(sr, GroupType.type, options);
		}

		public static GroupType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (GroupType) POIXMLTypeLoader.parse(xis, GroupType.type, (XmlOptions) null);
		}

		public static GroupType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (GroupType) POIXMLTypeLoader.parse(xis, GroupType.type, options);
		}

		/**
		 * Parses from an existing DOM node instead of from text.
		 */
		public static GroupType parse(Node node) throws XmlException {
			return (GroupType) POIXMLTypeLoader.parse(node, GroupType.type, (XmlOptions) null);
		}

		public static GroupType parse(Node node, XmlOptions options) throws XmlException {
			return (GroupType) POIXMLTypeLoader.parse(node, GroupType.type, options);
		}
	}
}
