/*
 * Read access to a counted sequence of RecordEntry items.
 */
package app.ooxml;

import id.RecordEntry;

import org.apache.xmlbeans.XmlObject;

public interface RecordGroup extends XmlObject {
	int getCount();

	RecordEntry getItem(int i);
}
