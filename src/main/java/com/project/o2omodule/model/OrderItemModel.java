/*
 * Holds one delivery order as plain fields, each with a getter and setter: contact and shop
 * details, delivery address and time, the price breakdown, state and audit fields. Setters store
 * values unchecked and nothing is derived, so every amount and state comes in from outside. Unset
 * numbers read as zero and unset strings as null.
 */
package com.project.o2omodule.model;

public class OrderItemModel {
    private String contact;
    private String contactPhone;
    /**
     * createdTime and updatedTime are raw longs with no unit applied, and updatedTime is not
     * refreshed when other setters run.
     */
    private long createdTime;
    private String creater;
    private String deliveryAddress;
    /**
     * Delivery date and time are kept as separate strings, unlike the long timestamps, so no
     * parsing or ordering happens here.
     */
    private String deliveryDate;
    private String deliveryManContact;
    private String deliveryTime;
    /**
     * The price parts expFee, originalTotalPrice, packingFee, promotionAmount and totalPrice are
     * independent floats. totalPrice is not computed from the others; for example, setting
     * packingFee to 2 leaves totalPrice as it was.
     */
    private float expFee;
    private int id;
    private String orderCode;
    private String orderDesc;
    /**
     * orderState is a plain int code, and this class enforces no range or meaning for it.
     */
    private int orderState;
    private long orderTime;
    private float originalTotalPrice;
    private float packingFee;
    /**
     * payTimeout is a bare long, and nothing here compares it with orderTime or the clock.
     */
    private long payTimeout;
    private float promotionAmount;
    private String shopContact;
    private String shopName;
    private float totalPrice;
    private long updatedTime;
    private String updater;

    public String getContact() {
        return contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getCreater() {
        return creater;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryManContact() {
        return deliveryManContact;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public float getExpFee() {
        return expFee;
    }

    public int getId() {
        return id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public int getOrderState() {
        return orderState;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public float getOriginalTotalPrice() {
        return originalTotalPrice;
    }

    public float getPackingFee() {
        return packingFee;
    }

    public long getPayTimeout() {
        return payTimeout;
    }

    public float getPromotionAmount() {
        return promotionAmount;
    }

    public String getShopContact() {
        return shopContact;
    }

    public String getShopName() {
        return shopName;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public String getUpdater() {
        return updater;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryManContact(String deliveryManContact) {
        this.deliveryManContact = deliveryManContact;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setExpFee(float expFee) {
        this.expFee = expFee;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setOriginalTotalPrice(float originalTotalPrice) {
        this.originalTotalPrice = originalTotalPrice;
    }

    public void setPackingFee(float packingFee) {
        this.packingFee = packingFee;
    }

    public void setPayTimeout(long payTimeout) {
        this.payTimeout = payTimeout;
    }

    /**
     * The promotion amount is stored as given. Its sign is not checked, and this class never
     * subtracts it from any total.
     */
    public void setPromotionAmount(float promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public void setShopContact(String shopContact) {
        this.shopContact = shopContact;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Stores the value as given, so a negative or NaN float is accepted because no check is made.
     */
    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }
}
