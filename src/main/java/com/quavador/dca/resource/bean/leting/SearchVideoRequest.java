/*
 * Parameters of a video search. It holds the same values as GetVideoRequest, with the catalogue
 * under the name catalog instead of catalogId, plus a date string. Like that class it has getters
 * only, so its fields are read but never set here.
 */
package com.quavador.dca.resource.bean.leting;

public class SearchVideoRequest {
    private String uid;
    private String productId;
    private String catalog;
    private String province;
    private String city;
    private String keyword;
    private int distinct;
    private int size;
    private String date;

    public String getUid() {
        return uid;
    }

    public String getProductId() {
        return productId;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getDistinct() {
        return distinct;
    }

    public int getSize() {
        return size;
    }

    public String getDate() {
        return date;
    }
}
