/*
 * Mutable record of one role event that the game reports. SdkFacadeTest shows submitExtraData
 * reaching the channel's submitRoleData as serverID, serverName, roleID, roleName, roleLevel,
 * payLevel and extension, in that order; these seven are exactly the fields with getters.
 */
package com.quadenia.mergeSdk.merge.param;

/**
 * The role data that the game reports (dataType 2 create, 3 enter, 4 level up, 5 exit).
 */
public class UserExtraData {
    private int dataType;
    private String userID;
    private String userName;
    private String roleID;
    private String roleName;
    /**
     * A String, unlike PayParams' int roleLevel, and passed on as given: "5" stays "5".
     */
    private String roleLevel;
    /**
     * A long. In AppActivityTest, a role whose roleCTime string is empty never reaches
     * submitRoleData.
     */
    private long roleCTime;
    private String payLevel;
    private int serverID;
    private String serverName;
    /**
     * The last submitted value. An empty extension leaves a trailing comma in the logged line, as
     * in "submitRoleData 3,S1,r1,hero,5,2,".
     */
    private String extension;

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleCTime(long roleCTime) {
        this.roleCTime = roleCTime;
    }

    public String getPayLevel() {
        return payLevel;
    }

    public void setPayLevel(String payLevel) {
        this.payLevel = payLevel;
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

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
