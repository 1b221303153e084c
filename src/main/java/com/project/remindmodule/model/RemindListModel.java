/*
 * Paged list response whose items may be filled under either records or reminds, and whose page
 * count is held both as String pages and int pageCount. Each setter writes both members of its
 * pair and each getter falls back to the other when its own is null. Callers therefore get the
 * list and page count whichever member holds them.
 */
package com.project.remindmodule.model;

import com.project.baselibrary.base.BaseModel;

import java.util.List;

public class RemindListModel extends BaseModel<RemindListModel> {

    private String pages;
    private int pageCount;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        // Keeps the String form in step, for example setPageCount(3) stores "3".
        this.pages=String.valueOf(pageCount);
    }
    
    private List<RemindModel> records;

    private List<RemindModel> reminds;

    private String total;
    private String size;
    private String current;


    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<RemindModel> getReminds() {
        // Falls back to records when reminds is null; null only if both are.
        return reminds==null?records:reminds;
    }

    public void setReminds(List<RemindModel> reminds) {
        this.reminds = reminds;
        this.records=reminds;
    }

    public Integer getPages() {
        if(pages==null){
            return pageCount;
        }
        // Integer.valueOf throws NumberFormatException when pages is not numeric.
        return Integer.valueOf(pages);
    }

    public void setPages(String pages) {
        this.pages=pages;
        // parseInt throws NumberFormatException on null or non-numeric input, before pageCount
        // changes.
        this.pageCount=Integer.parseInt(pages);
    }

    public List<RemindModel> getRecords() {
        return records==null?reminds:records;
    }

    public void setRecords(List<RemindModel> reminds) {
        this.records = reminds;
        this.reminds=reminds;
    }

    @Override
    public String toString() {
        // Omits reminds and pageCount.
        return "RemindListModel{" +
                "pages='" + pages + '\'' +
                ", records=" + records +
                ", total='" + total + '\'' +
                ", size='" + size + '\'' +
                ", current='" + current + '\'' +
                '}';
    }
}
