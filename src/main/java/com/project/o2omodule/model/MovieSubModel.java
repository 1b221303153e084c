/*
 * Holds one movie ticket order as plain fields, each with a getter and setter: film and showing
 * details, theatre and hall, seat and ticket code, order totals and record audit fields. Setters
 * store values as given with no checks, and no field is derived from another, so callers fill and
 * read every value themselves. Only the default constructor exists, so unset numbers read as zero
 * and unset strings as null.
 */
package com.project.o2omodule.model;

public class MovieSubModel {
    private String contactPhone;
    /**
     * Time values are raw longs, and the class applies no unit or time zone, so whoever sets them
     * decides the scale.
     */
    private long createdTime;
    /**
     * creater and updater are kept as spelled, and renaming a field here also changes its getter
     * and setter names.
     */
    private String creater;
    /**
     * filmBeginTime and filmEndTime are stored independently, and nothing checks that the end
     * comes after the start.
     */
    private long filmBeginTime;
    /**
     * filmDuration is a string kept apart from the two time fields, so it is not recomputed when
     * they change.
     */
    private String filmDuration;
    private long filmEndTime;
    private String filmLanguage;
    private String filmName;
    private String filmVersion;
    private String hallName;
    private int id;
    private String orderCode;
    private long orderTime;
    /**
     * The total is a float stored as given; it is not computed from quantity, so changing quantity
     * leaves it unchanged.
     */
    private float orderTotalPrice;
    /**
     * payTimeout is a bare long, and nothing here compares it with orderTime or the clock.
     */
    private long payTimeout;
    private String postImg;
    /**
     * quantity and ticketSeat are independent, so one seat string is stored whatever the quantity.
     */
    private int quantity;
    private String serialNumber;
    private String theatre;
    private String theatreAddress;
    private String theatreContact;
    private String ticketCode;
    private String ticketSeat;
    /**
     * ticketStatus is a plain int code; this class enforces no range or meaning, so any int is
     * accepted.
     */
    private int ticketStatus;
    private long updatedTime;
    private String updater;
    /**
     * userId and id are separate ints, and an unset one reads as zero, which callers can't tell
     * apart from a real zero.
     */
    private int userId;

    public String getContactPhone() {
        return contactPhone;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getCreater() {
        return creater;
    }

    public long getFilmBeginTime() {
        return filmBeginTime;
    }

    public String getFilmDuration() {
        return filmDuration;
    }

    public long getFilmEndTime() {
        return filmEndTime;
    }

    public String getFilmLanguage() {
        return filmLanguage;
    }

    public String getFilmName() {
        return filmName;
    }

    public String getFilmVersion() {
        return filmVersion;
    }

    public String getHallName() {
        return hallName;
    }

    public int getId() {
        return id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public float getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public long getPayTimeout() {
        return payTimeout;
    }

    public String getPostImg() {
        return postImg;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getTheatre() {
        return theatre;
    }

    public String getTheatreAddress() {
        return theatreAddress;
    }

    public String getTheatreContact() {
        return theatreContact;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public String getTicketSeat() {
        return ticketSeat;
    }

    public int getTicketStatus() {
        return ticketStatus;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public String getUpdater() {
        return updater;
    }

    public int getUserId() {
        return userId;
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

    public void setFilmBeginTime(long filmBeginTime) {
        this.filmBeginTime = filmBeginTime;
    }

    public void setFilmDuration(String filmDuration) {
        this.filmDuration = filmDuration;
    }

    public void setFilmEndTime(long filmEndTime) {
        this.filmEndTime = filmEndTime;
    }

    public void setFilmLanguage(String filmLanguage) {
        this.filmLanguage = filmLanguage;
    }

    public void setFilmName(String filmName) {
        this.filmName = filmName;
    }

    public void setFilmVersion(String filmVersion) {
        this.filmVersion = filmVersion;
    }

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderTotalPrice(float orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public void setPayTimeout(long payTimeout) {
        this.payTimeout = payTimeout;
    }

    public void setPostImg(String postImg) {
        this.postImg = postImg;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTheatre(String theatre) {
        this.theatre = theatre;
    }

    public void setTheatreAddress(String theatreAddress) {
        this.theatreAddress = theatreAddress;
    }

    public void setTheatreContact(String theatreContact) {
        this.theatreContact = theatreContact;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public void setTicketSeat(String ticketSeat) {
        this.ticketSeat = ticketSeat;
    }

    public void setTicketStatus(int ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
