/*
 * Parameters of a video request: catalogue id, user and product ids, province, city, keyword, and
 * the ints distinct and size. There is neither a constructor nor a setter, so this class only
 * reads values placed in its fields.
 */
package com.quavador.dca.resource.bean.leting;

public class GetVideoRequest {
    private String catalogId;
    private String uid;
    private String productId;
    private String province;
    private String city;
    private String keyword;
    private int distinct;
    private int size;

    public String getCatalogId() {
        return catalogId;
    }

    public String getUid() {
        return uid;
    }

    public String getProductId() {
        return productId;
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
}
