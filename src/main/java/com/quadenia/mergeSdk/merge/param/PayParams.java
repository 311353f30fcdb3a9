/*
 * Mutable holder for one purchase. The game fills it with setters, and the fields are read back
 * one by one when the payment goes to the channel. SdkFacadeTest shows the mapping: the channel
 * receives price times buyNum as the amount, then server name and ID, role name, ID and level,
 * product name and ID, order ID and extension.
 */
package com.quadenia.mergeSdk.merge.param;

/**
 * What the game pays for; DefaultSdk hands it to the channel.
 */
public class PayParams {
    /**
     * A String here, while InnerSdk.pay takes the product ID as an int; the test's "7" reaches it
     * as 7.
     */
    private String productID;
    private String productName;
    /**
     * Unit price; with price 6 and buyNum 2, the channel's amount is 12.
     */
    private int price;
    private int buyNum;
    private int serverID;
    private String serverName;
    private String roleID;
    private String roleName;
    private int roleLevel;
    /**
     * Passed to the channel, which hands it back through onPayResult when the payment succeeds.
     */
    private String orderID;
    /**
     * Reaches the channel as the last pay argument, the note.
     */
    private String extension;

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public int getServerID() {
        return serverID;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
