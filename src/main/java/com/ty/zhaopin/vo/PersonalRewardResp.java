/*
 * Reward request with a token. The four constructors are told apart by how many Strings follow the
 * token, from id alone up to the six-parameter new-entry form, and no field has a setter.
 */
package com.ty.zhaopin.vo;

public class PersonalRewardResp extends TokenResp {
    private String id;
    private String type;
    private String reward;
    private String guaranteeDay;
    private String serveTitle;
    private String serveContent;
    private String status;

    public PersonalRewardResp(String token, String id) {
        super(token);
        this.id = id;
    }

    /**
     * Token, id, status in that order; with a fourth String the call becomes (token, id,
     * serveContent, status), so status moves to the last place.
     */
    public PersonalRewardResp(String token, String id, String status) {
        super(token);
        this.id = id;
        this.status = status;
    }

    public PersonalRewardResp(String token, String id, String serveContent, String status) {
        super(token);
        this.id = id;
        this.serveContent = serveContent;
        this.status = status;
    }

    /**
     * New reward (type "0": reward + guaranteeDay) or service (type "1": reward + serveTitle + serveContent).
     */
    public PersonalRewardResp(String token, String type, String reward, String guaranteeDay, String serveTitle, String serveContent) {
        // id and status stay null here, so getId and getStatus return null for an object built
        // this way; only getReward reads a new value back.
        super(token);
        this.type = type;
        this.reward = reward;
        this.guaranteeDay = guaranteeDay;
        this.serveTitle = serveTitle;
        this.serveContent = serveContent;
    }

    public String getId() {
        return id;
    }

    public String getReward() {
        return reward;
    }

    public String getStatus() {
        return status;
    }
}
